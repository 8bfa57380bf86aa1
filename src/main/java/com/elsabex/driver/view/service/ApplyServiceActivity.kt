/*
 * Lets a driver submit a complaint or an insurance claim about a waybill order passed in the
 * "order" intent extra. onCreate fills the order summary, and initBinding sets the wording for the
 * "type" extra and wires the image picker and the submit button. Submitting checks the text, works
 * out a name and phone from the current driver, and passes them with the order number and the
 * image to ApplyServiceVM. The picker result and the order are kept in fields that submission
 * reads, and the applyServiceLD observer closes the screen once the request succeeds.
 */
package com.elsabex.driver.view.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.entity.LocalMedia
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityApplyServiceBinding
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.service.ApplyServiceVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint

/**
 * desc : 申请客服
 */
@AndroidEntryPoint
class ApplyServiceActivity : Hilt_ApplyServiceActivity<ActivityApplyServiceBinding>() {

    /**
     * Created on first use and scoped to this activity, so every access shares one view model
     * instance.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[ApplyServiceVM::class.java] }
    /**
     * Holds only the first image from the last non-empty pick, and stays null if no image was
     * chosen, in which case null is submitted.
     */
    private var mCurrentSelectImg: LocalMedia? = null
    /**
     * Stays null when the intent has no "order" extra, and an empty order number is then
     * submitted.
     */
    private var mCurrentWaybillOrder: WaybillOrderEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        setupOrderContent(intent)
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.loadingLD.observe(this) { if (it) showLoading() else hideLoading() }
        // On success the caller gets RESULT_OK and the screen closes; on failure the error is
        // shown and the form stays open for another try.
        mViewModel.applyServiceLD.observe(this) {
            if (it.isSuccess){
                showToast("提交成功，请等待客服处理")
                setResult(Activity.RESULT_OK)
                finish()
            }else{
                showToastLong(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        // A missing extra counts as 0; 0 picks the complaint wording and any other value the claim
        // wording, and the same value is sent to applyService.
        val type = intent.getIntExtra("type", 0)
        if (type == 0) {
            mBinding.stvTitle.setTitleText("投诉建议")
            mBinding.sifInput.setFormKey("投诉信息")
            mBinding.sifInput.setFormInputHint("请描述投诉的相关事宜以便客服处理")
        } else {
            mBinding.stvTitle.setTitleText("保险理赔")
            mBinding.sifInput.setFormKey("理赔信息")
            mBinding.sifInput.setFormInputHint("请描述理赔的相关事宜以便客服处理")
        }
        mBinding.sifImage.setOnImageSelectListener { _, selectType, fileNum ->
            // 上传图片
            selectImg(selectType, fileNum)
        }
        mBinding.tvAction.onClick {
            // Stops submission while the text field is empty and shows the hint that matches the
            // type.
            if (isEmptyy(mBinding.sifInput.inputText)) {
                if (type == 0) {
                    showToast("请先填写投诉信息")
                } else {
                    showToast("请先填写理赔信息")
                }
                return@onClick
            }
            var name = ""
            var phone = ""
            // authCode 3、5 取身份证姓名，4 取企业名称
            when (BasicDataProxy.currentDriver?.authCode ?: 0) {
                3, 5 -> {
                    name = BasicDataProxy.currentDriver?.identityCardName ?: ""
                    phone = BasicDataProxy.currentUser?.phone ?: ""
                }

                4 -> {
                    name = BasicDataProxy.currentDriver?.firmName ?: ""
                    phone = BasicDataProxy.currentUser?.phone ?: ""
                }
            }
            mViewModel.applyService(
                mCurrentWaybillOrder?.orderSn ?: "", type, mBinding.sifInput.inputText,
                mCurrentSelectImg, name, phone
            )
        }
    }

    private fun setupOrderContent(intent: Intent?) {
        if (intent != null && intent.hasExtra("order")) {
            mCurrentWaybillOrder = intent.getParcelableExtra("order")
        }
        mCurrentWaybillOrder?.apply {
            mBinding.tvOrderSn.text = orderSn
            mBinding.tvLoadingPlace.text = "$loadingProvince $loadingCity $loadingDistrict"
            mBinding.tvUnloadPlace.text = "$unloadProvince $unloadCity $unloadDistrict"
            mBinding.tvType.text = DataDictionaryConfig.getWaybillOrderType(orderType.toString())
            // Drops the last three characters of the order time, so a 19-character value is shown
            // as 16 characters.
            mBinding.tvTime.text = if (isNotEmptyy(orderTime)) orderTime!!.substring(
                0, orderTime!!.length - 3
            ) else ""
            mBinding.tvStatus.text =
                DataDictionaryConfig.getWaybillHfOrderStatus(
                    orderStatus.toString(), bpmStatus
                )
        }
    }

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires. A null or empty result keeps the earlier image.
     */
    private val mIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selectList: List<LocalMedia>? =
                MediaX.obtainResult(result.resultCode, result.data)
            if (!selectList.isNullOrEmpty()) {
                mCurrentSelectImg = selectList[0]
                mBinding.sifImage.setSelectedImage(selectList)
            }
        }

    private fun selectImg(sit: SelectType, fileNum: Int) {
        val permissions = PermissionUtil.getCameraStoragePermission()
        val rationale = MsgNoticeConfig.getAlertMsg("相机,存储", "上传图片附件")
        PermissionUtil.request(this, permissions, rationale) { boolean ->
            if (boolean) {
                // fileNum caps how many images can be picked, yet only the first one is kept for
                // submission.
                val mediaX = MediaX.Builder().onlyImage().maxSelect(fileNum).build()
                // ImgTake opens the camera, and any other select type opens the album.
                val intent = if (sit == SelectType.ImgTake) {
                    mediaX.newIntent4Camera(this)
                } else {
                    mediaX.newIntent4Album(this)
                }
                mIMGLauncher.launch(intent)
                mediaX.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }
}
