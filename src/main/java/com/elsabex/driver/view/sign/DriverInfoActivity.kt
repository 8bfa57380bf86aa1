/*
 * Shows the signed-in driver's profile and verification state, and routes each row to the screen
 * or web flow that updates it. Every refresh goes through onRefreshRequested, which asks
 * DriverInfoVM for member info. The memberInfoLD observer caches the driver and vehicle list,
 * pushes them into BasicDataProxy, and redraws the rows through setupDriverInfo and
 * setupVehicleInfo. Child screens are opened through activity-result launchers, and their
 * callbacks trigger the next refresh. mAuthCode comes from the launching intent, can change after
 * an upgrade, and is forwarded to the upload screens and to the face-ID result call.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.github.hueyra.mediax.MediaX
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityDriverInfoBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.entity.api.result.MemberInfoResult
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.viewmodel.sign.DriverInfoVM
import com.elsabex.driver.widget.VehicleBindView
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriverInfoActivity : Hilt_DriverInfoActivity<ActivityDriverInfoBinding>()  {
    /**
     * Starts at 0 and is set only to 3 or 5, either from the "auth_code" extra or after a
     * successful upgrade; 0 passes through to the child screens unchanged.
     */
    private var mAuthCode = 0
    internal val mViewModel by lazy { ViewModelProvider(this)[DriverInfoVM::class.java] }
    /**
     * Latest driver from member info, or null until the first successful load; the click handlers
     * use it to decide whether identity checks have passed.
     */
    internal var mCurrentDriverEntity: DriverEntity? = null
    /**
     * Replaced only when the server returns a non-empty list, so an empty vehicleInfo keeps the
     * previous vehicles on screen.
     */
    private var mCurrentVehicleList = ArrayList<VehicleEntity>()
    /**
     * Built in initBinding just before the avatar row's click listener is attached, so it is set
     * before any tap can show it.
     */
    private lateinit var mSelectImgDialog: BottomItemsDialog

    internal val mSelectImgLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val resultList = MediaX.obtainResult(it.resultCode, it.data)
        if (!resultList.isNullOrEmpty()) {
            // The cropped file is preferred, for example cutPath "" with realPath "/a.jpg" loads
            // and uploads "/a.jpg". The image is shown locally before the upload finishes.
            val currentPath = if (resultList[0].cutPath.isNotEmptyy()) resultList[0].cutPath else resultList[0].realPath
            mBinding.ivUserIcon.loadUrl(currentPath)
            val loginUser = BasicDataProxy.getCurrentUser()
            // With no logged-in user, an empty id is still sent to uploadAvatar.
            val loginUserId = loginUser?.id ?: ""
            mViewModel.uploadAvatar(loginUserId, currentPath)
        }
    }

    /**
     * Shared by the upload, bank-sign and vehicle screens; data is reloaded only when the child
     * returns RESULT_OK, so a cancel leaves the page as it was.
     */
    internal val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            onRefreshRequested()
        }
    }

    /**
     * Refreshes on any result code, because the web signing page does not report an outcome
     * through its result.
     */
    private val mSignLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRefreshRequested()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        onRefreshRequested()
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // This loading flag drives only the pull-to-refresh spinner, separate from the general
        // loadingLD.
        mViewModel.memberInfoLoadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        mViewModel.uploadAvatarLD.observe(this) {
            if (it.isSuccess) {
                // After a successful upload, member info is reloaded so the server's avatar URL
                // replaces the local path.
                mViewModel.getMemberInfo(false)
            } else {
                showToastLong(it.getErrToastMsg())
            }
        }
        mViewModel.personalSignUrlLD.observe(this) {
            if (it.isSuccess && it.data.isNotEmptyy()) {
                mSignLauncher.launch(Intent(this, FullWebActivity::class.java).apply {
                    putExtra("url", it.data ?: "")
                    putExtra("hint", "如无法正常认证，可点击此处，尝试在默认浏览器中认证")
                })
            } else {
                showToastLong(it.getErrToastMsg())
                // This exact server message is handled as a reason to reload, so the contract row
                // can switch to the completed label.
                if (it.msg.isNotEmptyy() && it.msg == "您已签约") {
                    onRefreshRequested()
                }
            }
        }
        // Each part of the result is applied only when present. A null userInfo, driverInfo or
        // vehicleInfo leaves the current UI and BasicDataProxy values untouched.
        mViewModel.memberInfoLD.observe(this) {
            if (it.isSuccess) {
                if (it.data != null) {
                    val memberInfo = it.data as MemberInfoResult
                    memberInfo.userInfo?.let { user ->
                        if (user.avatar.isNotEmptyy()) {
                            BasicDataProxy.updateLoginUserAvatar(user.avatar)
                            mBinding.ivUserIcon.loadUrl(user.avatar!!)
                        }
                    }
                    // Caching must happen before setupDriverInfo, which reads mCurrentDriverEntity
                    // rather than the lambda argument.
                    memberInfo.driverInfo?.let { driver ->
                        mCurrentDriverEntity = driver
                        BasicDataProxy.updateCurrentDriver(driver)
                        setupDriverInfo()
                    }
                    // The cached list is cleared and refilled in place, so the same list instance
                    // is kept.
                    memberInfo.vehicleInfo?.let { vehicleList ->
                        if (vehicleList.isNotEmpty()) {
                            mCurrentVehicleList.clear()
                            mCurrentVehicleList.addAll(vehicleList)
                            BasicDataProxy.updateCurrentVehicle(vehicleList)
                            setupVehicleInfo()
                        }
                    }
                }
            } else {
                showToastLong(it.getErrToastMsg())
            }
        }
        // On success the page switches locally to the layout used when auth_code is 5, without a
        // reload. It updates the shared driver's authCode and mAuthCode, shows the rows that
        // initBinding hid for code 3, and hides the upgrade entry.
        mViewModel.upgradeToVehicleOwnerLD.observe(this) {
            if (it.isSuccess) {
                showToast("请上传车辆信息")
                BasicDataProxy.getCurrentDriver()?.authCode = 5
                mAuthCode = 5
                mBinding.apply {
                    llVehicle.visibility = View.VISIBLE
                    dsvBankSign.visibility = View.VISIBLE
                    dsvContractSign.visibility = View.VISIBLE
                    vSplitQual.visibility = View.VISIBLE
                    vSplitBank.visibility = View.VISIBLE
                    vSplitVehicle.visibility = View.VISIBLE
                    llUpgrade.visibility = View.GONE
                }
            } else {
                showToastLong(it.getErrToastMsg())
            }
        }
        // Camera and storage permission has already been granted through openFaceIdAuth. An empty
        // URL falls through to the error toast.
        mViewModel.faceIdAuthUrlLD.observe(this) {
            if (it.isSuccess && it.data.isNotEmptyy()) {
                mFaceIdAuthLauncher.launch(Intent(this, FullWebActivity::class.java).apply {
                    putExtra("url", it.data)
                    putExtra("hint", "如无法正常认证，可点击此处，尝试在默认浏览器中认证")
                })
            } else {
                showToastLong(it.getErrToastMsg())
            }
        }
        // A successful report of the face-ID result triggers a full reload so the ID row shows the
        // new status.
        mViewModel.updateFaceIdAuthResultLD.observe(this) {
            if (it.isSuccess) {
                onRefreshRequested()
            } else {
                showToastLong(it.getErrToastMsg())
            }
        }
    }

    override fun initBinding() {
        // Only 3 and 5 are recognised. A missing extra or any other value keeps mAuthCode at 0 and
        // leaves every row visible.
        when (intent.getIntExtra("auth_code", 0)) {
            3 -> {
                mAuthCode = 3
                mBinding.apply {
                    llVehicle.visibility = View.GONE
                    dsvBankSign.visibility = View.GONE
                    dsvContractSign.visibility = View.GONE
                    vSplitQual.visibility = View.GONE
                    vSplitBank.visibility = View.GONE
                    vSplitVehicle.visibility = View.GONE
                }
            }
            5 -> {
                mAuthCode = 5
            }
        }

        // The item position selects the source: 0 takes a photo, and any other position picks from
        // the album.
        mSelectImgDialog = BottomItemsDialog(this)
            .setItems(mutableListOf("拍照", "从相册选择"))
            .setCancelText("取消")
            .setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { position, _ ->
                when (position) {
                    0 -> selectImg(SelectType.ImgTake)
                    else -> selectImg(SelectType.ImgPick)
                }
            }

        mBinding.apply {
            llUserIcon.onClick {
                mSelectImgDialog.show()
            }
            dsvIdCard.onClick {
                // ID-card upload opens only when identityVerifyStatus is 1. Otherwise, including
                // before any driver has loaded, the face-ID flow runs first.
                if (mCurrentDriverEntity != null && mCurrentDriverEntity!!.identityVerifyStatus == 1) {
                    mLauncher.launch(Intent(this@DriverInfoActivity, UploadIDCardActivity::class.java).apply {
                        putExtra("auth_code", mAuthCode)
                    })
                } else {
                    openFaceIdAuth()
                }
            }
            dsvDriverLicense.onClick {
                mLauncher.launch(Intent(this@DriverInfoActivity, UploadDriverCardActivity::class.java).apply {
                    putExtra("auth_code", mAuthCode)
                })
            }
            dsvQualification.onClick {
                mLauncher.launch(Intent(this@DriverInfoActivity, UploadQualificationActivity::class.java).apply {
                    putExtra("auth_code", mAuthCode)
                })
            }
            // When vehicles already exist, a confirmation dialog runs first. Either path opens the
            // vehicle screen without an "id" extra.
            tvAddVehicle.onClick {
                if (mCurrentVehicleList.isNotEmpty()) {
                    AlertDialog.Builder(this@DriverInfoActivity)
                        .setTitle("提示")
                        .setMessage("您已添加了车辆，确定需要添加新的车辆吗？")
                        .setPositiveButton("确定") { dialog, _ ->
                            dialog.cancel()
                            this@DriverInfoActivity.mLauncher.launch(
                                Intent(
                                    this@DriverInfoActivity,
                                    DriverVehicleManageActivity::class.java
                                )
                            )
                        }
                        .setNegativeButton("取消") { dialog, _ ->
                            dialog.cancel()
                        }
                        .show()
                } else {
                    mLauncher.launch(Intent(this@DriverInfoActivity, DriverVehicleManageActivity::class.java))
                }
            }
            dsvBankSign.onClick {
                // The row's current action label is the state checked here. It is the text
                // setupDriverInfo wrote from bankStatus, so changing those labels changes this
                // branch.
                if (dsvBankSign.getActionStr() == "待完成") {
                    if (mCurrentDriverEntity != null && mCurrentDriverEntity!!.identityVerifyStatus == 1) {
                        mLauncher.launch(Intent(this@DriverInfoActivity, BankSignDriverActivity::class.java))
                    } else {
                        showToastLong("请先上传个人资料，并等待审核通过后再试")
                    }
                } else {
                    showToastLong("您已完成银行签约")
                }
            }
            dsvContractSign.onClick {
                if (dsvContractSign.getActionStr() == "待完成") {
                    if (mCurrentDriverEntity != null && mCurrentDriverEntity!!.identityVerifyStatus == 1) {
                        mViewModel.getPersonalSignUrl()
                    } else {
                        showToastLong("请先上传个人资料，并等待审核通过后再试")
                    }
                } else {
                    showToastLong("您已完成合同签章")
                }
            }
            dsvUpgrade.onClick {
                mViewModel.upgradeToVehicleOwner()
            }
            srlRefresh.setOnRefreshListener { onRefreshRequested() }
        }
    }

    /**
     * Fills the three document rows and the two signing rows from mCurrentDriverEntity; with a
     * null driver it changes nothing. Each document row is filled only when its key field is
     * non-empty. For each, status 0, 1 and 2 map to the three status labels, and any other status
     * gets an empty label.
     */
    private fun setupDriverInfo() {
        val driver = mCurrentDriverEntity
        // The upgrade entry is only ever made visible here, when mAuthCode is 3 and all three
        // verify statuses are 1. It is hidden again only after a successful upgrade.
        if (mAuthCode == 3) {
            if (driver != null && driver.identityVerifyStatus == 1 && driver.drivingLicenceVerifyStatus == 1 && driver.credentialsVerifyStatus == 1) {
                mBinding.llUpgrade.visibility = View.VISIBLE
            }
        }
        if (driver != null) {
            mBinding.apply {
                if (driver.identityCardName.isNotEmptyy()) {
                    // The edit action appears only for status 2, and the same status also selects
                    // the row's status colour.
                    dsvIdCard.setAction(if (driver.identityVerifyStatus == 2) "编辑" else "")
                    dsvIdCard.setContentVisible(true)
                    dsvIdCard.setContentTitle("证件号")
                    dsvIdCard.setContentValue(driver.idCardNumber)
                    dsvIdCard.setContentStatus(
                        when (driver.identityVerifyStatus) {
                            0 -> "待审核"
                            1 -> "审核通过"
                            2 -> "重新上传"
                            else -> ""
                        }
                    )
                    dsvIdCard.setContentStatusColor(driver.identityVerifyStatus)
                    // For status 1, an empty faceRecognitionImg still shows a prompt to update
                    // face data. Status 2 shows the audit opinion.
                    dsvIdCard.setError(
                        when (driver.identityVerifyStatus) {
                            0 -> ""
                            1 -> if (driver.faceRecognitionImg.isEmptyy()) "请更新人脸信息" else ""
                            2 -> driver.identityAuditOpinion
                            else -> ""
                        }
                    )
                }
                if (driver.drivingLicence.isNotEmptyy()) {
                    dsvDriverLicense.setAction(if (driver.drivingLicenceVerifyStatus == 2) "编辑" else "")
                    dsvDriverLicense.setContentVisible(true)
                    dsvDriverLicense.setContentTitle("准驾车型")
                    dsvDriverLicense.setContentValue(driver.quasiDrivingType)
                    dsvDriverLicense.setContentMoreTitle("驾驶证号")
                    dsvDriverLicense.setContentMoreValue(driver.drivingLicence)
                    dsvDriverLicense.setContentStatus(
                        when (driver.drivingLicenceVerifyStatus) {
                            0 -> "待审核"
                            1 -> "审核通过"
                            2 -> "重新上传"
                            else -> ""
                        }
                    )
                    dsvDriverLicense.setContentStatusColor(driver.drivingLicenceVerifyStatus)
                    dsvDriverLicense.setError(
                        if (driver.drivingLicenceVerifyStatus == 2) driver.drivingLicenceAuditOpinion else ""
                    )
                }
                if (driver.credentialsNumber.isNotEmptyy()) {
                    dsvQualification.setAction(if (driver.credentialsVerifyStatus == 2) "编辑" else "")
                    dsvQualification.setContentVisible(true)
                    dsvQualification.setContentTitle("从业资格证号")
                    dsvQualification.setContentValue(driver.credentialsNumber)
                    dsvQualification.setContentStatus(
                        when (driver.credentialsVerifyStatus) {
                            0 -> "待审核"
                            1 -> "审核通过"
                            2 -> "重新上传"
                            else -> ""
                        }
                    )
                    dsvQualification.setContentStatusColor(driver.credentialsVerifyStatus)
                    dsvQualification.setError(
                        if (driver.credentialsVerifyStatus == 2) driver.credentialsAuditOpinion else ""
                    )
                }
                // These labels also act as the state the bank and contract click handlers compare
                // against.
                if (driver.bankStatus) {
                    dsvBankSign.setAction("已完成")
                    dsvBankSign.setActionColorSuccess()
                } else {
                    dsvBankSign.setAction("待完成")
                    dsvBankSign.setActionColorDefault()
                }
                if (driver.signStatus) {
                    dsvContractSign.setAction("已完成")
                    dsvContractSign.setActionColorSuccess()
                } else {
                    dsvContractSign.setAction("待完成")
                    dsvContractSign.setActionColorDefault()
                }
            }
        }
    }

    private fun setupVehicleInfo() {
        // Rows are cleared first because every member-info refresh with vehicles calls this again;
        // without clearing, the rows would be duplicated.
        mBinding.llVehicleList.removeAllViews()
        if (mCurrentVehicleList.isNotEmpty()) {
            for (i in mCurrentVehicleList.indices) {
                val vehicle = VehicleBindView(this)
                vehicle.setup(mCurrentVehicleList[i])
                // The index is captured, and the list is read again when the row is tapped. The
                // vehicleId is passed as a string "id" extra to the vehicle screen.
                vehicle.setOnContentClickListener {
                    mLauncher.launch(Intent(this@DriverInfoActivity, DriverVehicleManageActivity::class.java).apply {
                        putExtra("id", mCurrentVehicleList[i].vehicleId.toString())
                    })
                }
                mBinding.llVehicleList.addView(vehicle)
            }
        }
    }


    /**
     * Requests camera and storage permission first. Both sources use a single-image crop
     * configuration, and the result arrives in mSelectImgLauncher.
     */
    private fun selectImg(type: SelectType) {
        PermissionUtil.request(this, PermissionUtil.getCameraStoragePermission()) {
            if (it) {
                val config = MediaX.Builder()
                    .singleCropIMG()
                    .build()
                // The transition animation is applied after the launch call, from the same config.
                mSelectImgLauncher.launch(if (type == SelectType.ImgTake) config.newIntent4Camera(this) else config.newIntent4Album(this))
                config.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * The face-ID URL is fetched only after permission is granted; denial shows the same toast as
     * image selection.
     */
    private fun openFaceIdAuth() {
        PermissionUtil.request(this, PermissionUtil.getCameraStoragePermission()) {
            if (it) {
                mViewModel.getFaceIdAuthUrl()
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Called with no argument, unlike the post-avatar reload, which passes false.
     */
    private fun onRefreshRequested() {
        mViewModel.getMemberInfo()
    }

    /**
     * Runs for any result code. It reports the cached driver's authId as a string together with
     * mAuthCode, and the result comes back through updateFaceIdAuthResultLD.
     */
    private val mFaceIdAuthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mViewModel.updateFaceIdAuthResult(mCurrentDriverEntity?.authId.toString(), mAuthCode)
    }
}
