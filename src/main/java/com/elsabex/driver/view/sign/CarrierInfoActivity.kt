/*
 * Shows a carrier's onboarding steps (avatar, company documents, bank signing and contract
 * signing) and lets the user start each one. onRefreshRequested fetches member info, and the
 * memberInfoLD observer stores the user and driver in BasicDataProxy and redraws the rows through
 * setupDriverInfo. The click handlers then read those row labels and the cached firmCheckStatus to
 * decide whether a step may start. Steps started through a launcher refresh again when they
 * return, so the rows follow the server's state.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.widget.BottomItemsDialog
import com.github.hueyra.mediax.MediaX
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.databinding.ActivityCarrierInfoBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.viewmodel.sign.CarrierInfoVM
import com.elsabex.driver.widget.form.entity.SelectType
import com.elsabex.driver.app.MsgNoticeConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarrierInfoActivity : Hilt_CarrierInfoActivity<ActivityCarrierInfoBinding>() {

    private val mViewModel by lazy { ViewModelProvider(this)[CarrierInfoVM::class.java] }

    private lateinit var mSelectImgDialog: BottomItemsDialog
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val mSelectImgLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val list = MediaX.obtainResult(it.resultCode, it.data)
            if (!list.isNullOrEmpty()) {
                // Uses the cropped file when cropping produced one and falls back to the original
                // path otherwise.
                val imgPath = if (list[0].cutPath.isNotEmptyy()) list[0].cutPath else list[0].realPath
                mBinding.ivUserIcon.loadUrl(imgPath)
                // With no logged-in user an empty id is sent.
                mViewModel.uploadAvatar(BasicDataProxy.currentUser?.id ?: "", imgPath)
            }
        }
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK refreshes, so a cancelled company or bank screen leaves the rows as they
        // were.
        if (it.resultCode == Activity.RESULT_OK) {
            onRefreshRequested()
        }
    }

    /**
     * Refreshes whatever result code the web page returns.
     */
    private val mSignLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRefreshRequested()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        onRefreshRequested()
    }

    override fun initBinding() {
        mSelectImgDialog = BottomItemsDialog(this)
        // Item order matters: the click listener maps position 0 to the camera and any other
        // position to the album.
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
        mBinding.dsvCompanyInfo.onClick {
            mLauncher.launch(Intent(this, UploadCompanyActivity::class.java))
        }
        mBinding.dsvBankSign.onClick {
            // The decision rests on the label that setupDriverInfo writes, so the two strings must
            // stay identical. A firmCheckStatus of 1 is the approved state, shown as "审核通过".
            if (mBinding.dsvBankSign.actionStr == "待完成") {
                if (BasicDataProxy.currentDriver?.firmCheckStatus == 1) {
                    mLauncher.launch(Intent(this, BankSignCarrierActivity::class.java))
                } else {
                    showToastLong("请先上传企业资料，并等待审核通过后再试")
                }
            } else {
                showToastLong("您已完成银行签约")
            }
        }
        mBinding.dsvContractSign.onClick {
            if (mBinding.dsvContractSign.actionStr == "待完成") {
                if (BasicDataProxy.currentDriver?.firmCheckStatus == 1) {
                    // Does not open a screen directly; the signing URL comes back through the
                    // enterpriseSignUrlLD observer.
                    mViewModel.getEnterpriseSignUrlLD_2()
                } else {
                    showToastLong("请先上传企业资料，并等待审核通过后再试")
                }
            } else {
                showToastLong("您已完成合同签章")
            }
        }
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // Ties the pull-to-refresh spinner to the member info request.
        mViewModel.memberInfoLoadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        mViewModel.uploadAvatarLD.observe(this) {
            if (it.isSuccess) {
                // A successful upload refetches member info so the cached avatar and the image
                // come from the server's copy.
                mViewModel.getMemberInfo(false)
            } else {
                showToastLong(it.errToastMsg)
            }
        }
        mViewModel.enterpriseSignUrlLD.observe(this) {
            // A success with an empty URL counts as a failure and only shows the error toast.
            if (it.isSuccess && it.data.isNotEmptyy()) {
                val intent = Intent(this, FullWebActivity::class.java)
                intent.putExtra("url", it.data ?: "")
                intent.putExtra("hint", "如无法正常认证，可点击此处，尝试在默认浏览器中认证")
                mSignLauncher.launch(intent)
            } else {
                showToastLong(it.errToastMsg)
                // 已经签约了，就刷新信息
                if (it.msg.isNotEmptyy() && it.msg == "您已签约") {
                    onRefreshRequested()
                }
            }
        }
        mViewModel.memberInfoLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                val data = it.data!!
                // Inside these blocks `it` is the user or driver entity, shadowing the response.
                data.userInfo?.let {
                    if (it.avatar.isNotEmptyy()) {
                        BasicDataProxy.updateLoginUserAvatar(it.avatar)
                        mBinding.ivUserIcon.loadUrl(it.avatar!!)
                    }
                }
                data.driverInfo?.let {
                    // The cache is updated before the rows because the bank and contract click
                    // handlers read firmCheckStatus from BasicDataProxy.
                    BasicDataProxy.updateCurrentDriver(it)
                    setupDriverInfo(it)
                }
            }
        }
    }

    private fun setupDriverInfo(driverEntity: DriverEntity) {
        mBinding.run {
            // Without a firm name the company row keeps its layout defaults.
            if (driverEntity.firmName.isNotEmptyy()) {
                // For example, status 2 gives action "编辑", status text "重新上传" and firmCheckOpinion
                // as the error. Status 0 gives no action, "待审核" and a cleared error.
                dsvCompanyInfo.setAction(if (driverEntity.firmCheckStatus == 2) "编辑" else "")
                dsvCompanyInfo.setContentVisible(true)

                dsvCompanyInfo.setContentTitle("企业名称")
                dsvCompanyInfo.setContentValue(driverEntity.firmName)
                dsvCompanyInfo.setContentMoreTitle("信用代码")
                dsvCompanyInfo.setContentMoreValue(driverEntity.creditCode)

                val status = when (driverEntity.firmCheckStatus) {
                    0 -> "待审核"
                    1 -> "审核通过"
                    2 -> "重新上传"
                    else -> ""
                }
                dsvCompanyInfo.setContentStatus(status)
                // The colour is picked from the raw status code, not from the text above.
                dsvCompanyInfo.setContentStatusColor(driverEntity.firmCheckStatus)
                dsvCompanyInfo.setError(if (driverEntity.firmCheckStatus == 2) driverEntity.firmCheckOpinion else "")
            }

            dsvBankSign.apply {
                // These labels are the values the click handlers compare against "待完成".
                if (driverEntity.bankStatus) {
                    setAction("已完成")
                    setActionColorSuccess()
                } else {
                    setAction("待完成")
                    setActionColorDefault()
                }
            }
            dsvContractSign.apply {
                if (driverEntity.signStatus) {
                    setAction("已完成")
                    setActionColorSuccess()
                } else {
                    setAction("待完成")
                    setActionColorDefault()
                }
            }
        }
    }

    /**
     * 选择图片
     */
    private fun selectImg(type: SelectType) {
        // Camera and storage permission are both required. A denial only shows a toast and opens
        // nothing.
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission) {
            if (it) {
                val mediaX = MediaX.Builder().singleCropIMG().build()
                val intent = if (type == SelectType.ImgTake)
                    // Both paths use the same single-image crop configuration.
                    mediaX.newIntent4Camera(this) else mediaX.newIntent4Album(this)
                mSelectImgLauncher.launch(intent)
                // 设置进场动画
                mediaX.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * The single refresh path used by onCreate, pull-to-refresh and every launcher result.
     */
    private fun onRefreshRequested() {
        mViewModel.getMemberInfo()
    }
}
