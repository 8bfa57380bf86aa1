/*
 * Collects a trailer road transport certificate from the driver: two photos (the main page and the
 * copy page) plus typed and picked form fields, then submits them through UploadRoadTransVM. A new
 * photo goes from a bottom dialog to a camera or album launcher, is compressed, shown and uploaded
 * at once, and the observer stores the returned URL under the "front" or "back" tag. Each page
 * keeps a remote URL and a local LocalMedia side by side; picking a photo clears the URL until the
 * upload answers, and uploadData accepts either one. When an existing vehicle entity is passed in,
 * the form is prefilled, and it is locked when the verify status is 1.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.SimplePictureSelector
import com.github.hueyra.mediax.entity.LocalMedia
import com.github.hueyra.picker.date.DatePicker
import com.github.hueyra.picker.text.TextPicker
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.app.VehicleConfig
import com.elsabex.driver.databinding.ActivityUploadGuaRoadTransBinding
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.entity.api.request.TrailerRoadCertificationRequest
import com.elsabex.driver.util.LubanUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.sign.UploadRoadTransVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class VehicleRoadTransGuaActivity : Hilt_VehicleRoadTransGuaActivity<ActivityUploadGuaRoadTransBinding>() {
    /**
     * Built on first access and then reused, so the observers in initObserve and the calls from
     * the click handlers all talk to the same view model.
     */
    private val mViewModel: UploadRoadTransVM by lazy {
        ViewModelProvider(this)[UploadRoadTransVM::class.java]
    }

    /**
     * 挂车道路运输主页
     */
    private var mRoadTransMainRemoteUrl = ""

    /**
     * 挂车道路运输副页
     */
    private var mRoadTransCopyRemoteUrl = ""
    /**
     * Local photo picked for the main page; uploadData treats it as enough even while the remote
     * URL is still empty, and it is passed to the view model next to the request.
     */
    private var mRoadTransMainIMG: LocalMedia? = null
    private var mRoadTransCopyIMG: LocalMedia? = null

    /**
     * 当前车辆数据
     */
    private var mCurrentVehicleEntity: VehicleEntity? = null

    /**
     * Shared by both image views; the items tag set just before show() tells the click listener
     * which page the chosen photo is for.
     */
    private lateinit var mSelectDialog: BottomItemsDialog

    private lateinit var mBusinessNaturePicker: TextPicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // A tag of "front" writes the main page URL, and any other tag (here only "back") writes
        // the copy page URL. An empty URL leaves the field empty, as the launcher left it, so the
        // local image still stands in for that page.
        mViewModel.fileUploadLD.observe(this) { response ->
            if (response.isSuccess) {
                val data = response.data ?: return@observe
                if (data.url.isNotEmptyy()) {

                    if (data.tag == "front") {
                        mRoadTransMainRemoteUrl = data.url
                    } else {
                        mRoadTransCopyRemoteUrl = data.url
                    }
                }

            }
        }
        mViewModel.ocrResultLD.observe(this) { response ->
            if (response.isSuccess) {
                val data = response.data ?: return@observe
                val resultObj = data.optJSONObject("words_result") ?: return@observe
            }
        }
        // On success the screen closes with RESULT_OK so the caller can tell the certificate was
        // sent; on failure the form stays open with its values for another try.
        mViewModel.guaTransportPermitCertificationLD.observe(this) { response ->
            if (response.isSuccess) {
                showToast("挂车道路运输证提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        // The extra is optional; without it the screen is a fresh submission and the prefill block
        // at the end of this method is skipped.
        if (intent.hasExtra("entity")) {
            mCurrentVehicleEntity = intent.getParcelableExtra("entity")
        }

        mSelectDialog = BottomItemsDialog(this@VehicleRoadTransGuaActivity)
        // Item 0 takes a photo and any other index opens the album; itemsTag is the "front" or
        // "back" value set by the image view that opened the dialog.
        mSelectDialog.setItems(mutableListOf("拍照", "从相册选择"))
            .setCancelText("取消").setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { itemId, itemsTag ->
                if (itemId == 0) {
                    selectImg(SelectType.ImgTake, itemsTag)
                } else {
                    selectImg(SelectType.ImgPick, itemsTag)
                }
            }

        mBusinessNaturePicker = TextPicker(this)
        // The listener receives an index into BUSINESS_NATURE, and the string at that index is
        // shown as the form value.
        mBusinessNaturePicker.setDataSource(VehicleConfig.BUSINESS_NATURE)
        mBusinessNaturePicker.setTitle("请选择经营范围")
        mBusinessNaturePicker.setOnItemPickedListener {
            mBinding.ifvBusinessNature.setFormValue(VehicleConfig.BUSINESS_NATURE[it])
        }

        mBinding.ivRoadTransportMain.onClick {
            // The tag must be set before show() so the item listener routes the photo to the main
            // page launcher.
            mSelectDialog.setItemsTag("front").show()
        }
        mBinding.ivRoadTransportCopy.onClick {
            mSelectDialog.setItemsTag("back").show()
        }
        mBinding.ifvOpeningDate.setOnFromClickListener {
            // A new picker is made on every click, and the picked value is written straight into
            // the form field that uploadData later reads.
            val picker = DatePicker(this@VehicleRoadTransGuaActivity)
            picker.setOnDatePickedListener {
                mBinding.ifvOpeningDate.setFormValue(it)
            }
            picker.show()
        }
        mBinding.ifvBusinessNature.setOnFromClickListener {
            mBusinessNaturePicker.show()
        }
        mBinding.ifvTransportValid.setOnFromClickListener {
            val picker = DatePicker(this@VehicleRoadTransGuaActivity)
            picker.setOnDatePickedListener {
                mBinding.ifvTransportValid.setFormValue(it)
            }
            picker.show()
        }
        mBinding.tvAction.onClick {
            SimpleBottomDialog(this@VehicleRoadTransGuaActivity)
                .setTitle("确定提交审核吗？").setPositiveText("确定").setNegativeText("取消")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    uploadData()
                }.show()
        }
        // Only remote URLs are previewed, main page first, so a photo whose upload has not
        // returned yet is left out; with no URLs at all a toast asks for an upload.
        mBinding.tvPrevImg.onClick {
            val imagesUrls = arrayListOf<String>()
            if (mRoadTransMainRemoteUrl.isNotEmptyy()) {
                imagesUrls.add(mRoadTransMainRemoteUrl)
            }
            if (mRoadTransCopyRemoteUrl.isNotEmptyy()) {
                imagesUrls.add(mRoadTransCopyRemoteUrl)
            }
            if (imagesUrls.size > 0) {
                SimplePictureSelector.prevImage(this, imagesUrls, 0)
            } else {
                showToast("请先上传证件图片")
            }
        }

        //如果是编辑填充数据
        if (null != mCurrentVehicleEntity) {
            // The form is prefilled only when the entity already has a road transport number;
            // otherwise an edit starts blank apart from the vehicle id used at submit.
            if (mCurrentVehicleEntity?.trailerRoadTransportNumber.isNotEmptyy()) {
                //回显值,需要编辑就发送默认值
                if (mCurrentVehicleEntity?.trailerRoadTransportMainImg.isNotEmptyy()) {
                    // The !! relies on the emptiness check just above; keeping the URL here lets a
                    // resubmit reuse the stored image without a new upload.
                    mRoadTransMainRemoteUrl = mCurrentVehicleEntity?.trailerRoadTransportMainImg!!
                    mBinding.ivRoadTransportMain.loadUrl(mRoadTransMainRemoteUrl)
                }
                if (mCurrentVehicleEntity?.trailerRoadTransportCopyImg.isNotEmptyy()) {
                    mRoadTransCopyRemoteUrl = mCurrentVehicleEntity?.trailerRoadTransportCopyImg!!
                    mBinding.ivRoadTransportCopy.loadUrl(mRoadTransCopyRemoteUrl)
                }
                mBinding.ifvRoadTransportNumber.setFormValue(mCurrentVehicleEntity!!.trailerRoadTransportNumber)
                mBinding.ifvRoadTransportName.setFormValue(mCurrentVehicleEntity!!.trailerRoadTransportName)
                mBinding.ifvTransportVehicleNumberPlate.setFormValue(mCurrentVehicleEntity!!.trailerTransportVehicleNumberPlate)
                mBinding.ifvOpeningDate.setFormValue(mCurrentVehicleEntity!!.trailerTransportOpeningDate)
                mBinding.ifvBusinessLicenseNumber.setFormValue(mCurrentVehicleEntity!!.trailerBusinessLicenseNumber)
                mBinding.ifvTransportValid.setFormValue(mCurrentVehicleEntity!!.trailerTransportValid)

                //认证状态为1时禁止编辑，否则显示【重新提交】按钮
                if (mCurrentVehicleEntity?.trailerRoadTransportVerifyStatus == 1) {
                    mBinding.ivRoadTransportMain.setEnabled(false)
                    mBinding.ivRoadTransportCopy.setEnabled(false)
                    mBinding.ifvRoadTransportNumber.setEnabled(false)
                    mBinding.ifvRoadTransportName.setEnabled(false)
                    mBinding.ifvTransportVehicleNumberPlate.setEnabled(false)
                    mBinding.ifvOpeningDate.setEnabled(false)
                    mBinding.ifvBusinessLicenseNumber.setEnabled(false)
                    mBinding.ifvBusinessNature.setEnabled(false)
                    mBinding.ifvTransportValid.setEnabled(false)
                    mBinding.tvAction.visibility = View.GONE
                } else {
                    mBinding.tvAction.setText("重新提交")
                }
            }
        }
    }

    /**
     * Checks run in form order and stop at the first failure with a long toast, so only one
     * message shows at a time. Each photo passes if either its remote URL or its local image is
     * set.
     */
    private fun uploadData() {
        if (mRoadTransMainRemoteUrl.isEmptyy() && mRoadTransMainIMG == null) {
            showToastLong("请上传道路运输证主页")
            return
        }
        if (mRoadTransCopyRemoteUrl.isEmptyy() && mRoadTransCopyIMG == null) {
            showToastLong("请上传道路运输证副页")
            return
        }
        if (mBinding.ifvRoadTransportNumber.inputText.isEmptyy()) {
            showToastLong("请输入道路运输证号")
            return
        }
        if (mBinding.ifvRoadTransportName.inputText.isEmptyy()) {
            showToastLong("请输入业户名称")
            return
        }
        if (mBinding.ifvTransportVehicleNumberPlate.inputText.isEmptyy()) {
            showToastLong("请输入车辆号牌")
            return
        }
        // The date fields are compared with their prompt text as well as with empty, so a field
        // still showing the prompt counts as unpicked.
        if (mBinding.ifvOpeningDate.formValue.isEmptyy() || "请选择发证日期" == mBinding.ifvOpeningDate.formValue) {
            showToastLong("请选择发证日期")
            return
        }
        if (mBinding.ifvBusinessLicenseNumber.inputText.isEmptyy()) {
            showToastLong("请输入经营许可证号")
            return
        }
        if (mBinding.ifvTransportValid.formValue.isEmptyy() || "请选择到期时间" == mBinding.ifvTransportValid.formValue) {
            showToastLong("请选择到期时间")
            return
        }
        // Without an entity the vehicle id is an empty string; the URLs may also be empty when
        // only a local image exists, which is why the local images go to the view model
        // separately.
        val param = TrailerRoadCertificationRequest(
            mCurrentVehicleEntity?.vehicleId?.toString() ?: "",
            mRoadTransMainRemoteUrl, mRoadTransCopyRemoteUrl,
            mBinding.ifvRoadTransportNumber.inputText,
            mBinding.ifvRoadTransportName.inputText, mBinding.ifvTransportVehicleNumberPlate.inputText,
            mBinding.ifvOpeningDate.formValue, mBinding.ifvBusinessLicenseNumber.inputText,
            mBinding.ifvTransportValid.formValue
        )
        mViewModel.guaTransportPermitCertification(param, mRoadTransMainIMG, mRoadTransCopyIMG)
    }

    /**
     * Photos are only taken or picked after the camera and storage permissions are granted; a
     * denial ends in a toast and nothing is launched.
     */
    private fun selectImg(type: SelectType, tag: String) {
        PermissionUtil.request(
            this@VehicleRoadTransGuaActivity, PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) {
            if (it) {
                val selector = MediaX.Builder()
                    .onlyImage()
                    .maxSelect(1)
                    .build()
                // "front" goes to the main page launcher and any other tag to the copy page
                // launcher, so each result callback knows its page without reading the tag again.
                if (tag == "front") {
                    mMainIMGLauncher.launch(
                        if (type == SelectType.ImgTake) selector.newIntent4Camera(
                            this@VehicleRoadTransGuaActivity
                        ) else
                            selector.newIntent4Album(this@VehicleRoadTransGuaActivity)
                    )
                } else {
                    mCopyIMGLauncher.launch(
                        if (type == SelectType.ImgTake) selector.newIntent4Camera(
                            this@VehicleRoadTransGuaActivity
                        ) else
                            selector.newIntent4Album(this@VehicleRoadTransGuaActivity)
                    )
                }
                selector.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API needs.
     */
    private val mMainIMGLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val list = MediaX.obtainResult(result.resultCode, result.data)
        // Only the first result is used, which matches maxSelect(1). The old URL is cleared so a
        // stale remote image is not submitted; the upload observer fills it in again.
        if (!list.isNullOrEmpty() && list[0].realPath.isNotEmptyy()) {
            mRoadTransMainRemoteUrl = ""
            mRoadTransMainIMG = list[0]
            compressAndUpload(list[0], list[0], mBinding.ivRoadTransportMain, "front")
        }
    }
    private val mCopyIMGLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val list = MediaX.obtainResult(result.resultCode, result.data)
        if (!list.isNullOrEmpty() && list[0].realPath.isNotEmptyy()) {
            mRoadTransCopyRemoteUrl = ""
            mRoadTransCopyIMG = list[0]
            compressAndUpload(list[0], list[0], mBinding.ivRoadTransportCopy, "back")
        }
    }

    /**
     * The photo is compressed from findMedia's path. On success localMedia.realPath is rewritten
     * to the compressed file, which is then shown and uploaded. On error the uncompressed
     * findMedia path is shown and uploaded instead. Both callers pass the same object for both
     * arguments.
     */
    private fun compressAndUpload(
        findMedia: LocalMedia,
        localMedia: LocalMedia,
        imageView: ImageView, tag: String
    ) {
        LubanUtil.compressIMG(
            this@VehicleRoadTransGuaActivity,
            findMedia.realPath,
            object : OnCompressListener {
                override fun onStart() {
                    showLoading()
                }

                override fun onSuccess(file: File?) {
                    hideLoading()
                    // A null file keeps the original path, so the upload still goes ahead with the
                    // uncompressed image.
                    file?.let {
                        localMedia.realPath = file.absolutePath
                    }
                    imageView.loadUrl(localMedia.realPath)
                    mViewModel.uploadImg(localMedia.realPath, tag)
                }

                override fun onError(e: Throwable?) {
                    hideLoading()
                    imageView.loadUrl(findMedia.realPath)
                    mViewModel.uploadImg(findMedia.realPath, tag)
                }
            })
    }
}
