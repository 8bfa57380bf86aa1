/*
 * Lets a driver submit a vehicle driving permit for certification: three permit photos plus a form
 * of vehicle details. Each photo slot carries a tag ("front", "back", "copy_back") from the source
 * dialog through selectImg, the matching result launcher and compressAndUpload to the view model
 * upload. The upload observer uses that tag to store the returned URL and, for "front" and "back",
 * to request OCR, whose results prefill form fields. Per slot, the shared state is one local-media
 * field and one remote-URL field; picking a new photo clears the slot's URL until its upload
 * succeeds. uploadData checks every required field in a fixed order, stops at the first gap with a
 * toast, then sends the request, and a successful reply returns its id to the caller.
 */
package com.elsabex.driver.view.sign

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.SimplePictureSelector
import com.github.hueyra.mediax.entity.LocalMedia
import com.github.hueyra.picker.date.DatePicker
import com.github.hueyra.picker.text.TextPicker
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.app.VehicleConfig
import com.elsabex.driver.databinding.ActivityUploadVehicleCardBinding
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.entity.api.request.VehicleCertificationRequest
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
import org.json.JSONObject
import top.zibin.luban.OnCompressListener

/**
 * Typed with the screen's view binding; initObserve and initBinding override hooks of the base
 * class, and mBinding, toasts and loading come from there too.
 */
@AndroidEntryPoint
class VehicleCardActivity :
    Hilt_VehicleCardActivity<ActivityUploadVehicleCardBinding>() {

    /**
     * Obtained lazily through ViewModelProvider scoped to this activity, so the same instance and
     * its LiveData survive configuration changes.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[UploadVehicleVM::class.java] }
    /**
     * Vehicle passed in under the "entity" extra; it stays null for a new submission, and the
     * request's vehicleId is then sent as an empty string.
     */
    private var mCurrentVehicleEntity: VehicleEntity? = null

    /**
     * Created in initBinding; each image click sets the dialog's tag before showing it, so the
     * item listener knows which photo slot to fill.
     */
    private lateinit var mSelectDialog: BottomItemsDialog
    private lateinit var mVehicleModelPicker: TextPicker
    private lateinit var mVehicleLengthPicker: TextPicker

    /**
     * Local picks per slot, kept for submission; a non-null value counts as a provided photo in
     * uploadData even while its upload has not yet returned a URL.
     */
    private var mDrivingPermitMainIMG: LocalMedia?=null
    private var mDrivingPermitCopyIMG: LocalMedia?=null
    private var mDrivingPermitCopyBackIMG: LocalMedia?=null

    /**
     * Server URLs per slot, set from the prefill or from a successful upload and reset to "" when
     * a new photo is picked; they feed the request and the preview.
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
        // Routes an upload result by its tag: "front" and "back" store the URL and start OCR on
        // it, and any other tag (here "copy_back") only stores the URL. Failed responses and empty
        // URLs are ignored, so the slot's URL stays at the "" set when the photo was picked.
        mViewModel.fileUploadLD.observe(this) { response ->
            if (response.isSuccess) {
                response.data?.let { remoteFileEntity ->
                    if (remoteFileEntity.url.isNotEmptyy()) {
                        when (remoteFileEntity.tag) {
                            "front" -> {
                                mDrivingPermitMainRemoteUrl = remoteFileEntity.url
                                mViewModel.ocrDrivingPermit(
                                    remoteFileEntity.url,
                                    remoteFileEntity.tag ?: ""
                                )
                            }

                            "back" -> {
                                mDrivingPermitCopyRemoteUrl = remoteFileEntity.url
                                mViewModel.ocrDrivingPermit(
                                    remoteFileEntity.url,
                                    remoteFileEntity.tag ?: ""
                                )
                            }

                            else -> {
                                mDrivingPermitCopyBackRemoteUrl = remoteFileEntity.url
                            }
                        }
                    }
                }
            }
        }
        // Fills front-side fields from the OCR "words_result" object; if that object is missing
        // the form is untouched, otherwise each call overwrites whatever the user already entered
        // in that field.
        mViewModel.ocrResultFrontLD.observe(this) { response ->
            if (response.isSuccess) {
                if (response.data != null) {
                    val jsonObject: JSONObject? = response.data!!.optJSONObject("words_result")
                    jsonObject?.apply {
                        mBinding.ifvVin.setFormValue(optOcrWords("车辆识别代号"))
                        // Register and issue dates are reformatted with toVehicleDateFormat before
                        // display; the other words are set as returned.
                        mBinding.ifvIssueDate.setFormValue(optOcrWords("发证日期").toVehicleDateFormat())
                        mBinding.ifvVehicleType.setFormValue(optOcrWords("车辆类型"))
                        mBinding.ifvVehicleOwner.setFormValue(optOcrWords("所有人"))
                        mBinding.ifvVehicleNumberPlate.setFormValue(optOcrWords("号牌号码"))
                        mBinding.ifvUseNature.setFormValue(optOcrWords("使用性质"))
                        mBinding.ifvRegisterDate.setFormValue(optOcrWords("注册日期").toVehicleDateFormat())
                    }
                }
            }
        }
        // Same pattern for the back-side result: total mass, curb weight, card core number,
        // external size and approved load.
        mViewModel.ocrResultBackLD.observe(this) { response ->
            if (response.isSuccess) {
                if (response.data != null) {
                    val jsonObject: JSONObject? = response.data!!.optJSONObject("words_result")
                    jsonObject?.apply {
                        mBinding.ifvTotalMass.setFormValue(optOcrWords("总质量"))
                        mBinding.ifvCurbWeight.setFormValue(optOcrWords("整备质量"))
                        mBinding.ifvCardCoreNumber.setFormValue(optOcrWords("证芯编号"))
                        mBinding.ifvExternalSize.setFormValue(optOcrWords("外廓尺寸"))
                        mBinding.ifvApprovedLoadCapacity.setFormValue(optOcrWords("核定载质量"))
                    }
                }
            }
        }
        // On success, returns the response data as the "id" extra with RESULT_OK and closes; on
        // failure, shows the server's error text and stays open for another attempt.
        mViewModel.vehicleCertificationLD.observe(this) { response ->
            if (response.isSuccess) {
                showToast("车辆行驶证提交成功")
                val data = Intent()
                data.putExtra("id", response.data)
                setResult(RESULT_OK, data)
                finish()
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    /**
     * Reads the optional entity, builds the dialogs and pickers, wires every click handler, and
     * last prefills the form when an existing vehicle with a plate number was passed in.
     */
    override fun initBinding() {
        if (intent.hasExtra("entity")) {
            mCurrentVehicleEntity = intent.getParcelableExtra("entity")
        }
        // Position 0 maps to camera capture and any other position to the album; the tag argument
        // is whatever setItemsTag stored on the most recent image click.
        mSelectDialog = BottomItemsDialog(this)
        mSelectDialog
            .setItems(mutableListOf("拍照", "从相册选择"))
            .setCancelText("取消")
            .setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { position, tag ->
                selectImg(if (position == 0) SelectType.ImgTake else SelectType.ImgPick, tag)
            }

        // The picked index addresses the same VehicleConfig list given as data source, so choosing
        // index 2 writes VEHICLE_MODEL[2] into the form.
        mVehicleModelPicker = TextPicker(this).apply {
            setDataSource(VehicleConfig.VEHICLE_MODEL)
            setOnItemPickedListener {
                mBinding.ifvVehicleModel.setFormValue(VehicleConfig.VEHICLE_MODEL[it])
            }
        }
        mVehicleLengthPicker = TextPicker(this).apply {
            setDataSource(VehicleConfig.VEHICLE_LENGTH)
            setOnItemPickedListener {
                mBinding.ifvVehicleLength.setFormValue(VehicleConfig.VEHICLE_LENGTH[it])
            }
        }
        // These tag strings must match the ones checked in selectImg and in the upload observer,
        // or the photo lands in the wrong slot.
        mBinding.ivDrivingPermitMain.onClick {
            mSelectDialog.setItemsTag("front").show()
        }
        mBinding.ivDrivingPermitCopy.onClick {
            mSelectDialog.setItemsTag("back").show()
        }
        mBinding.ivDrivingPermitCopyBack.onClick {
            mSelectDialog.setItemsTag("copy_back").show()
        }
        mBinding.ifvVehicleModel.setOnFromClickListener {
            mVehicleModelPicker.show()
        }
        mBinding.ifvVehicleLength.setOnFromClickListener {
            mVehicleLengthPicker.show()
        }
        // A new DatePicker is built on every click, and the picked value is written straight into
        // its field.
        mBinding.ifvRegisterDate.setOnFromClickListener {
            DatePicker(this).apply {
                setOnDatePickedListener {
                    mBinding.ifvRegisterDate.setFormValue(it)
                }
            }.show()
        }
        mBinding.ifvIssueDate.setOnFromClickListener {
            DatePicker(this).apply {
                setOnDatePickedListener {
                    mBinding.ifvIssueDate.setFormValue(it)
                }
            }.show()
        }
        mBinding.ifvExamineEffectiveDate.setOnFromClickListener {
            DatePicker(this).apply {
                setOnDatePickedListener {
                    mBinding.ifvExamineEffectiveDate.setFormValue(it)
                }
            }.show()
        }

        // Submission starts only from the confirmation dialog's positive button, which also
        // dismisses the dialog.
        mBinding.tvAction.onClick {
            SimpleBottomDialog(this)
                .setTitle("确定提交审核吗？")
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    uploadData()
                }.show()
        }

        // Collects only non-empty remote URLs in slot order, so with the main and copy-back URLs
        // set the preview gets two images starting at the main page; a photo still uploading is
        // not included.
        mBinding.tvPrevImg.onClick {
            val prevList = arrayListOf<String>()
            if (mDrivingPermitMainRemoteUrl.isNotEmptyy()) {
                prevList.add(mDrivingPermitMainRemoteUrl)
            }
            if (mDrivingPermitCopyRemoteUrl.isNotEmptyy()) {
                prevList.add(mDrivingPermitCopyRemoteUrl)
            }
            if (mDrivingPermitCopyBackRemoteUrl.isNotEmptyy()) {
                prevList.add(mDrivingPermitCopyBackRemoteUrl)
            }
            if (prevList.size > 0) {
                SimplePictureSelector.prevImage(this, prevList, 0)
            } else {
                showToast("请先上传证件图片")
            }
        }

        // Prefill runs only when the passed entity has a plate number; each image slot is restored
        // separately and only when its URL is non-empty.
        mCurrentVehicleEntity?.let { entity ->
            if (entity.vehicleNumberPlate.isNotEmptyy()) {
                //回显信息
                if (entity.drivingPermitMainImg.isNotEmptyy()) {
                    // Storing the URL, not just displaying it, lets uploadData accept this slot
                    // without a new pick.
                    mDrivingPermitMainRemoteUrl = entity.drivingPermitMainImg!!
                    mBinding.ivDrivingPermitMain.loadUrl(entity.drivingPermitMainImg!!)
                }
                if (entity.drivingPermitCopyImg.isNotEmptyy()) {
                    mDrivingPermitCopyRemoteUrl = entity.drivingPermitCopyImg!!
                    mBinding.ivDrivingPermitCopy.loadUrl(entity.drivingPermitCopyImg!!)
                }
                if (entity.drivingPermitCopyTergalImg.isNotEmptyy()) {
                    mDrivingPermitCopyBackRemoteUrl = entity.drivingPermitCopyTergalImg!!
                    mBinding.ivDrivingPermitCopyBack.loadUrl(entity.drivingPermitCopyTergalImg!!)
                }
                mBinding.ifvVehicleNumberPlate.setFormValue(entity.vehicleNumberPlate)
                mBinding.ifvVehicleModel.setFormValue(entity.vehicleModel)
                mBinding.ifvVehicleLength.setFormValue(entity.vehicleLength)
                mBinding.ifvCargoCapacity.setFormValue(entity.cargoCapacity)
                mBinding.ifvApprovedLoadCapacity.setFormValue(entity.approvedLoadCapacity)
                mBinding.ifvAxlenum.setFormValue(entity.axlenum)
                mBinding.ifvExternalSize.setFormValue(entity.externalSize)
                mBinding.ifvUseNature.setFormValue(entity.useNature)
                mBinding.ifvVehicleType.setFormValue(entity.vehicleType)
                mBinding.ifvVehicleOwner.setFormValue(entity.vehicleOwner)
                mBinding.ifvVin.setFormValue(entity.vin)
                mBinding.ifvCardCoreNumber.setFormValue(entity.cardCoreNumber)
                mBinding.ifvRegisterDate.setFormValue(entity.registerDate)
                mBinding.ifvIssueDate.setFormValue(entity.issueDate)
                mBinding.ifvExamineEffectiveDate.setFormValue(entity.examineEffectiveDate)
                mBinding.ifvTotalMass.setFormValue(entity.totalMass)
                mBinding.ifvCurbWeight.setFormValue(entity.curbWeight)
                // Status 1 locks every photo and field and hides the submit button; any other
                // status keeps editing open and relabels the button as resubmit.
                if (entity.vehicleVerifyStatus == 1) {
                    //已认证，设置信息不可修改
                    mBinding.ivDrivingPermitMain.isEnabled = false
                    mBinding.ivDrivingPermitCopy.isEnabled = false
                    mBinding.ivDrivingPermitCopyBack.isEnabled = false
                    mBinding.ifvVehicleNumberPlate.isEnabled = false
                    mBinding.ifvVehicleModel.isEnabled = false
                    mBinding.ifvVehicleLength.isEnabled = false
                    mBinding.ifvCargoCapacity.isEnabled = false
                    mBinding.ifvApprovedLoadCapacity.isEnabled = false
                    mBinding.ifvAxlenum.isEnabled = false
                    mBinding.ifvExternalSize.isEnabled = false
                    mBinding.ifvUseNature.isEnabled = false
                    mBinding.ifvVehicleType.isEnabled = false
                    mBinding.ifvVehicleOwner.isEnabled = false
                    mBinding.ifvVin.isEnabled = false
                    mBinding.ifvCardCoreNumber.isEnabled = false
                    mBinding.ifvRegisterDate.isEnabled = false
                    mBinding.ifvIssueDate.isEnabled = false
                    mBinding.ifvExamineEffectiveDate.isEnabled = false
                    mBinding.ifvTotalMass.isEnabled = false
                    mBinding.ifvCurbWeight.isEnabled = false
                    mBinding.tvAction.visibility = View.GONE
                } else {
                    mBinding.tvAction.text="重新提交"
                }
            }
        }
    }

    /**
     * Each check returns at the first failure, so the user sees one message at a time in form
     * order; a photo slot passes if it has either a remote URL or a local pick.
     */
    private fun uploadData() {
        //以下信息为必填，不能为空
        if(mDrivingPermitMainRemoteUrl.isEmptyy()&&null==mDrivingPermitMainIMG){
            showToastLong("请上传行驶证主页")
            return
        }
        if(mDrivingPermitCopyRemoteUrl.isEmptyy()&&null==mDrivingPermitCopyIMG){
            showToastLong("请上传行驶证副页")
            return
        }
        if(mDrivingPermitCopyBackRemoteUrl.isEmptyy()&&null==mDrivingPermitCopyBackIMG){
            showToastLong("请上传行驶证副页背面")
            return
        }
        if(mBinding.ifvVehicleNumberPlate.inputText.isEmptyy()){
            showToastLong("请输入车牌号码")
            return
        }
        // Selection fields are read through formValue and fail when they are empty or still equal
        // their prompt text, which the code treats as unset.
        if(mBinding.ifvVehicleModel.formValue.isEmptyy()||"请选择车型"==mBinding.ifvVehicleModel.formValue){
            showToastLong("请选择车型")
            return
        }
        if(mBinding.ifvVehicleLength.formValue.isEmptyy()||"请选择车长"==mBinding.ifvVehicleLength.formValue){
            showToastLong("请选择车长")
            return
        }
        if(mBinding.ifvCargoCapacity.inputText.isEmptyy()){
            showToastLong("请输入载货体积")
            return
        }
        if(mBinding.ifvApprovedLoadCapacity.inputText.isEmptyy()){
            showToastLong("请输入核定载重")
            return
        }
        if(mBinding.ifvAxlenum.inputText.isEmptyy()){
            showToastLong("请输入车轴数")
            return
        }
        if(mBinding.ifvExternalSize.inputText.isEmptyy()){
            showToastLong("请输入外廓尺寸")
            return
        }
        if(mBinding.ifvUseNature.inputText.isEmptyy()){
            showToastLong("请输入使用性质")
            return
        }
        if(mBinding.ifvVehicleType.inputText.isEmptyy()){
            showToastLong("请输入车辆类型")
            return
        }
        if(mBinding.ifvVehicleOwner.inputText.isEmptyy()){
            showToastLong("请输入车辆所有人")
            return
        }
        if(mBinding.ifvVin.inputText.isEmptyy()){
            showToastLong("请输入车辆识别代码")
            return
        }
        if(mBinding.ifvCardCoreNumber.inputText.isEmptyy()){
            showToastLong("请输入证芯编号")
            return
        }
        // Date fields use the same prompt-text check, so a date never picked fails here.
        if(mBinding.ifvRegisterDate.formValue.isEmptyy()||"请选择注册日期"==mBinding.ifvRegisterDate.formValue){
            showToastLong("请选择注册日期")
            return
        }
        if(mBinding.ifvIssueDate.formValue.isEmptyy()||"请选择发证日期"==mBinding.ifvIssueDate.formValue){
            showToastLong("请选择发证日期")
            return
        }
        if(mBinding.ifvExamineEffectiveDate.formValue.isEmptyy()||"请选择年审有效期"==mBinding.ifvExamineEffectiveDate.formValue){
            showToastLong("请选择年审有效期")
            return
        }
        if(mBinding.ifvTotalMass.inputText.isEmptyy()){
            showToastLong("请输入总质量")
            return
        }
        if(mBinding.ifvCurbWeight.inputText.isEmptyy()){
            showToastLong("请输入整备质量")
            return
        }
        val request = VehicleCertificationRequest(
            vehicleId = mCurrentVehicleEntity?.let { it.vehicleId.toString() } ?: "",
            drivingPermitMainImg = mDrivingPermitMainRemoteUrl,
            drivingPermitCopyImg = mDrivingPermitCopyRemoteUrl,
            drivingPermitCopyTergalImg = mDrivingPermitCopyBackRemoteUrl,
            vehicleNumberPlate = mBinding.ifvVehicleNumberPlate.inputText,
            vehicleModel = mBinding.ifvVehicleModel.formValue,
            vehicleLength = mBinding.ifvVehicleLength.formValue,
            cargoCapacity = mBinding.ifvCargoCapacity.inputText,
            approvedLoadCapacity = mBinding.ifvApprovedLoadCapacity.inputText,
            axlenum = mBinding.ifvAxlenum.inputText,
            externalSize = mBinding.ifvExternalSize.inputText,
            useNature = mBinding.ifvUseNature.inputText,
            vehicleType = mBinding.ifvVehicleType.inputText,
            vehicleOwner = mBinding.ifvVehicleOwner.inputText,
            vin = mBinding.ifvVin.inputText,
            cardCoreNumber = mBinding.ifvCardCoreNumber.inputText,
            registerDate = mBinding.ifvRegisterDate.formValue,
            issueDate = mBinding.ifvIssueDate.formValue,
            examineEffectiveDate = mBinding.ifvExamineEffectiveDate.formValue,
            totalMass = mBinding.ifvTotalMass.inputText,
            curbWeight = mBinding.ifvCurbWeight.inputText
        )
        // The three local picks travel alongside the request; any of them is null for a slot
        // restored from the entity and not re-picked.
        mViewModel.vehicleCertification(request,
            mDrivingPermitMainIMG,
            mDrivingPermitCopyIMG,
            mDrivingPermitCopyBackIMG
            )
    }

    /**
     * Requests camera and storage permissions first; only when all are granted does it build a
     * single-image MediaX request and launch camera or album through the launcher chosen by tag,
     * otherwise it shows the denial message.
     */
    private fun selectImg(selectType: SelectType, tag: String) {
        PermissionUtil.request(
            this,
            PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) { allGranted ->
            if (allGranted) {
                val build = MediaX.Builder()
                    .onlyImage()
                    .maxSelect(1)
                    .build()
                // Any tag other than "front" or "back" falls through to the copy-back launcher,
                // which is how "copy_back" reaches it.
                val mActivityCallLauncher =
                    when (tag) {
                        "front" -> mMainIMGLauncher
                        "back" -> mCopyIMGLauncher
                        else -> mCopyBackIMGLauncher
                    }
                mActivityCallLauncher
                    .launch(
                        when (selectType) {
                            SelectType.ImgTake -> build.newIntent4Camera(this)
                            else -> build.newIntent4Album(this)
                        }
                    )
                build.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Compresses the picked image, then previews and uploads whichever file is available: the
     * compressed one on success, the original path on error. Callers pass the same LocalMedia as
     * both media arguments, so setting media.realPath also changes the object held in the slot
     * field that uploadData submits.
     */
    private fun compressAndUpload(
        originalSelectedMedia: LocalMedia,
        media: LocalMedia,
        imageView: ImageView,
        tag: String
    ) {
        // onStart shows loading and both outcomes hide it, so this indicator covers compression
        // only; the upload's own loading state comes through loadingLD.
        LubanUtil.compressIMG(this, originalSelectedMedia.realPath, object : OnCompressListener {
            override fun onStart() {
                showLoading()
            }

            override fun onSuccess(file: File?) {
                hideLoading()
                // A null file keeps the original path, which is then previewed and uploaded
                // unchanged.
                if (file != null) {
                    media.realPath = file.absolutePath
                }
                imageView.loadUrl(media.realPath)
                mViewModel.uploadImg(media.realPath, tag)
            }

            override fun onError(e: Throwable?) {
                hideLoading()
                imageView.loadUrl(originalSelectedMedia.realPath)
                mViewModel.uploadImg(originalSelectedMedia.realPath, tag)
            }
        })
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    val mMainIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            MediaX.obtainResult(it.resultCode, it.data)?.apply {
                // An empty result or a blank path is ignored, leaving the previous photo and URL
                // in place.
                if (isNotEmpty() && this[0].realPath.isNotEmptyy()) {
                    // Clearing the URL first means the old remote image is no longer submitted or
                    // previewed once a new pick is made; the new URL arrives later through
                    // fileUploadLD.
                    mDrivingPermitMainRemoteUrl = ""
                    mDrivingPermitMainIMG = this[0]//用于提交
                    compressAndUpload(get(0), mDrivingPermitMainIMG!!, mBinding.ivDrivingPermitMain, "front")
                }
            }
        }

    /**
     * Same flow for the copy page, tagged "back", which triggers OCR after its upload.
     */
    val mCopyIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            MediaX.obtainResult(it.resultCode, it.data)?.apply {
                if (isNotEmpty() && this[0].realPath.isNotEmptyy()) {
                    mDrivingPermitCopyRemoteUrl = ""
                    mDrivingPermitCopyIMG = this[0]//用于提交
                    compressAndUpload(get(0), mDrivingPermitCopyIMG!!, mBinding.ivDrivingPermitCopy, "back")
                }
            }
        }

    /**
     * Same flow for the back of the copy page, tagged "copy_back", which is uploaded without OCR.
     */
    val mCopyBackIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            MediaX.obtainResult(it.resultCode, it.data)?.apply {
                if (isNotEmpty() && this[0].realPath.isNotEmptyy()) {
                    mDrivingPermitCopyBackRemoteUrl = ""
                    mDrivingPermitCopyBackIMG = this[0]//用于提交
                    compressAndUpload(get(0), mDrivingPermitCopyBackIMG!!, mBinding.ivDrivingPermitCopyBack, "copy_back")
                }
            }
        }
}
