/*
 * Collects a trailer driving permit for certification: three photos (main page, copy page, back of
 * the copy page) plus the vehicle fields, sent through UploadVehicleVM. Each photo follows one
 * path: a picker dialog, a permission request, a MediaX launcher, compression, and then uploadImg
 * with a slot tag. fileUploadLD returns the remote URL under that tag, and the "front" and "back"
 * tags also start OCR, whose results fill the form fields. Each slot keeps a picked LocalMedia and
 * a remote URL string, and picking a new photo clears that URL until the upload answers. An
 * optional "entity" extra pre-fills the form, and submission validates the fields in a fixed order
 * before calling the view model.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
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
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityUploadGuaVehicleCardBinding
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.entity.api.request.TrailerVehicleCertificationRequest
import com.elsabex.driver.util.LubanUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.optOcrWords
import com.elsabex.driver.util.toVehicleDateFormat
import com.elsabex.driver.viewmodel.sign.UploadVehicleVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class VehicleCardGuaActivity : Hilt_VehicleCardGuaActivity<ActivityUploadGuaVehicleCardBinding>() {

    /**
     * Set when a photo is picked for the slot. It is the same object later passed to
     * compressAndUpload as both arguments, so after a successful compression its realPath points
     * at the compressed file.
     */
    private var mDrivingPermitMainIMG: LocalMedia? = null // 行驶证主页图片
    private var mDrivingPermitCopyIMG: LocalMedia? = null // 行驶证副页图片
    private var mDrivingPermitCopyBackIMG: LocalMedia? = null // 行驶证副页背面图片

    /**
     * Built in initBinding and shared by all three image views. Each view sets its own tag before
     * showing it, so the item click knows which slot to fill.
     */
    private lateinit var mSelectDialog: BottomItemsDialog

    /**
     * Stays null unless the intent carries an "entity" extra; when it is null the pre-fill block
     * is skipped.
     */
    private var mCurrentVehicleEntity: VehicleEntity? = null
    /**
     * Created lazily on first access through ViewModelProvider scoped to this activity, so
     * observers and calls all share one instance.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[UploadVehicleVM::class.java] }

    /**
     * An empty string means the slot has no uploaded image. These strings feed the preview list,
     * the validation in uploadData and the request fields.
     */
    private var mDrivingPermitMainRemoteUrl = ""
    private var mDrivingPermitCopyRemoteUrl = ""
    private var mDrivingPermitCopyBackRemoteUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {

        initLiveData(mViewModel.loadingLD)

        // Only successful results with a non-empty URL are used; failures change nothing here. The
        // tag returned is the one passed to uploadImg: "front" and "back" store the URL and start
        // OCR with the same tag, "copy_back" only stores it, and any other tag is ignored.
        mViewModel.fileUploadLD.observe(this) {
            if (it.isSuccess && it.data != null && isNotEmptyy(it.data!!.url)) {
                when (it.data!!.tag) {
                    "front" -> {
                        mDrivingPermitMainRemoteUrl = it.data!!.url
                        mViewModel.ocrDrivingPermit(it.data!!.url, it.data!!.tag ?: "")
                    }

                    "back" -> {
                        mDrivingPermitCopyRemoteUrl = it.data!!.url
                        mViewModel.ocrDrivingPermit(it.data!!.url, it.data!!.tag ?: "")
                    }

                    "copy_back" -> {
                        mDrivingPermitCopyBackRemoteUrl = it.data!!.url
                    }
                }
            }
        }
        // Reads the "words_result" object; if it is missing, no field changes. Any value the OCR
        // yields replaces what the field held, including pre-filled or typed text, and the two
        // dates are passed through toVehicleDateFormat first.
        mViewModel.ocrResultFrontLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                it.data!!.optJSONObject("words_result")?.let { result ->
                    mBinding.ifvVin.setFormValue(result.optOcrWords("车辆识别代号"))
                    mBinding.ifvIssueDate.setFormValue(result.optOcrWords("发证日期").toVehicleDateFormat())
                    mBinding.ifvVehicleType.setFormValue(result.optOcrWords("车辆类型"))
                    mBinding.ifvVehicleOwner.setFormValue(result.optOcrWords("所有人"))
                    mBinding.ifvVehicleNumberPlate.setFormValue(result.optOcrWords("号牌号码"))
                    mBinding.ifvUseNature.setFormValue(result.optOcrWords("使用性质"))
                    mBinding.ifvRegisterDate.setFormValue(result.optOcrWords("注册日期").toVehicleDateFormat())
                }
            }
        }
        // Fills the weight and size fields from the copy-page OCR in the same way. Nothing here
        // touches the annual-examination date, which only the picker or pre-fill sets.
        mViewModel.ocrResultBackLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                it.data!!.optJSONObject("words_result")?.let { result ->
                    mBinding.ifvTotalMass.setFormValue(result.optOcrWords("总质量"))// 总质量
                    mBinding.ifvCurbWeight.setFormValue(result.optOcrWords("整备质量"))// 整备质量
                    mBinding.ifvCardCoreNumber.setFormValue(result.optOcrWords("证芯编号"))// 证芯编号
                    mBinding.ifvExternalSize.setFormValue(result.optOcrWords("外廓尺寸"))// 外廓尺寸
                    mBinding.ifvApprovedLoadCapacity.setFormValue(result.optOcrWords("核定载质量"))
                }
            }
        }
        // On success the caller receives RESULT_OK and the screen closes. On failure the server
        // message is shown and the form stays open for another try.
        mViewModel.guaVehicleCertificationLD.observe(this) {
            if (it.isSuccess) {
                showToast("挂车行驶证提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }

    }

    override fun initBinding() {

        // The extra is read only when present, so a plain launch leaves mCurrentVehicleEntity
        // null.
        intent.takeIf { it.hasExtra("entity") }?.apply {
            mCurrentVehicleEntity = getParcelableExtra("entity")
        }

        // 选择图片弹出框
        mSelectDialog = BottomItemsDialog(this@VehicleCardGuaActivity).setItems(
            mutableListOf(
                "拍照",
                "从相册选择"
            )
        ).setCancelText("取消").setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { position, tag ->
                selectImg(if (position == 0) SelectType.ImgTake else SelectType.ImgPick, tag)
            }

        mBinding.apply {
            // 点击选择 Driving permit main 主图
            ivDrivingPermitMain.onClick {
                // The tag strings "front", "back" and "copy_back" must match those checked in
                // selectImg and in the fileUploadLD observer, or the upload lands in the wrong
                // slot.
                mSelectDialog.setItemsTag("front").show()
            }

            // 点击选择 Driving permit copy 副图
            ivDrivingPermitCopy.onClick {
                mSelectDialog.setItemsTag("back").show()
            }

            // 点击选择副页背面图
            ivDrivingPermitCopyBack.onClick {
                mSelectDialog.setItemsTag("copy_back").show()
            }

            // Each date field opens a fresh DatePicker whose picked value is written straight into
            // that field. A later front-page OCR can still overwrite the register and issue dates.
            ifvRegisterDate.setOnFromClickListener {
                DatePicker(this@VehicleCardGuaActivity).apply {
                    setOnDatePickedListener {
                        ifvRegisterDate.setFormValue(it)
                    }
                }.show()
            }

            ifvIssueDate.setOnFromClickListener {
                DatePicker(this@VehicleCardGuaActivity).apply {
                    setOnDatePickedListener {
                        ifvIssueDate.setFormValue(it)
                    }
                }.show()
            }


            ifvExamineEffectiveDate.setOnFromClickListener {
                DatePicker(this@VehicleCardGuaActivity).apply {
                    setOnDatePickedListener {
                        ifvExamineEffectiveDate.setFormValue(it)
                    }
                }.show()
            }
            // uploadData runs only from the confirm dialog's positive button; cancelling leaves
            // all state untouched.
            tvAction.onClick {
                SimpleBottomDialog(this@VehicleCardGuaActivity).setTitle("确定提交审核吗？")
                    .setPositiveText("确定").setNegativeText("取消").setPositiveClickedAutoDismiss(true)
                    .setOnPositiveClickListener {
                        uploadData()
                    }.show()
            }

            tvPrevImg.onClick {

                // Gathers the non-empty remote URLs in slot order. For example, if only the copy
                // page is uploaded the list holds one URL and the preview opens at index 0 on it;
                // an empty list shows the "upload first" toast instead.
                arrayListOf<String>().apply {
                    if (isNotEmptyy(mDrivingPermitMainRemoteUrl)) add(mDrivingPermitMainRemoteUrl)
                    if (isNotEmptyy(mDrivingPermitCopyRemoteUrl)) add(mDrivingPermitCopyRemoteUrl)
                    if (isNotEmptyy(mDrivingPermitCopyBackRemoteUrl)) add(mDrivingPermitCopyBackRemoteUrl)
                }.takeIf { list -> list.size > 0 }?.apply {
                    SimplePictureSelector.prevImage(this@VehicleCardGuaActivity, this, 0)
                } ?: showToast("请先上传证件图片")
            }

            // Pre-fill runs only when the entity has a non-empty main-page image; otherwise every
            // field stays blank even if other trailer values exist.
            mCurrentVehicleEntity?.apply {
                // 数据回显
                if (isNotEmptyy(trailerCertificateMainImg)) {

                    if (isNotEmptyy(trailerCertificateMainImg)) {
                        mDrivingPermitMainRemoteUrl = trailerCertificateMainImg!!
                        ivDrivingPermitMain.loadUrl(trailerCertificateMainImg!!)
                    }
                    if (isNotEmptyy(trailerCertificateCopyImg)) {
                        mDrivingPermitCopyRemoteUrl = trailerCertificateCopyImg!!
                        ivDrivingPermitCopy.loadUrl(trailerCertificateCopyImg!!)
                    }
                    if (isNotEmptyy(trailerCertificateCopyTergalImg)) {
                        mDrivingPermitCopyBackRemoteUrl = trailerCertificateCopyTergalImg!!
                        ivDrivingPermitCopyBack.loadUrl(trailerCertificateCopyTergalImg!!)

                    }

                    ifvVehicleNumberPlate.setFormValue(trailerNumber)
                    ifvApprovedLoadCapacity.setFormValue(trailerApprovedLoadCapacity)
                    ifvExternalSize.setFormValue(trailerExternalSize)
                    ifvUseNature.setFormValue(trailerUseNature)
                    ifvVehicleType.setFormValue(trailerType)
                    ifvVehicleOwner.setFormValue(trailerOwner)
                    ifvVin.setFormValue(trailerVin)
                    ifvCardCoreNumber.setFormValue(trailerCoreNumber)
                    ifvRegisterDate.setFormValue(trailerRegisterDate)
                    ifvIssueDate.setFormValue(trailerIssueDate)
                    ifvExamineEffectiveDate.setFormValue(trailerExamineEffectiveDate)
                    ifvTotalMass.setFormValue(trailerTotalMass)
                    ifvCurbWeight.setFormValue(trailerCurbWeight)

                    // At status 1 every image and field is disabled and the submit button is
                    // hidden, so the screen becomes read-only. Any other status keeps everything
                    // editable and relabels the button as a resubmission.
                    if (mCurrentVehicleEntity?.trailerCertificateStatus == 1) {
                        ivDrivingPermitMain.isEnabled = false
                        ivDrivingPermitCopy.isEnabled = false
                        ivDrivingPermitCopyBack.isEnabled = false

                        ifvVehicleNumberPlate.isEnabled = false
                        ifvApprovedLoadCapacity.isEnabled = false// 核定载质量
                        ifvExternalSize.isEnabled = false
                        ifvUseNature.isEnabled = false
                        ifvVehicleType.isEnabled = false
                        ifvVehicleOwner.isEnabled = false
                        ifvVin.isEnabled = false
                        ifvCardCoreNumber.isEnabled = false
                        ifvRegisterDate.isEnabled = false
                        ifvIssueDate.isEnabled = false
                        ifvExamineEffectiveDate.isEnabled = false
                        ifvTotalMass.isEnabled = false
                        ifvCurbWeight.isEnabled = false

                        tvAction.visibility = View.GONE
                    } else {
                        tvAction.text = "重新提交"
                    }
                }
            }


        }
    }

    /**
     * Each image slot passes if it has either a remote URL or a picked local image. A photo picked
     * but not yet answered by fileUploadLD therefore passes with an empty URL, and the local
     * images are handed to the view model alongside the request. The checks stop at the first
     * failure with a long toast.
     */
    private fun uploadData() {
        if (isEmptyy(mDrivingPermitMainRemoteUrl) && mDrivingPermitMainIMG == null) {
            showToastLong("请上传行驶证主页")
            return
        }

        if (isEmptyy(mDrivingPermitCopyRemoteUrl) && mDrivingPermitCopyIMG == null) {
            showToastLong("请上传行驶证副页")
            return
        }

        if (isEmptyy(mDrivingPermitCopyBackRemoteUrl) && mDrivingPermitCopyBackIMG == null) {
            showToastLong("请上传行驶证副页背面")
            return
        }

        // Text fields are checked in the order their toasts appear, so the user is told about one
        // missing field at a time.
        if (isEmptyy(mBinding.ifvVehicleNumberPlate.getInputText())) {
            showToastLong("请输入挂车车牌")
            return
        }
        if (isEmptyy(mBinding.ifvVehicleOwner.getInputText())) {
            showToastLong("请输入车辆所有人")
            return
        }
        if (isEmptyy(mBinding.ifvVehicleType.getInputText())) {
            showToastLong("请输入车辆类型")
            return
        }

        if (isEmptyy(mBinding.ifvUseNature.getInputText())) {
            showToastLong("请输入使用性质")
            return
        }

        if (isEmptyy(mBinding.ifvExternalSize.getInputText())) {
            showToastLong("请输入外廓尺寸")
            return
        }

        if (isEmptyy(mBinding.ifvVin.getInputText())) {
            showToastLong("请输入车辆识别代码")
            return
        }

        if (isEmptyy(mBinding.ifvCardCoreNumber.getInputText())) {
            showToastLong("请输入证芯编号")
            return
        }


        // A date field fails if it is empty or still equal to its prompt text, which covers
        // getFormValue returning the placeholder when nothing was picked.
        if (isEmptyy(mBinding.ifvRegisterDate.getFormValue()) || "请选择注册日期" == mBinding.ifvRegisterDate.getFormValue()) {
            showToastLong("请选择注册日期")
            return
        }
        if (isEmptyy(mBinding.ifvIssueDate.getFormValue()) || "请选择发证日期" == mBinding.ifvIssueDate.getFormValue()) {
            showToastLong("请选择发证日期")
            return
        }
        if (isEmptyy(mBinding.ifvExamineEffectiveDate.getFormValue()) || "请选择年审有效期" == mBinding.ifvExamineEffectiveDate.getFormValue()) {
            showToastLong("请选择年审有效期")
            return
        }
        if (isEmptyy(mBinding.ifvTotalMass.getInputText())) {
            showToastLong("请输入总质量")
            return
        }
        if (isEmptyy(mBinding.ifvCurbWeight.getInputText())) {
            showToastLong("请输入整备质量")
            return
        }
        if (isEmptyy(mBinding.ifvApprovedLoadCapacity.getInputText())) {
            showToastLong("请输入核定载重")
            return
        }

        // The constructor arguments are positional and must keep this order to match
        // TrailerVehicleCertificationRequest.
        TrailerVehicleCertificationRequest(
            mCurrentVehicleEntity?.vehicleId.toString(),
            mDrivingPermitMainRemoteUrl,
            mDrivingPermitCopyRemoteUrl,
            mDrivingPermitCopyBackRemoteUrl,
            mBinding.ifvVehicleNumberPlate.getInputText(),
            mBinding.ifvVehicleOwner.getInputText(),
            mBinding.ifvVehicleType.getInputText(),
            mBinding.ifvUseNature.getInputText(),
            mBinding.ifvExternalSize.getInputText(),
            mBinding.ifvVin.getInputText(),
            mBinding.ifvCardCoreNumber.getInputText(),
            mBinding.ifvRegisterDate.getFormValue(),
            mBinding.ifvIssueDate.getFormValue(),
            mBinding.ifvExamineEffectiveDate.getFormValue(),
            mBinding.ifvTotalMass.getInputText(),
            mBinding.ifvCurbWeight.getInputText(),
            mBinding.ifvApprovedLoadCapacity.getInputText()
        ).also { params ->
            mViewModel.guaVehicleCertification(
                params, mDrivingPermitMainIMG, mDrivingPermitCopyIMG, mDrivingPermitCopyBackIMG
            )
        }
    }

    /**
     * 选择拍照或者相册
     */
    private fun selectImg(imgLoadType: SelectType, tag: String) {
        // The callback receives whether camera and storage permission was granted; when it is
        // denied only a toast is shown and no picker opens.
        PermissionUtil.request(
            this@VehicleCardGuaActivity, PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg(
                "相机,存储",
                "上传相关资料"
            )
        ) {
            if (it) {
                // One image at most. The launcher is chosen by tag ("front" gives main, "back"
                // gives copy, any other tag gives copy-back), and the intent is the camera when
                // ImgTake is chosen, otherwise the album.
                MediaX.Builder().onlyImage().maxSelect(1).build().apply {
                    (if (tag == "front") mMainIMGLauncher else if (tag == "back") mCopyIMGLauncher else mCopyBackIMGLauncher).launch(
                        if (imgLoadType == SelectType.ImgTake) newIntent4Camera(this@VehicleCardGuaActivity)
                        else newIntent4Album(this@VehicleCardGuaActivity)
                    )
                    this.openWithDefaultAnim(this@VehicleCardGuaActivity)
                }
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * 压缩图片并上传
     */
    private fun compressAndUpload(
        selected: LocalMedia, localMedia: LocalMedia, imageView: ImageView, tag: String
    ) {
        // Compresses from the picked file's realPath and shows loading from start until either
        // outcome.
        LubanUtil.compressIMG(this@VehicleCardGuaActivity,
            selected.realPath,
            object : OnCompressListener {
                override fun onStart() {
                    showLoading()
                }

                // When a file comes back, the shared LocalMedia's realPath is switched to it; a
                // null file keeps the original path. That path is shown in the slot's view and
                // uploaded under the slot tag.
                override fun onSuccess(file: File?) {
                    hideLoading()
                    file?.let {
                        localMedia.realPath = it.absolutePath
                    }
                    imageView.loadUrl(localMedia.realPath)
                    mViewModel.uploadImg(localMedia.realPath, tag)
                }

                // On compression failure the uncompressed original is shown and uploaded instead,
                // so a pick always leads to an upload attempt.
                override fun onError(e: Throwable) {
                    hideLoading()
                    imageView.loadUrl(selected.realPath)
                    mViewModel.uploadImg(selected.realPath, tag)
                }
            })
    }

    /**
     * 拍照  主入口
     */
    private val mMainIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            MediaX.obtainResult(result.resultCode, result.data)?.let {
                // 选择相片后执行的回调界面
                if (it.isNotEmpty()) {
                    // Results with no items or an empty realPath are ignored and leave the slot's
                    // previous state intact.
                    if (isNotEmptyy(it[0].realPath)) {
                        // The old remote URL is cleared so a replaced image is neither previewed
                        // nor submitted until the new upload reports back.
                        mDrivingPermitMainRemoteUrl = ""
                        mDrivingPermitMainIMG = it[0]

                        compressAndUpload(
                            it[0], mDrivingPermitMainIMG!!, mBinding.ivDrivingPermitMain, "front"
                        )
                    }
                }
            }
        }

    /**
     * Like the other two launchers, this is registered as a property initializer during
     * construction, which meets the Activity Result API rule that registration happens before the
     * activity is started.
     */
    private val mCopyIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            MediaX.obtainResult(result.resultCode, result.data)?.let {
                // 选择相片后执行的回调界面
                if (it.isNotEmpty()) {
                    if (isNotEmptyy(it[0].realPath)) {
                        mDrivingPermitCopyRemoteUrl = ""
                        mDrivingPermitCopyIMG = it[0]

                        compressAndUpload(
                            it[0], mDrivingPermitCopyIMG!!, mBinding.ivDrivingPermitCopy, "back"
                        )
                    }
                }
            }
        }

    /**
     * Same flow for the back of the copy page, except that its upload result only stores the URL
     * and starts no OCR.
     */
    private val mCopyBackIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            MediaX.obtainResult(result.resultCode, result.data)?.let {
                // 选择相片后执行的回调界面
                if (it.isNotEmpty()) {
                    if (isNotEmptyy(it[0].realPath)) {
                        mDrivingPermitCopyBackRemoteUrl = ""
                        mDrivingPermitCopyBackIMG = it[0]
                        compressAndUpload(
                            it[0], mDrivingPermitCopyBackIMG!!, mBinding.ivDrivingPermitCopyBack, "copy_back"
                        )
                    }
                }
            }
        }
}
