/*
 * Shows a carrier's signing status screen with company info, bank signing and contract signing
 * rows, plus an avatar the user can change. Every refresh goes through onRefreshRequested to the
 * view model's member-info request. The observer then stores the returned driver and avatar in
 * BasicDataProxy and redraws the rows through setupDriverInfo. The bank and contract rows read
 * back the action text that setupDriverInfo wrote to decide whether to open the next step, and
 * both also require the stored driver's firmCheckStatus to be 1. Three activity-result launchers
 * bring control back here, and two of them start another refresh.
 */
package com.elsabex.driver.view.sign

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.widget.BottomItemsDialog
import com.github.hueyra.mediax.MediaX
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityCarrierInfoBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.web.FullWebActivity
import com.elsabex.driver.viewmodel.sign.CarrierInfoVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint

/**
 * 签约信息 - 承运商
 */
@AndroidEntryPoint
class SignInfoCarrierActivity : Hilt_SignInfoCarrierActivity<ActivityCarrierInfoBinding>() {

    /**
     * Created on first use and scoped to this activity, so the observers and the click handlers
     * share one view model instance.
     */
    val mViewModel: CarrierInfoVM by lazy {
        ViewModelProvider(this)[CarrierInfoVM::class.java]
    }

    /**
     * Assigned in initBinding; the avatar row's click handler is attached only after this
     * assignment, so the dialog exists whenever that click can fire.
     */
    private lateinit var mSelectImgDialog: BottomItemsDialog

    /**
     * All launchers are registered as fields because the Activity Result API requires registration
     * before the activity is started.
     */
    val mSelectImgLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val medias = MediaX.obtainResult(result.resultCode, result.data)
        if (!medias.isNullOrEmpty()) {
            val localMedia = medias[0]
            // Prefers the cropped file. The full original path is used only when cropping produced
            // no path.
            val imgUrl = if (isNotEmptyy(localMedia.cutPath)) localMedia.cutPath else localMedia.realPath
            // Shows the local image right away, before the upload finishes.
            mBinding.ivUserIcon.loadUrl(imgUrl)
            // Falls back to an empty id when no user is stored.
            mViewModel.uploadAvatar(BasicDataProxy.getCurrentUser()?.id ?: "", imgUrl)
        }
    }

    /**
     * Refreshes only when the launched screen reports RESULT_OK, so a cancelled company or bank
     * screen leaves the rows as they are.
     */
    val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            onRefreshRequested()
        }
    }

    /**
     * Refreshes whatever the result, because the web page's outcome is only known from the server.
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
        mViewModel.memberInfoLoadingLD.observe(this) {
            mBinding.srlRefresh.setRefreshing(it)
        }
        mViewModel.uploadAvatarLD.observe(this) {
            if (it.isSuccess()) {
                // Reloads member info with false, unlike the default call in onRefreshRequested,
                // so the server's stored avatar replaces the local preview.
                mViewModel.getMemberInfo(false)
            } else {
                showToastLong(it.getErrToastMsg())
            }
        }
        // 合同签约
        mViewModel.enterpriseSignUrlLD.observe(this) {
            if (it.isSuccess() && isNotEmptyy(it.getData())) {
                val intent = Intent(this, FullWebActivity::class.java)
                intent.putExtra("url", it.getData() ?: "")
                intent.putExtra("hint", "如无法正常认证，可点击此处，尝试在默认浏览器中认证")
                mSignLauncher.launch(intent)
            } else {
                showToastLong(it.getErrToastMsg())
                // An "already signed" reply is still shown as an error toast. It also triggers a
                // refresh so the contract row switches to its completed state.
                if (isNotEmptyy(it.msg) && it.msg == "您已签约") {
                    onRefreshRequested()
                }
            }
        }
        // 获取会员信息
        mViewModel.memberInfoLD.observe(this) {
            val memberInfo = it.getData()
            if (it.isSuccess() && memberInfo != null) {
                memberInfo.userInfo?.let { userInfo ->
                    if (isNotEmptyy(userInfo.avatar)) {
                        // Skips empty avatars so a missing value never overwrites the stored or
                        // displayed one.
                        BasicDataProxy.updateLoginUserAvatar(userInfo.avatar)
                        mBinding.ivUserIcon.loadUrl(userInfo.avatar)
                    }
                }
                memberInfo.driverInfo?.let { driverInfo ->
                    BasicDataProxy.updateCurrentDriver(driverInfo)
                    setupDriverInfo(driverInfo)
                }
            }
        }
    }

    override fun initBinding() {
        mSelectImgDialog = BottomItemsDialog(this)
            .setItems(mutableListOf("拍照", "从相册选择"))
            .setCancelText("取消")
            .setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { pos, _ ->
                selectImg(if (pos == 0) SelectType.ImgTake else SelectType.ImgPick)
            }
        // 修改头像
        mBinding.llUserIcon.onClick {
            mSelectImgDialog.show()
        }
        // 企业信息
        mBinding.dsvCompanyInfo.onClick {
            mLauncher.launch(Intent(this, CarrierCompanyActivity::class.java))
        }
        // 银行签约
        mBinding.dsvBankSign.onClick {
            // Depends on the exact action text from setupDriverInfo. Until member info has loaded,
            // the row shows whatever default it has, and this check may fail.
            if (mBinding.dsvBankSign.getActionStr() == "待完成") {
                if (BasicDataProxy.getCurrentDriver() != null
                    && BasicDataProxy.getCurrentDriver()!!.firmCheckStatus == 1) {
                    mLauncher.launch(Intent(this, BankSignCarrierActivity::class.java))
                } else {
                    showToastLong("请先上传企业资料，并等待审核通过后再试")
                }
            } else {
                showToastLong("您已完成银行签约")
            }
        }
        // 合同签约
        mBinding.dsvContractSign.onClick {
            if (mBinding.dsvContractSign.getActionStr() == "待完成") {
                if (BasicDataProxy.getCurrentDriver() != null
                    && BasicDataProxy.getCurrentDriver()!!.firmCheckStatus == 1) {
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

    /**
     * 设置司机信息
     */
    private fun setupDriverInfo(driver: DriverEntity) {
        // The company block is left untouched when firmName is empty, so it keeps its layout
        // defaults.
        if (isNotEmptyy(driver.firmName)) {
            mBinding.dsvCompanyInfo.apply {
                // Editing is offered only for status 2, the rejected case. For example, status 0
                // shows "待审核" with no action and no error text.
                setAction(if (driver.firmCheckStatus == 2) "编辑" else "")
                setContentVisible(true)
                setContentTitle("企业名称")
                setContentValue(driver.firmName)
                setContentMoreTitle("信用代码")
                setContentMoreValue(driver.creditCode)
                setContentStatus(when (driver.firmCheckStatus) {
                    0 -> "待审核"
                    1 -> "审核通过"
                    2 -> "重新上传"
                    else -> ""
                })
                setContentStatusColor(driver.firmCheckStatus)
                // The review opinion appears as an error only when the company was rejected. Every
                // other status clears it.
                setError(when (driver.firmCheckStatus) {
                    2 -> driver.firmCheckOpinion
                    else -> ""
                })
            }
        }
        // 银行签约
        mBinding.dsvBankSign.apply {
            if (driver.bankStatus) {
                setAction("已完成")
                setActionColorSuccess()
            } else {
                setAction("待完成")
                setActionColorDefault()
            }
        }
        // 合同签约
        mBinding.dsvContractSign.apply {
            if (driver.signStatus) {
                setAction("已完成")
                setActionColorSuccess()
            } else {
                setAction("待完成")
                setActionColorDefault()
            }
        }
    }

    /**
     * 选择图片
     * @param select 拍照 还是 从相册选择
     */
    private fun selectImg(select: SelectType) {
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission, MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")) {
            if (it) {
                val x = MediaX.Builder().singleCropIMG().build()
                // pos 0 in the dialog maps to ImgTake (camera); any other position opens the
                // album. Both use a single-image crop setup.
                val intent = if (select == SelectType.ImgTake) x.newIntent4Camera(this) else x.newIntent4Album(this)
                mSelectImgLauncher.launch(intent)
                // Applies the transition animation after launching the picker intent.
                x.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * 刷新会员信息
     */
    private fun onRefreshRequested() {
        // Uses the view model's default arguments, unlike the false passed after an avatar upload.
        mViewModel.getMemberInfo()
    }
}
