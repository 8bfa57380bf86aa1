/*
 * Shows a driver's verification and signing progress, and sends each tap to the matching
 * sub-screen. Data enters through onRefreshRequested, which asks DriverInfoVM for member info. The
 * memberInfoLD observer stores the driver record and the vehicle list, then setupDriverInfo and
 * setupVehicleInfo redraw the sections. mAuthCode comes from the intent and decides whether the
 * vehicle and signing sections are shown; a successful upgrade changes it from 3 to 5. Click
 * handlers check identityVerifyStatus and the action labels written by setupDriverInfo, so a
 * redraw after each reload keeps those checks current.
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
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.viewmodel.sign.DriverInfoVM
import com.elsabex.driver.widget.VehicleBindView
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint

/**
 * 身份认证
 */
@AndroidEntryPoint
class SignInfoDriverActivity: Hilt_SignInfoDriverActivity<ActivityDriverInfoBinding>() {

    /**
     * Built on first use; ViewModelProvider(this) scopes the view model to this activity.
     */
    private val mViewModel: DriverInfoVM by lazy {
        ViewModelProvider(this)[DriverInfoVM::class.java]
    }

    /**
     * 0 unless initBinding reads 3 or 5 from the intent, or an upgrade sets 5; it is forwarded to
     * the document sub-screens and to the face-auth result call.
     */
    private var mAuthCode = 0

    /**
     * Mirror of the last non-null vehicleInfo; setupVehicleInfo draws from it, and the add-vehicle
     * button asks for confirmation when it is not empty.
     */
    private val mCurrentVehicleList = mutableListOf<VehicleEntity>()
    /**
     * Null until the first successful load, so every identityVerifyStatus == 1 check fails before
     * then and the gated actions only show their toast.
     */
    internal var mCurrentDriverEntity: DriverEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        // First load; pull-to-refresh, the face-auth result and returning screens call the same
        // method again.
        onRefreshRequested()
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)

        mViewModel.memberInfoLoadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        mViewModel.uploadAvatarLD.observe(this) {
            if (it.isSuccess()) {
                // Reloads with false, unlike onRefreshRequested, which uses the view model's
                // default argument.
                mViewModel.getMemberInfo(false)
            } else {
                showToastLong(it.errToastMsg)
            }
        }
        // 签约
        mViewModel.personalSignUrlLD.observe(this) {
            // A success carrying an empty URL also takes the else branch and shows errToastMsg.
            if (it.isSuccess() && it.data.isNotEmptyy()) {
                mSignLauncher.launch(Intent(this, FullWebActivity::class.java).apply {
                    putExtra("url", it.data ?: "")
                    putExtra("hint", "如无法正常认证，可点击此处，尝试在默认浏览器中认证")
                })
            } else {
                showToastLong(it.errToastMsg)
                // When the server reports the contract as already signed, a reload brings the
                // contract label up to "已完成".
                if (it.msg.isNotEmptyy() && it.msg == "您已签约") {
                    onRefreshRequested()
                }
            }
        }

        mViewModel.memberInfoLD.observe(this) {
            if (it.isSuccess()) {
                // Each part of the response is applied only when it is non-null, so a missing part
                // keeps what the screen already shows.
                it.data?.apply {
                    userInfo?.apply {
                        if (this.avatar.isNotEmptyy()) {
                            BasicDataProxy.updateLoginUserAvatar(this.avatar)
                            mBinding.ivUserIcon.loadUrl(this.avatar!!)
                        }
                    }

                    driverInfo?.apply {
                        mCurrentDriverEntity = this
                        BasicDataProxy.updateCurrentDriver(this)

                        setupDriverInfo()
                    }

                    vehicleInfo?.apply {
                        // An empty list clears the shown vehicles as a non-empty one replaces
                        // them. A null list leaves them untouched.
                        mCurrentVehicleList.clear()
                        mCurrentVehicleList.addAll(this)
                        // The proxy receives the same list the screen just copied.
                        BasicDataProxy.updateCurrentVehicle(it.data?.vehicleInfo)

                        setupVehicleInfo()
                    }
                }
            } else {
                showToastLong(it.errToastMsg)
            }
        }
        // Upgrade is applied locally without a reload: the cached driver and mAuthCode become 5,
        // every section hidden for code 3 is shown again, and the upgrade entry is hidden.
        mViewModel.upgradeToVehicleOwnerLD.observe(this) {
            if (it.isSuccess()) {
                showToast("请上传车辆信息")
                BasicDataProxy.getCurrentDriver()?.authCode = 5
                mAuthCode = 5
                mBinding.llVehicle.visibility = View.VISIBLE
                mBinding.dsvBankSign.visibility = View.VISIBLE
                mBinding.dsvContractSign.visibility = View.VISIBLE
                mBinding.llPersonalSign.visibility = View.VISIBLE
                mBinding.vSplitQual.visibility = View.VISIBLE
                mBinding.vSplitBank.visibility = View.VISIBLE
                mBinding.vSplitVehicle.visibility = View.VISIBLE
                mBinding.llUpgrade.visibility = View.GONE
            } else {
                showToastLong(it.errToastMsg)
            }
        }
        // The face-auth page opens in FullWebActivity; when it closes, mFaceIdAuthLauncher reports
        // the outcome to the server.
        mViewModel.faceIdAuthUrlLD.observe(this) {
            if (it.isSuccess() && it.data.isNotEmptyy()) {
                mFaceIdAuthLauncher.launch(Intent(this, FullWebActivity::class.java).apply {
                    putExtra("url", it.data)
                    putExtra("hint", "如无法正常认证，可点击此处，尝试在默认浏览器中认证")
                })
            } else {
                showToastLong(it.errToastMsg)
            }
        }
        // A successful report reloads member info, so the ID card section shows the new status.
        mViewModel.updateFaceIdAuthResultLD.observe(this) {
            if (it.isSuccess()) {
                onRefreshRequested()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    /**
     * Assigned in initBinding; touching it before that throws because it is lateinit.
     */
    private lateinit var mSelectImgDialog : BottomItemsDialog
    override fun initBinding() {
        // Any value other than 3 or 5 leaves mAuthCode at 0 and all sections at their layout
        // visibility.
        val authCode = intent.getIntExtra("auth_code", 0)
        when (authCode) {
            3 -> {
                mAuthCode = 3

                mBinding.llVehicle.visibility = View.GONE
                mBinding.dsvBankSign.visibility = View.GONE
                mBinding.dsvContractSign.visibility = View.GONE
                mBinding.llPersonalSign.visibility = View.GONE

                // 隐藏
                mBinding.vSplitQual.visibility = View.GONE
                mBinding.vSplitBank.visibility = View.GONE
                mBinding.vSplitVehicle.visibility = View.GONE
            }
            5 -> mAuthCode = 5
        }

        mSelectImgDialog = BottomItemsDialog(this)
        mSelectImgDialog
            .setItems(mutableListOf("拍照", "从相册选择"))
            .setCancelText("取消")
            .setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { position, _ ->
                selectImg(if (position == 0) SelectType.ImgTake else SelectType.ImgPick)
            }

        mBinding.llUserIcon.onClick {
            mSelectImgDialog.show()
        }

        mBinding.dsvIdCard.onClick {
            // Only an approved identity opens the ID card screen; any other status, or no driver
            // record yet, starts face auth first.
            if (mCurrentDriverEntity?.identityVerifyStatus == 1) {
                mLauncher.launch(
                    Intent(
                        this,
                        DriverIDCardActivity::class.java
                    ).apply {
                        putExtra("auth_code", mAuthCode)
                    })
            } else {
                openFaceIdAuth()
            }
        }

        mBinding.dsvDriverLicense.onClick {
            mLauncher.launch(
                Intent(
                    this,
                    DriverCardActivity::class.java
                ).apply {
                    putExtra("auth_code", mAuthCode)
                })
        }

        mBinding.dsvQualification.onClick {
            mLauncher.launch(
                Intent(
                    this,
                    DriverQualificationActivity::class.java
                ).apply {
                    putExtra("auth_code", mAuthCode)
                })
        }

        mBinding.tvAddVehicle.onClick {
            // Confirming opens the manage screen with no "id" extra, just like the empty-list
            // case; opening an existing vehicle passes "id" from a row click in setupVehicleInfo.
            if (mCurrentVehicleList.isNotEmpty()) {
                AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("您已添加了车辆，确定需要添加新的车辆吗？")
                    .setPositiveButton("确定") {
                            dialog,_ -> dialog.cancel()
                        mLauncher.launch(Intent(this, DriverVehicleManageActivity::class.java))
                    }
                    .setNegativeButton("取消") {
                            dialog, _ -> dialog.cancel()
                    }
                    .show()
            } else {
                mLauncher.launch(Intent(this, DriverVehicleManageActivity::class.java))
            }
        }

        mBinding.dsvBankSign.onClick {
            // The label is "待完成" only after setupDriverInfo has seen bankStatus false; before the
            // first load it holds whatever the layout sets, and any other text falls to the "done"
            // toast.
            if (mBinding.dsvBankSign.getActionStr() == "待完成") {
                if (mCurrentDriverEntity?.identityVerifyStatus == 1) {
                    mLauncher.launch(
                        Intent(
                            this,
                            BankSignDriverActivity::class.java
                        ))
                } else {
                    showToastLong("请先上传个人资料，并等待审核通过后再试")
                }
            } else {
                showToastLong( "您已完成银行签约")
            }
        }

        mBinding.dsvContractSign.onClick {
            if (mBinding.dsvContractSign.getActionStr() == "待完成") {
                if (mCurrentDriverEntity?.identityVerifyStatus == 1) {
                    mViewModel.getPersonalSignUrl()
                } else {
                    showToastLong("请先上传个人资料，并等待审核通过后再试")
                }
            } else {
                showToastLong("您已完成合同签章")
            }
        }

        mBinding.dsvPersonalSign.onClick {
            if (mBinding.dsvPersonalSign.getActionStr() == "待完成") {
                // The personal signature needs an approved identity and a signed contract. The
                // branches check the contract first, then the identity, so each toast names the
                // first step still missing.
                if (mCurrentDriverEntity?.identityVerifyStatus == 1 && mCurrentDriverEntity?.signStatus == true) {
                    mLauncher.launch(
                        Intent(this, SignatureActivity::class.java))
                } else if (mCurrentDriverEntity?.identityVerifyStatus == 1) {
                    showToastLong("请先完成合同签章后再试")
                } else {
                    showToastLong("请先上传个人资料，并等待审核通过后再试")
                }
            } else {
                showToastLong("您已完成个人签名")
            }
        }

        mBinding.dsvUpgrade.onClick {
            mViewModel.upgradeToVehicleOwner()
        }

        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
    }

    private fun setupDriverInfo() {
        // The upgrade entry appears only in mode 3 when identity, licence and credentials are all
        // approved (status 1). Nothing here hides it again; only a successful upgrade does.
        if (mAuthCode == 3) {
            if (mCurrentDriverEntity?.identityVerifyStatus == 1
                        && mCurrentDriverEntity?.drivingLicenceVerifyStatus == 1
                        && mCurrentDriverEntity?.credentialsVerifyStatus == 1) {
                // 各项资料均审核通过，显示升级入口
                mBinding.llUpgrade.visibility = View.VISIBLE
            }
        }

        mCurrentDriverEntity?.apply {
            // Each document section is filled only when its key field is non-empty; otherwise the
            // section keeps its layout defaults.
            if (identityCardName.isNotEmptyy()) {
                val statusStr = when (identityVerifyStatus) {
                    0 -> "待审核"
                    1 -> "审核通过"
                    2 -> "重新上传"
                    else -> ""
                }
                val errStr = when (identityVerifyStatus) {
                    0 -> ""
                    // An approved identity with no face image on file still shows a prompt to
                    // update face data.
                    1 -> if (faceRecognitionImg.isEmptyy()) "请更新人脸信息" else ""
                    2 -> identityAuditOpinion
                    else -> ""
                }
                mBinding.dsvIdCard.apply {
                    // The "编辑" action appears only for status 2 (rejected); every other status
                    // clears the action text.
                    setAction(if (identityVerifyStatus == 2) "编辑" else "")
                    setContentVisible(true)
                    setContentTitle("姓名")
                    setContentValue(identityCardName)
                    setContentMoreTitle("身份证号")
                    setContentMoreValue(idCardNumber)
                    setContentStatus(statusStr)
                    setContentStatusColor(identityVerifyStatus)
                    setError(errStr)
                }
            }
            if (drivingLicence.isNotEmptyy()) {
                val errStr = if (drivingLicenceVerifyStatus == 2) drivingLicenceAuditOpinion else ""
                mBinding.dsvDriverLicense.apply {
                    setAction(if (drivingLicenceVerifyStatus == 2) "编辑" else "")
                    setContentVisible(true)
                    setContentTitle("准驾车型")
                    setContentValue(quasiDrivingType)
                    setContentMoreTitle("驾驶证号")
                    setContentMoreValue(drivingLicence)
                    setContentStatus(when (drivingLicenceVerifyStatus) {
                        0 -> "待审核"
                        1 -> "审核通过"
                        2 -> "重新上传"
                        else -> ""
                    })
                    setContentStatusColor(drivingLicenceVerifyStatus)
                    setError(errStr)
                }
            }
            if (credentialsNumber.isNotEmptyy()) {
                val errStr = if (credentialsVerifyStatus == 2) credentialsAuditOpinion else ""
                mBinding.dsvQualification.apply {
                    setAction(if (credentialsVerifyStatus == 2) "编辑" else "")
                    setContentVisible(true)
                    setContentTitle("从业资格证号")
                    setContentValue(credentialsNumber)
                    setContentStatus(when (credentialsVerifyStatus) {
                        0 -> "待审核"
                        1 -> "审核通过"
                        2 -> "重新上传"
                        else -> ""
                    })
                    setContentStatusColor(credentialsVerifyStatus)
                    setError(errStr)
                }
            }

            // bankStatus, signStatus and lockSealId drive the "待完成"/"已完成" labels that the click
            // handlers above compare against.
            mBinding.dsvBankSign.apply {
                if (bankStatus) {
                    setAction("已完成")
                    setActionColorSuccess()
                } else {
                    setAction("待完成")
                    setActionColorDefault()
                }
            }
            mBinding.dsvContractSign.apply {
                if (signStatus) {
                    setAction("已完成")
                    setActionColorSuccess()
                } else {
                    setAction("待完成")
                    setActionColorDefault()
                }
            }
            // 个人签约: done once the seal made from the handwritten signature is on file
            mBinding.dsvPersonalSign.apply {
                if (lockSealId.isNotEmptyy()) {
                    setAction("已完成")
                    setActionColorSuccess()
                } else {
                    setAction("待完成")
                    setActionColorDefault()
                }
            }
        }
    }

    private fun setupVehicleInfo() {
        // Rows are removed before rebuilding so that repeated reloads never stack duplicate
        // vehicle views.
        mBinding.llVehicleList.removeAllViews()
        if (mCurrentVehicleList.isNotEmpty()) {
            for (i in 0 until mCurrentVehicleList.size) {
                VehicleBindView(this).apply {
                    setup(mCurrentVehicleList[i])
                    setOnContentClickListener {
                        mLauncher.launch(Intent(this@SignInfoDriverActivity, DriverVehicleManageActivity::class.java).apply {
                            // The listener reads mCurrentVehicleList[i] when it is clicked, not
                            // when it is built; every reload that replaces the list also rebuilds
                            // these rows.
                            putExtra("id", mCurrentVehicleList[i].vehicleId.toString())
                        })
                    }

                    mBinding.llVehicleList.addView(this)
                }
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. The first result item is used, preferring the cropped path over the
     * real path. The image is shown right away and then uploaded with the current user's id, or ""
     * when there is no user.
     */
    internal val mSelectImgLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val list = MediaX.obtainResult(it.resultCode, it.data)
        if (!list.isNullOrEmpty()) {
            val imgPath: String? = list[0].run { if (cutPath.isNotEmptyy()) cutPath else realPath }
            mBinding.ivUserIcon.loadUrl(imgPath!!)
            mViewModel.uploadAvatar(BasicDataProxy.getCurrentUser()?.id ?: "", imgPath)
        }
    }
    private fun selectImg(type: SelectType) {
        // The callback gets true only when the camera and storage permissions are granted;
        // otherwise a denial toast is shown and no picker opens.
        PermissionUtil.request(
            this,
            PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) {
            if (it) {
                // singleCropIMG configures a single image with cropping, so the result usually
                // carries a cutPath.
                val cropMedia = MediaX.Builder()
                    .singleCropIMG()
                    .build()
                val newIntent = if (type == SelectType.ImgTake) cropMedia.newIntent4Camera(this@SignInfoDriverActivity) else cropMedia.newIntent4Album(this@SignInfoDriverActivity)
                // The picker intent goes through mSelectImgLauncher, so its result returns there;
                // openWithDefaultAnim is called afterwards.
                mSelectImgLauncher.launch(newIntent)
                cropMedia.openWithDefaultAnim(this@SignInfoDriverActivity)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Only RESULT_OK triggers a reload; a cancelled sub-screen leaves the current data in place.
     */
    internal val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            onRefreshRequested()
        }
    }
    /**
     * The signing page reloads member info whatever result code it returns.
     */
    private val mSignLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRefreshRequested()
    }

    private val mFaceIdAuthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Reports with whatever result code the page returns. The string template turns a null
        // authId, or a missing driver record, into the text "null".
        mViewModel.updateFaceIdAuthResult("${mCurrentDriverEntity?.authId}", mAuthCode)
    }

    /**
     * Single reload path; every observer and launcher that needs fresh data goes through here.
     */
    private fun onRefreshRequested() {
       mViewModel.getMemberInfo()
    }
    /**
     * Needs the same camera and storage permissions as image selection; the face-auth URL is
     * requested only after they are granted.
     */
    private fun openFaceIdAuth() {
        PermissionUtil.request(
            this,
            PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) {
            if (it) {
                mViewModel.getFaceIdAuthUrl()
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }
}
