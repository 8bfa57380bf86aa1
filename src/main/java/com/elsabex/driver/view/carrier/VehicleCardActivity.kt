/*
 * Collects a vehicle's driving-permit photos and details and submits them for vehicle
 * certification. Tapping one of the three photo views tags a shared bottom dialog; selectImg then
 * asks for camera and storage permission and starts the picker through the launcher that matches
 * that tag. Each picked image is compressed, shown and uploaded with the same tag. The upload
 * observer stores the returned remote URL, and for the main and copy pages it also requests OCR,
 * whose observers fill form fields from the recognised words. uploadData checks the photos and
 * every field, then sends one VehicleCertificationRequest; on success the new id is returned to
 * the caller and the screen closes. When started with an "entity" extra, the form is prefilled
 * and, depending on the verify status, locked.
 */
package com.elsabex.driver.view.carrier

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.widget.BottomItemsDialog
import com.github.hueyra.mediax.MediaX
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
import com.elsabex.driver.viewmodel.sign.UploadVehicleVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 车辆认证
 * */
@AndroidEntryPoint
class VehicleCardActivity : Hilt_VehicleCardActivity<ActivityUploadVehicleCardBinding>() {

    /**
     * Tags that link a photo view, its dialog tag, its launcher and its upload call; the upload
     * response carries the tag back, and the observer uses it to decide which remote URL to fill
     * and whether to run OCR.
     */
    companion object {
        private const val TYPE_FRONT = "front"  //行驶证主页
        private const val TYPE_BACK = "back"    //行驶证副页
        private const val TYPE_COPY_BACK = "copy_back"  //行驶证副页 背面
    }

    /**
     * Filled from the "entity" extra in initBinding; while it stays null the form describes a new
     * vehicle and the request is sent with an empty vehicle id.
     */
    private var mCurrentVehicleEntity: VehicleEntity? = null //当前车辆

    /**
     * Built on first use rather than when the activity is constructed, so every observer and
     * upload call shares this one instance.
     */
    private val mViewModel: UploadVehicleVM by lazy {
        ViewModelProvider(this).get(UploadVehicleVM::class.java)
    }

    /**
     * Images picked on this device, kept so uploadData can treat a photo as present before its
     * upload has returned; after compression succeeds, realPath points at the compressed file.
     */
    private var mDrivingPermitMainIMG: LocalMedia? = null       //行驶证主页
    private var mDrivingPermitCopyIMG: LocalMedia? = null       //行驶证副页
    private var mDrivingPermitCopyBackIMG: LocalMedia? = null   //行驶证副页 背面

    /**
     * Server URLs for the three photos, set by the upload observer or seeded from an existing
     * entity; an empty string means no remote copy yet, and uploadData accepts a photo if either
     * this URL or the matching local image is set.
     */
    private var mDrivingPermitMainRemoteUrl = ""       //行驶证主页
    private var mDrivingPermitCopyRemoteUrl = ""       //行驶证副页
    private var mDrivingPermitCopyBackRemoteUrl = ""   //行驶证副页 背面

    /**
     * One dialog shared by all three photo views; each view sets its own items tag just before
     * showing it, so the most recently tapped view decides which photo slot the pick fills.
     */
    private lateinit var mSelectDialog: BottomItemsDialog

    /**
     * Built once in initBinding and reused on every tap, so each picker keeps its data source
     * between openings.
     */
    private lateinit var mVehicleModelPicker: TextPicker         //车型
    private lateinit var mVehicleLengthPicker: TextPicker        //车长

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // Routes a finished upload by its tag: for example, a response tagged "back" fills the
        // copy-page URL and starts OCR on it. Any other tag, including null, fills the copy-back
        // URL and runs no OCR. An empty URL or a failed response changes nothing.
        mViewModel.fileUploadLD.observe(this) { response ->
            if (response.isSuccess() && response.data != null) {
                if (response.data!!.url.isNotEmptyy()) {
                    if (response.data!!.tag == TYPE_FRONT) {
                        mDrivingPermitMainRemoteUrl = response.data!!.url
                        // The tag is passed on with the URL; the branch has already matched it, so
                        // the null fallback only satisfies the nullable type.
                        mViewModel.ocrDrivingPermit(response.data!!.url,
                            response.data!!.tag ?: "")
                    } else if (response.data!!.tag == TYPE_BACK) {
                        mDrivingPermitCopyRemoteUrl = response.data!!.url
                        mViewModel.ocrDrivingPermit(response.data!!.url,
                            response.data!!.tag ?: "")
                    } else {
                        mDrivingPermitCopyBackRemoteUrl = response.data!!.url
                    }
                }
            }
        }
        // Reads the "words_result" object and writes the recognised VIN, issue date, vehicle type,
        // owner, plate number, use nature and register date into the form. This overwrites
        // anything the user typed. If that object is missing, the form is left as it is.
        mViewModel.ocrResultFrontLD.observe(this) { response ->
            if (response.isSuccess() && response.data != null) {
                response.data!!.optJSONObject("words_result")?.let { wordsResultObject ->
                    mBinding.apply {
                        ifvVin.formValue = wordsResultObject.optOcrWords("车辆识别代号")
                        ifvIssueDate.formValue = wordsResultObject.optOcrWords("发证日期")
                        ifvVehicleType.formValue = wordsResultObject.optOcrWords("车辆类型")
                        ifvVehicleOwner.formValue = wordsResultObject.optOcrWords("所有人")
                        ifvVehicleNumberPlate.formValue = wordsResultObject.optOcrWords("号牌号码")
                        ifvUseNature.formValue = wordsResultObject.optOcrWords("使用性质")
                        ifvRegisterDate.formValue = wordsResultObject.optOcrWords("注册日期")
                    }
                }
            }
        }
        // Same pattern for the copy page: total mass, curb weight, card core number, external size
        // and approved load capacity are replaced by the recognised words.
        mViewModel.ocrResultBackLD.observe(this) { response ->
            if (response.isSuccess() && response.data != null) {
                response.data!!.optJSONObject("words_result")?.let { wordsResultObject ->
                    mBinding.apply {
                        ifvTotalMass.formValue = wordsResultObject.optOcrWords("总质量")
                        ifvCurbWeight.formValue = wordsResultObject.optOcrWords("整备质量")
                        ifvCardCoreNumber.formValue = wordsResultObject.optOcrWords("证芯编号")
                        ifvExternalSize.formValue = wordsResultObject.optOcrWords("外廓尺寸")
                        ifvApprovedLoadCapacity.formValue =
                            wordsResultObject.optOcrWords("核定载质量")
                    }
                }
            }
        }
        // On success, response.data is returned to the caller under "id" with RESULT_OK and the
        // screen finishes; on failure, only the error message is shown, so the form stays filled
        // for another attempt.
        mViewModel.vehicleCertificationLD.observe(this) { response ->
            if (response.isSuccess()) {
                showToast("车辆信息提交成功")
                val resultIntent = Intent()
                resultIntent.putExtra("id", response.data)
                setResult(RESULT_OK, resultIntent)
                finish()
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        // The extra is read only when present, so a plain launch leaves mCurrentVehicleEntity
        // null.
        if (intent.hasExtra("entity")) {
            mCurrentVehicleEntity = intent.getParcelableExtra("entity")
        }
        // Position 0 ("take photo") opens the camera and any other position opens the album. The
        // listener's second argument is passed to selectImg as the tag that chooses the launcher.
        // The dialog closes itself after an item is tapped.
        mSelectDialog = BottomItemsDialog(this).setItems(mutableListOf("拍照", "从相册选择")).setCancelText("取消")
            .setItemClickedAutoDismiss(true).setOnBottomItemClickListener { position, value ->
                selectImg(if (position == 0) SelectType.ImgTake else SelectType.ImgPick, value)
            }

        // The picked position indexes VehicleConfig.VEHICLE_MODEL, the same list given as the data
        // source, so the index and the text always line up; the length picker below follows the
        // same rule.
        mVehicleModelPicker = TextPicker(this).apply {
            setDataSource(VehicleConfig.VEHICLE_MODEL)
            setOnItemPickedListener { position ->
                mBinding.ifvVehicleModel.formValue = VehicleConfig.VEHICLE_MODEL[position]
            }
        }

        mVehicleLengthPicker = TextPicker(this).apply {
            setDataSource(VehicleConfig.VEHICLE_LENGTH)
            setOnItemPickedListener { position ->
                mBinding.ifvVehicleLength.formValue = VehicleConfig.VEHICLE_LENGTH[position]
            }
        }

        mBinding.apply {

            // The tag must be set before show(), because the dialog's click listener forwards it
            // to selectImg to pick the launcher.
            ivDrivingPermitMain.onClick {
                mSelectDialog.setItemsTag(TYPE_FRONT).show()
            }

            ivDrivingPermitCopy.onClick {
                mSelectDialog.setItemsTag(TYPE_BACK).show()
            }

            ivDrivingPermitCopyBack.onClick {
                mSelectDialog.setItemsTag(TYPE_COPY_BACK).show()
            }

            ifvVehicleModel.setOnFromClickListener {
                mVehicleModelPicker.show()
            }

            ifvVehicleLength.setOnFromClickListener {
                mVehicleLengthPicker.show()
            }

            // A new DatePicker is created on every tap; the picked date becomes formValue, which
            // uploadData compares against the placeholder prompt.
            ifvRegisterDate.setOnFromClickListener {
                val datePicker = DatePicker(this@VehicleCardActivity)
                datePicker.setOnDatePickedListener { date ->
                    ifvRegisterDate.formValue = date
                }
                datePicker.show()
            }

            ifvIssueDate.setOnFromClickListener {
                val datePicker = DatePicker(this@VehicleCardActivity)
                datePicker.setOnDatePickedListener { date ->
                    ifvIssueDate.formValue = date
                }
                datePicker.show()
            }

            ifvExamineEffectiveDate.setOnFromClickListener {
                val datePicker = DatePicker(this@VehicleCardActivity)
                datePicker.setOnDatePickedListener { date ->
                    ifvExamineEffectiveDate.formValue = date
                }
                datePicker.show()
            }

            tvAction.onClick {
                uploadData()
            }
            // Prefill runs only when the entity has a non-empty plate number. Seeding the remote
            // URLs lets uploadData pass the photo checks without the user picking the images
            // again, and each URL is also loaded into its view.
            if (mCurrentVehicleEntity != null) {
                mCurrentVehicleEntity!!.apply {
                    if (vehicleNumberPlate.isNotEmptyy()) {
                        if (drivingPermitMainImg.isNotEmptyy()) {
                            mDrivingPermitMainRemoteUrl = drivingPermitMainImg!!
                            ivDrivingPermitMain.loadUrl(drivingPermitMainImg!!)
                        }
                        if (drivingPermitCopyImg.isNotEmptyy()) {
                            mDrivingPermitCopyRemoteUrl = drivingPermitCopyImg!!
                            ivDrivingPermitCopy.loadUrl(drivingPermitCopyImg!!)
                        }
                        if (drivingPermitCopyTergalImg.isNotEmptyy()) {
                            mDrivingPermitCopyBackRemoteUrl = drivingPermitCopyTergalImg!!
                            ivDrivingPermitCopyBack.loadUrl(drivingPermitCopyTergalImg!!)
                        }

                        ifvVehicleNumberPlate.formValue = vehicleNumberPlate
                        ifvVehicleModel.formValue = vehicleModel
                        ifvVehicleLength.formValue = vehicleLength
                        ifvCargoCapacity.formValue = cargoCapacity
                        ifvApprovedLoadCapacity.formValue = approvedLoadCapacity
                        ifvAxlenum.formValue = axlenum
                        ifvExternalSize.formValue = externalSize
                        ifvUseNature.formValue = useNature
                        ifvVehicleType.formValue = vehicleType
                        ifvVehicleOwner.formValue = vehicleOwner
                        ifvVin.formValue = vin
                        ifvCardCoreNumber.formValue = cardCoreNumber
                        ifvRegisterDate.formValue = registerDate
                        ifvIssueDate.formValue = issueDate
                        ifvExamineEffectiveDate.formValue = examineEffectiveDate
                        ifvTotalMass.formValue = totalMass
                        ifvCurbWeight.formValue = curbWeight

                        // Any verify status other than 2 disables every photo view and field and
                        // hides the submit button, so the entity can only be viewed; with status 2
                        // everything stays editable and can be resubmitted.
                        if (vehicleVerifyStatus != 2) {
                            ivDrivingPermitMain.isEnabled = false
                            ivDrivingPermitCopy.isEnabled = false
                            ivDrivingPermitCopyBack.isEnabled = false
                            ifvVehicleNumberPlate.isEnabled = false
                            ifvVehicleModel.isEnabled = false
                            ifvVehicleLength.isEnabled = false
                            ifvCargoCapacity.isEnabled = false
                            ifvApprovedLoadCapacity.isEnabled = false
                            ifvAxlenum.isEnabled = false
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
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one long toast and
     * sending nothing. Text inputs are read through inputText. Picker and date fields are read
     * through formValue and also fail when they still show their prompt; for example, a model
     * field that shows "请选择车型" counts as empty.
     */
    private fun uploadData() {
        //首先判断照片是否完全上传
        if (mDrivingPermitMainRemoteUrl.isEmptyy() && mDrivingPermitMainIMG == null) {
            showToastLong("请上传行驶证主页")
            return
        }
        if (mDrivingPermitCopyRemoteUrl.isEmptyy() && mDrivingPermitCopyIMG == null) {
            showToastLong("请上传行驶证副页")
            return
        }
        if (mDrivingPermitCopyBackRemoteUrl.isEmptyy() && mDrivingPermitCopyBackIMG == null) {
            showToastLong("请上传行驶证副页背面")
            return
        }
        if (mBinding.ifvVehicleNumberPlate.inputText.isEmptyy()) {
            showToastLong("请输入车牌号码")
            return
        }
        //车型
        if (mBinding.ifvVehicleModel.formValue.isEmptyy() || "请选择车型" == mBinding.ifvVehicleModel.formValue) {
            showToastLong("请选择车型")
            return
        }
        //车长
        if (mBinding.ifvVehicleLength.formValue.isEmptyy() || "请选择车长" == mBinding.ifvVehicleLength.formValue) {
            showToastLong("请选择车长")
            return
        }
        //载货体积
        if (mBinding.ifvCargoCapacity.inputText.isEmptyy()) {
            showToastLong("请输入载货体积")
            return
        }
        //核定载重
        if (mBinding.ifvApprovedLoadCapacity.inputText.isEmptyy()) {
            showToastLong("请输入核定载重")
            return
        }
        //车轴数
        if (mBinding.ifvAxlenum.inputText.isEmptyy()) {
            showToastLong("请输入车轴数")
            return
        }
        //外廓尺寸
        if (mBinding.ifvExternalSize.inputText.isEmptyy()) {
            showToastLong("请输入外廓尺寸")
            return
        }
        if (mBinding.ifvUseNature.inputText.isEmptyy()) {
            showToastLong("请输入使用性质")
            return
        }
        if (mBinding.ifvVehicleType.inputText.isEmptyy()) {
            showToastLong("请输入车辆类型")
            return
        }
        if (mBinding.ifvVehicleOwner.inputText.isEmptyy()) {
            showToastLong("请输入车辆所有人")
            return
        }
        if (mBinding.ifvVin.inputText.isEmptyy()) {
            showToastLong("请输入车辆识别代码")
            return
        }
        if (mBinding.ifvCardCoreNumber.inputText.isEmptyy()) {
            showToastLong("请输入证芯编号")
            return
        }
        //注册日期
        if (mBinding.ifvRegisterDate.formValue.isEmptyy() || "请选择注册日期" == mBinding.ifvRegisterDate.formValue) {
            showToastLong("请选择注册日期")
            return
        }
        //发证日期
        if (mBinding.ifvIssueDate.formValue.isEmptyy() || "请选择发证日期" == mBinding.ifvIssueDate.formValue) {
            showToastLong("请选择发证日期")
            return
        }
        //年审有效期
        if (mBinding.ifvExamineEffectiveDate.formValue.isEmptyy() || "请选择年审有效期" == mBinding.ifvExamineEffectiveDate.formValue) {
            showToastLong("请选择年审有效期")
            return
        }
        if (mBinding.ifvTotalMass.inputText.isEmptyy()) {
            showToastLong("请输入总质量")
            return
        }
        if (mBinding.ifvCurbWeight.inputText.isEmptyy()) {
            showToastLong("请输入整备质量")
            return
        }
        //调用接口
        mViewModel.vehicleCertification(
            VehicleCertificationRequest(
                if (mCurrentVehicleEntity != null) mCurrentVehicleEntity!!.vehicleId.toString() else "",
                mDrivingPermitMainRemoteUrl, mDrivingPermitCopyRemoteUrl,
                mDrivingPermitCopyBackRemoteUrl,
                mBinding.ifvVehicleNumberPlate.inputText, mBinding.ifvVehicleModel.formValue,
                mBinding.ifvVehicleLength.formValue,
                mBinding.ifvCargoCapacity.inputText, mBinding.ifvApprovedLoadCapacity.inputText,
                mBinding.ifvAxlenum.inputText,
                mBinding.ifvExternalSize.inputText, mBinding.ifvUseNature.inputText,
                mBinding.ifvVehicleType.inputText,
                mBinding.ifvVehicleOwner.inputText, mBinding.ifvVin.inputText,
                mBinding.ifvCardCoreNumber.inputText,
                mBinding.ifvRegisterDate.formValue, mBinding.ifvIssueDate.formValue,
                mBinding.ifvExamineEffectiveDate.formValue, mBinding.ifvTotalMass.inputText,
                mBinding.ifvCurbWeight.inputText
            ), mDrivingPermitMainIMG, mDrivingPermitCopyIMG, mDrivingPermitCopyBackIMG
        )
    }

    /**
     * Does nothing beyond a denial toast unless the permission callback reports granted. The
     * builder limits selection to one image. Then "front" uses the main launcher, "back" the copy
     * launcher and any other tag the copy-back launcher, and camera or album is chosen by the
     * select type.
     */
    private fun selectImg(type: SelectType, tag: String) {
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission) { granted ->
            if (granted) {
                val mediaBuilder =
                    MediaX.Builder().onlyImage().maxSelect(1).build()
                when (tag) {
                    TYPE_FRONT -> mMainIMGLauncher
                    TYPE_BACK -> mCopyIMGLauncher
                    else -> mCopyBackIMGLauncher
                }.launch(
                    if (type == SelectType.ImgTake) mediaBuilder.newIntent4Camera(this@VehicleCardActivity)
                    else mediaBuilder.newIntent4Album(this@VehicleCardActivity)
                )
                mediaBuilder.openWithDefaultAnim(this@VehicleCardActivity)
            } else {
                // The denial message is built from the permission names, camera and storage, so
                // the user knows what to allow.
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Launchers are registered as property initializers, so registration happens while the
     * activity is being constructed, before it starts, as registerForActivityResult requires.
     */
    val mMainIMGLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A null or empty result list leaves every field unchanged; only the first item is
            // used, matching the builder's limit of one selection.
            val imgList = MediaX.obtainResult(it.resultCode, it.data)
            if (imgList != null && imgList.isNotEmpty()) {
                if (imgList[0].realPath.isNotEmptyy()) {
                    // The image is stored before compression starts, so uploadData already counts
                    // the photo as present while compression and upload are still running.
                    mDrivingPermitMainIMG = imgList[0]
                    LubanUtil.compressIMG(this, imgList[0].realPath, object : OnCompressListener {
                        // The loading indicator shown here is hidden in both onSuccess and
                        // onError, so it closes whichever way compression ends.
                        override fun onStart() {
                            showLoading()
                        }

                        // A non-null file replaces realPath with the compressed file's path; the
                        // image is then shown and uploaded with TYPE_FRONT, whose response sets
                        // the main URL and starts OCR.
                        override fun onSuccess(file: File?) {
                            hideLoading()
                            if (file != null) {
                                mDrivingPermitMainIMG!!.realPath = file.absolutePath
                            }
                            mBinding.ivDrivingPermitMain.loadUrl(mDrivingPermitMainIMG!!.realPath)
                            mViewModel.uploadImg(mDrivingPermitMainIMG!!.realPath, TYPE_FRONT)
                        }

                        // When compression fails, the original picked path is shown and uploaded
                        // instead, so the upload still happens.
                        override fun onError(e: Throwable?) {
                            hideLoading()
                            mBinding.ivDrivingPermitMain.loadUrl(mDrivingPermitMainIMG!!.realPath)
                            mViewModel.uploadImg(mDrivingPermitMainIMG!!.realPath, TYPE_FRONT)
                        }
                    })
                }
            }
        }

    /**
     * Same flow for the copy page; uploading with TYPE_BACK makes the observer fill the copy URL
     * and request OCR for the back-side fields.
     */
    val mCopyIMGLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val imgList = MediaX.obtainResult(it.resultCode, it.data)
            if (imgList != null && imgList.isNotEmpty()) {
                if (imgList[0].realPath.isNotEmptyy()) {
                    mDrivingPermitCopyIMG = imgList[0]
                    LubanUtil.compressIMG(this, imgList[0].realPath, object : OnCompressListener {
                        override fun onStart() {
                            showLoading()
                        }

                        // realPath is switched to the compressed file only when one is returned;
                        // otherwise the original path is displayed and uploaded.
                        override fun onSuccess(file: File?) {
                            hideLoading()
                            if (file != null) {
                                mDrivingPermitCopyIMG!!.realPath = file.absolutePath
                            }
                            mBinding.ivDrivingPermitCopy.loadUrl(mDrivingPermitCopyIMG!!.realPath)
                            mViewModel.uploadImg(mDrivingPermitCopyIMG!!.realPath, TYPE_BACK)
                        }

                        override fun onError(e: Throwable?) {
                            hideLoading()
                            mBinding.ivDrivingPermitCopy.loadUrl(mDrivingPermitCopyIMG!!.realPath)
                            mViewModel.uploadImg(mDrivingPermitCopyIMG!!.realPath, TYPE_BACK)
                        }
                    })
                }
            }
        }

    /**
     * Same flow for the back of the copy page; its TYPE_COPY_BACK upload reaches the observer's
     * fallback branch, which stores the URL without running OCR.
     */
    val mCopyBackIMGLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val imgList = MediaX.obtainResult(it.resultCode, it.data)
            if (imgList != null && imgList.isNotEmpty()) {
                if (imgList[0].realPath.isNotEmptyy()) {
                    mDrivingPermitCopyBackIMG = imgList[0]
                    LubanUtil.compressIMG(this, imgList[0].realPath, object : OnCompressListener {
                        override fun onStart() {
                            showLoading()
                        }

                        // Display and upload both read realPath after the optional swap, so the
                        // view always shows the same file that is sent.
                        override fun onSuccess(file: File?) {
                            hideLoading()
                            if (file != null) {
                                mDrivingPermitCopyBackIMG!!.realPath = file.absolutePath
                            }
                            mBinding.ivDrivingPermitCopyBack.loadUrl(mDrivingPermitCopyBackIMG!!.realPath)
                            mViewModel.uploadImg(mDrivingPermitCopyBackIMG!!.realPath, TYPE_COPY_BACK)
                        }

                        override fun onError(e: Throwable?) {
                            hideLoading()
                            mBinding.ivDrivingPermitCopyBack.loadUrl(mDrivingPermitCopyBackIMG!!.realPath)
                            mViewModel.uploadImg(mDrivingPermitCopyBackIMG!!.realPath, TYPE_COPY_BACK)
                        }
                    })
                }
            }
        }


}
