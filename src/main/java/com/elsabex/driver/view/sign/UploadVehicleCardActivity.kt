/*
 * Lets a driver submit a vehicle's driving permit: three photos of the permit plus a form of
 * vehicle details. Each photo goes from the picker through Luban compression to a preview and then
 * to UploadVehicleVM.uploadImg with a tag of "front", "back" or "copy_back". The upload observer
 * uses that tag to store the remote URL, and for the first two tags it also starts OCR, whose
 * results fill form fields. The remote URL strings and the picked LocalMedia fields are shared
 * state: uploadData needs, for each page, either a remote URL or a local pick before it sends the
 * form through vehicleCertification, and the screen closes with RESULT_OK on success. An entity
 * passed under "entity" with a plate number prefills the screen, and unless its verify status is 2
 * the screen becomes read-only.
 */
package com.elsabex.driver.view.sign

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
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

/*
 * @description 上传行驶证界面
 */

@AndroidEntryPoint
class UploadVehicleCardActivity : Hilt_UploadVehicleCardActivity<ActivityUploadVehicleCardBinding>() {

    /**
     * Created lazily with this activity as owner, so one UploadVehicleVM instance serves the
     * observers in initObserve as well as the calls from the launchers and uploadData.
     */
    private val mViewModel: UploadVehicleVM by lazy {
        ViewModelProvider(this).get(UploadVehicleVM::class.java)
    }

    // 车辆车型选择器
    private lateinit var mVehicleModelPicker: TextPicker

    // 车辆长度选择器
    private lateinit var mVehicleLengthPicker: TextPicker

    // 图片选择器
    private lateinit var mSelectDialog: BottomItemsDialog

    // 行驶证正页图片选择IMG
    private var mDrivingPermitMainIMG: LocalMedia? = null

    // 行驶证副页图片 选择IMG
    private var mDrivingPermitCopyIMG: LocalMedia? = null

    // 行驶证附页图片 选择IMG
    private var mDrivingPermitCopyBackIMG: LocalMedia? = null

    // 行驶证正页 远程图片URL
    private var mDrivingPermitMainRemoteUrl = ""

    // 行驶证副页 远程图片URL
    private var mDrivingPermitCopyRemoteUrl = ""

    // 行驶证附页 远程图片URL
    private var mDrivingPermitCopyBackRemoteUrl = ""

    // 当前车辆信息
    private var mCurrentVehicleEntity: VehicleEntity? = null


    /**
     * Result handler for the main page. The three launchers are field initializers because
     * registerForActivityResult must be called before the activity reaches STARTED; selectImg only
     * chooses one of them by tag and launches it.
     */
    private val mMainIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // When obtainResult yields null, the block is skipped and the previous selection stays
            // as it was.
            MediaX.obtainResult(it.resultCode, it.data)?.run {
                // An empty list or an empty realPath is ignored, which leaves the earlier pick and
                // remote URL unchanged. Only the first item is read because the picker is limited
                // to one image.
                if (isNotEmpty() && isNotEmptyy(this[0].realPath)) {
                    mDrivingPermitMainIMG = this[0]
                    // The picked LocalMedia is stored before compression starts, and its realPath
                    // is then rewritten in place, so the object later handed to
                    // vehicleCertification points at the compressed file.
                    LubanUtil.compressIMG(this@UploadVehicleCardActivity, this[0].realPath,
                            object : OnCompressListener {
                                // The loading indicator stays visible until onSuccess or onError
                                // hides it.
                                override fun onStart() {
                                    showLoading()
                                }

                                override fun onSuccess(file: File?) {
                                    hideLoading()
                                    // If compression returned no file, the original path is kept.
                                    // Either way, the preview and the upload below use whatever
                                    // realPath now holds.
                                    if (file != null) {
                                        mDrivingPermitMainIMG!!.realPath = file.absolutePath
                                    }
                                    mBinding.ivDrivingPermitMain.loadUrl(mDrivingPermitMainIMG!!.realPath)
                                    mViewModel.uploadImg(mDrivingPermitMainIMG!!.realPath, "front")
                                }

                                // A failed compression does not stop the flow: the uncompressed
                                // image is previewed and uploaded under the same "front" tag.
                                override fun onError(e: Throwable?) {
                                    hideLoading()
                                    mBinding.ivDrivingPermitMain.loadUrl(mDrivingPermitMainIMG!!.realPath)
                                    mViewModel.uploadImg(mDrivingPermitMainIMG!!.realPath, "front")
                                }
                            })
                }
            }
        }

    /**
     * Same flow as the main-page launcher, but for the copy page. Its uploads carry the "back"
     * tag, which initObserve maps to the copy URL and to back-side OCR.
     */
    private val mCopyIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            MediaX.obtainResult(it.resultCode, it.data)?.run {
                if (isNotEmpty() && isNotEmptyy(this[0].realPath)) {
                    mDrivingPermitCopyIMG = this[0]
                    LubanUtil.compressIMG(this@UploadVehicleCardActivity, this[0].realPath,
                            object : OnCompressListener {
                                override fun onStart() {
                                    showLoading()
                                }

                                override fun onSuccess(file: File?) {
                                    hideLoading()
                                    if (file != null) {
                                        mDrivingPermitCopyIMG!!.realPath = file.absolutePath
                                    }
                                    mBinding.ivDrivingPermitCopy.loadUrl(mDrivingPermitCopyIMG!!.realPath)
                                    mViewModel.uploadImg(mDrivingPermitCopyIMG!!.realPath, "back")
                                }

                                override fun onError(e: Throwable?) {
                                    hideLoading()
                                    mBinding.ivDrivingPermitCopy.loadUrl(mDrivingPermitCopyIMG!!.realPath)
                                    mViewModel.uploadImg(mDrivingPermitCopyIMG!!.realPath, "back")
                                }
                            })
                }
            }
        }

    /**
     * Same flow again, for the reverse of the copy page, with tag "copy_back". This tag falls into
     * the else branch in initObserve, so it stores a URL but starts no OCR.
     */
    private val mCopyBackIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            MediaX.obtainResult(it.resultCode, it.data)?.run {
                if (isNotEmpty() && isNotEmptyy(this[0].realPath)) {
                    mDrivingPermitCopyBackIMG = this[0]
                    LubanUtil.compressIMG(this@UploadVehicleCardActivity, this[0].realPath,
                            object : OnCompressListener {
                                override fun onStart() {
                                    showLoading()
                                }

                                override fun onSuccess(file: File?) {
                                    hideLoading()
                                    if (file != null) {
                                        mDrivingPermitCopyBackIMG!!.realPath = file.absolutePath
                                    }
                                    mBinding.ivDrivingPermitCopyBack.loadUrl(mDrivingPermitCopyBackIMG!!.realPath)
                                    mViewModel.uploadImg(mDrivingPermitCopyBackIMG!!.realPath, "copy_back")
                                }

                                override fun onError(e: Throwable?) {
                                    hideLoading()
                                    mBinding.ivDrivingPermitCopyBack.loadUrl(mDrivingPermitCopyBackIMG!!.realPath)
                                    mViewModel.uploadImg(mDrivingPermitCopyBackIMG!!.realPath, "copy_back")
                                }
                            })
                }
            }
        }


    /**
     * Connects the view model's LiveData to the screen. The upload observer leads into OCR, and
     * the OCR observers write straight into the form.
     */
    override fun initObserve() {
        mViewModel.loadingLD.initLiveData()
        // Results with a failed status, null data or an empty url are dropped without notice. The
        // matching remote URL then stays as before (empty on a fresh screen), and uploadData
        // relies only on the local pick for that page.
        mViewModel.fileUploadLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                if (isNotEmptyy(it.data!!.url)) {
                    // Routing uses the tag that was passed to uploadImg. Any tag other than
                    // "front" or "back", including null, lands in else and is treated as the
                    // reverse copy page.
                    when (it.data!!.tag) {
                        "front" -> {
                            mDrivingPermitMainRemoteUrl = it.data!!.url
                            // OCR starts only for the two pages handled here, and it runs on the
                            // uploaded remote URL together with the page's tag.
                            mViewModel.ocrDrivingPermit(
                                    it.data!!.url,
                                    it.data!!.tag ?: ""
                            )
                        }
                        "back" -> {
                            mDrivingPermitCopyRemoteUrl = it.data!!.url
                            mViewModel.ocrDrivingPermit(
                                    it.data!!.url,
                                    it.data!!.tag ?: ""
                            )
                        }
                        else -> {
                            mDrivingPermitCopyBackRemoteUrl = it.data!!.url
                        }
                    }
                }
            }
        }
        // Front-side OCR reads the "words_result" object and copies each labelled entry into its
        // form field, overwriting anything typed or prefilled. A failed result or a missing
        // words_result leaves the form untouched.
        mViewModel.ocrResultFrontLD.observe(this) {
            if (it.isSuccess && null != it.data) {
                val wordsResult = it.data!!.optJSONObject("words_result")
                if (null != wordsResult) {
                    mBinding.ifvVin.formValue = wordsResult.optOcrWords("车辆识别代号")
                    mBinding.ifvIssueDate.formValue = wordsResult.optOcrWords("发证日期")
                    mBinding.ifvVehicleType.formValue = wordsResult.optOcrWords("车辆类型")
                    mBinding.ifvVehicleOwner.formValue = wordsResult.optOcrWords("所有人")
                    mBinding.ifvVehicleNumberPlate.formValue = wordsResult.optOcrWords("号牌号码")
                    mBinding.ifvUseNature.formValue = wordsResult.optOcrWords("使用性质")
                    mBinding.ifvRegisterDate.formValue = wordsResult.optOcrWords("注册日期")
                }
            }
        }
        // Back-side OCR follows the same pattern and fills total mass, curb weight, card core
        // number, external size and approved load capacity.
        mViewModel.ocrResultBackLD.observe(this) {
            if (it.isSuccess && null != it.data) {
                val wordsResult = it.data!!.optJSONObject("words_result")
                if (null != wordsResult) {
                    mBinding.ifvTotalMass.formValue = wordsResult.optOcrWords("总质量")
                    mBinding.ifvCurbWeight.formValue = wordsResult.optOcrWords("整备质量")
                    mBinding.ifvCardCoreNumber.formValue = wordsResult.optOcrWords("证芯编号")
                    mBinding.ifvExternalSize.formValue = wordsResult.optOcrWords("外廓尺寸")
                    mBinding.ifvApprovedLoadCapacity.formValue = wordsResult.optOcrWords("核定载质量")
                }
            }
        }
        // On success the screen shows a toast, sets RESULT_OK for the caller and finishes. On
        // failure it shows the error message and keeps the form so the user can submit again.
        mViewModel.vehicleCertificationLD.observe(this) {
            if (it.isSuccess) {
                showToast("车辆信息提交成功")
                setResult(RESULT_OK)
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }
    }

    /**
     * Builds the dialog and pickers, attaches click handlers, then prefills from any passed
     * entity. The locking at the end disables views whose handlers were already attached above.
     */
    override fun initBinding() {
        // The entity is optional. Without it the screen starts empty and mCurrentVehicleEntity
        // stays null, so the request's vehicle id becomes an empty string.
        if (intent.hasExtra("entity")) {
            mCurrentVehicleEntity = intent.getParcelableExtra("entity")
        }
        // 选择相机或者相册
        mSelectDialog = BottomItemsDialog(this).apply {
            // One dialog serves all three photos: each click sets a tag before show, and the item
            // listener receives that tag back to choose the launcher.
            setItems(mutableListOf<CharSequence>("拍照", "从相册选择"))
                .setCancelText("取消")
                .setItemClickedAutoDismiss(true)
                .setOnBottomItemClickListener { index, tag ->
                    val selectType = if (index == 0) SelectType.ImgTake else SelectType.ImgPick
                    // Index 0 is the first item, taking a photo; every other index opens the
                    // album.
                    selectImg(selectType, tag)
                }
        }
        // 车辆车型选择器
        mVehicleModelPicker = TextPicker(this).apply {
            // The picked index is looked up in the same VEHICLE_MODEL list used as the data
            // source, so the text shown in the picker and the value stored in the field match.
            setDataSource(VehicleConfig.VEHICLE_MODEL)
            setOnItemPickedListener {
                mBinding.ifvVehicleModel.formValue = VehicleConfig.VEHICLE_MODEL[it]
            }
        }
        // 车辆长度选择器
        mVehicleLengthPicker = TextPicker(this).apply {
            // Works like the model picker, backed by VEHICLE_LENGTH.
            setDataSource(VehicleConfig.VEHICLE_LENGTH)
            setOnItemPickedListener {
                mBinding.ifvVehicleLength.formValue = VehicleConfig.VEHICLE_LENGTH[it]
            }
        }

        mBinding.run {
            ivDrivingPermitMain.onClick {
                // These three tags must match the strings that selectImg and the upload observer
                // switch on.
                mSelectDialog.setItemsTag("front").show()
            }
            ivDrivingPermitCopy.onClick {
                mSelectDialog.setItemsTag("back").show()
            }
            ivDrivingPermitCopyBack.onClick {
                mSelectDialog.setItemsTag("copy_back").show()
            }
            ifvVehicleModel.setOnFromClickListener {
                mVehicleModelPicker.show()
            }
            ifvVehicleLength.setOnFromClickListener {
                mVehicleLengthPicker.show()
            }

            // A new DatePicker is built on each tap, and the picked string is written into the
            // field as is. uploadData treats the field's prompt text as unset.
            ifvRegisterDate.setOnFromClickListener {
                DatePicker(this@UploadVehicleCardActivity).apply {
                    setOnDatePickedListener { datestr ->
                        ifvRegisterDate.setFormValue(
                            datestr
                        )
                    }
                }.show()
            }
            ifvIssueDate.setOnFromClickListener {
                DatePicker(this@UploadVehicleCardActivity).apply {
                    setOnDatePickedListener { datestr ->
                        ifvIssueDate.setFormValue(
                            datestr
                        )
                    }
                }.show()
            }
            ifvExamineEffectiveDate.setOnFromClickListener {
                DatePicker(this@UploadVehicleCardActivity).apply {
                    setOnDatePickedListener { datestr ->
                        ifvExamineEffectiveDate.setFormValue(
                            datestr
                        )
                    }
                }.show()
            }
            // uploadData only validates and submits; images are uploaded earlier, as soon as they
            // are picked.
            tvAction.onClick {
                uploadData()
            }
        }
        // Prefill runs only when the passed entity has a plate number. Otherwise the entity is
        // kept only for its vehicle id.
        mCurrentVehicleEntity?.run entity@{
            if (isNotEmptyy(this.vehicleNumberPlate)) {
                if (isNotEmptyy(this.drivingPermitMainImg)) {
                    // Storing the existing URLs as remote URLs lets uploadData pass the image
                    // checks without new picks. A new pick replaces the URL once its upload
                    // reports success.
                    mDrivingPermitMainRemoteUrl = this.drivingPermitMainImg!!
                    mBinding.ivDrivingPermitMain.loadUrl(this.drivingPermitMainImg!!)
                }
                if (isNotEmptyy(this.drivingPermitCopyImg)) {
                    mDrivingPermitCopyRemoteUrl = this.drivingPermitCopyImg!!
                    mBinding.ivDrivingPermitCopy.loadUrl(this.drivingPermitCopyImg!!)
                }
                if (isNotEmptyy(this.drivingPermitCopyTergalImg)) {
                    mDrivingPermitCopyBackRemoteUrl = this.drivingPermitCopyTergalImg!!
                    mBinding.ivDrivingPermitCopyBack.loadUrl(this.drivingPermitCopyTergalImg!!)
                }

                mBinding.run {
                    ifvVehicleNumberPlate.formValue = this@entity.vehicleNumberPlate
                    ifvVehicleModel.formValue = this@entity.vehicleModel
                    ifvVehicleLength.formValue = this@entity.vehicleLength
                    ifvCargoCapacity.formValue = this@entity.cargoCapacity
                    ifvApprovedLoadCapacity.formValue = this@entity.approvedLoadCapacity
                    ifvAxlenum.formValue = this@entity.axlenum
                    ifvExternalSize.formValue = this@entity.externalSize
                    ifvUseNature.formValue = this@entity.useNature
                    ifvVehicleType.formValue = this@entity.vehicleType
                    ifvVehicleOwner.formValue = this@entity.vehicleOwner
                    ifvVin.formValue = this@entity.vin
                    ifvCardCoreNumber.formValue = this@entity.cardCoreNumber
                    ifvRegisterDate.formValue = this@entity.registerDate
                    ifvIssueDate.formValue = this@entity.issueDate
                    ifvExamineEffectiveDate.formValue = this@entity.examineEffectiveDate
                    ifvTotalMass.formValue = this@entity.totalMass
                    ifvCurbWeight.formValue = this@entity.curbWeight

                    // Any status other than 2 makes the screen read-only: images and fields are
                    // disabled and the submit button is hidden, so uploadData cannot be reached.
                    // Status 2 keeps everything editable.
                    if (this@entity.vehicleVerifyStatus != 2){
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

    /**
     * After super.onCreate, the binding's title view is passed to setupSimpleTitleView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mStvTitleView = mBinding.stvTitle
        setupSimpleTitleView(mStvTitleView)
    }

    /**
     * @description 上传数据
     */
    private fun uploadData() {
        // Each permit page needs either a remote URL (from an upload or prefill) or a local pick.
        // The checks run in order, and the first miss shows its toast and returns. For example, a
        // fresh screen with only the main page picked stops at the second check.
        if (isEmptyy(mDrivingPermitMainRemoteUrl) && null == mDrivingPermitMainIMG) {
            showToastLong("请上传行驶证主页")
            return
        }
        if (isEmptyy(mDrivingPermitCopyRemoteUrl) && null == mDrivingPermitCopyIMG) {
            showToastLong("请上传行驶证副页")
            return
        }
        if (isEmptyy(mDrivingPermitCopyBackRemoteUrl) && null == mDrivingPermitCopyBackIMG) {
            showToastLong("请上传行驶证副页背面")
            return
        }

        // Text fields are checked through inputText and picker or date fields through formValue,
        // in form order, stopping at the first gap.
        mBinding.run {
            if (isEmptyy(ifvVehicleNumberPlate.inputText)) {
                showToastLong("请输入车牌号码")
                return
            }
            // A picker field that still shows its prompt text counts as empty, the same as a blank
            // value.
            if (isEmptyy(ifvVehicleModel.formValue) || "请选择车型" == ifvVehicleModel.formValue) {
                showToastLong("请选择车型")
                return
            }
            if (isEmptyy(ifvVehicleLength.formValue) || "请选择车长" == ifvVehicleLength.formValue) {
                showToastLong("请选择车长")
                return
            }
            if (isEmptyy(ifvCargoCapacity.inputText)) {
                showToastLong("请输入载货体积")
                return
            }
            if (isEmptyy(ifvApprovedLoadCapacity.inputText)) {
                showToastLong("请输入核定载重")
                return
            }

            if (isEmptyy(ifvAxlenum.inputText)) {
                showToastLong("请输入车轴数")
                return
            }
            if (isEmptyy(ifvExternalSize.inputText)) {
                showToastLong("请输入外廓尺寸")
                return
            }
            if (isEmptyy(ifvUseNature.inputText)) {
                showToastLong("请输入使用性质")
                return
            }
            if (isEmptyy(ifvVehicleType.inputText)) {
                showToastLong("请输入车辆类型")
                return
            }
            if (isEmptyy(ifvVehicleOwner.inputText)) {
                showToastLong("请输入车辆所有人")
                return
            }
            if (isEmptyy(ifvVin.inputText)) {
                showToastLong("请输入车辆识别代码")
                return
            }
            if (isEmptyy(ifvCardCoreNumber.inputText)) {
                showToastLong("请输入证芯编号")
                return
            }
            if (isEmptyy(ifvRegisterDate.formValue) || "请选择注册日期" == ifvRegisterDate.formValue) {
                showToastLong("请选择注册日期")
                return
            }
            if (isEmptyy(ifvIssueDate.formValue) || "请选择发证日期" == ifvIssueDate.formValue) {
                showToastLong("请选择发证日期")
                return
            }
            if (isEmptyy(ifvExamineEffectiveDate.formValue) || "请选择年审有效期" == ifvExamineEffectiveDate.formValue) {
                showToastLong("请选择年审有效期")
                return
            }
            if (isEmptyy(ifvTotalMass.inputText)) {
                showToastLong("请输入总质量")
                return
            }
            if (isEmptyy(ifvCurbWeight.inputText)) {
                showToastLong("请输入整备质量")
                return
            }
            // Arguments are positional and must follow VehicleCertificationRequest's parameter
            // order. A missing entity or vehicle id becomes "", and a remote URL is still "" if
            // its upload has not reported back yet.
            VehicleCertificationRequest(
                mCurrentVehicleEntity?.vehicleId?.toString() ?: "",
                mDrivingPermitMainRemoteUrl,
                mDrivingPermitCopyRemoteUrl,
                mDrivingPermitCopyBackRemoteUrl,
                ifvVehicleNumberPlate.inputText,
                ifvVehicleModel.formValue,
                ifvVehicleLength.formValue,
                ifvCargoCapacity.inputText,
                ifvApprovedLoadCapacity.inputText,
                ifvAxlenum.inputText,
                ifvExternalSize.inputText,
                ifvUseNature.inputText,
                ifvVehicleType.inputText,
                ifvVehicleOwner.inputText,
                ifvVin.inputText,
                ifvCardCoreNumber.inputText,
                ifvRegisterDate.formValue,
                ifvIssueDate.formValue,
                ifvExamineEffectiveDate.formValue,
                ifvTotalMass.inputText,
                ifvCurbWeight.inputText,
            ).also {
                // The local LocalMedia objects are passed as well; each is null when that page's
                // image came only from prefill.
                mViewModel.vehicleCertification(
                    it,
                    mDrivingPermitMainIMG,
                    mDrivingPermitCopyIMG,
                    mDrivingPermitCopyBackIMG
                )
            }
        }
    }

    /**
     * @description 根据用户点击类型 跳转到拍照/相册
     */
    private fun selectImg(selectType: SelectType, tag: String) {
        // Camera and storage permissions are requested together, and the callback receives whether
        // they were granted.
        PermissionUtil.request(
            this,
            PermissionUtil.cameraStoragePermission
        ) {
            if (it) {
                // Limited to images and a single selection, which matches the launchers reading
                // only the first result.
                val mediaX = MediaX.Builder()
                    .onlyImage()// 设置format为图片
                    .maxSelect(1)
                    .build()
                // The same MediaX configuration produces either a camera intent or an album
                // intent.
                val intent = if (selectType == SelectType.ImgTake) {
                    mediaX.newIntent4Camera(this)
                } else {
                    mediaX.newIntent4Album(this)
                }

                // "front" and "back" have their own launchers; any other tag goes to the launcher
                // for the reverse copy page.
                val launcher = when (tag) {
                    "front" -> {
                        mMainIMGLauncher
                    }
                    "back" -> {
                        mCopyIMGLauncher
                    }
                    else -> {
                        mCopyBackIMGLauncher
                    }
                }
                launcher.launch(intent)
                // Applies MediaX's default transition after the launch.
                mediaX.openWithDefaultAnim(this)
            } else {
                // When permission is denied nothing is launched, and a long toast names the camera
                // and storage permissions that were refused.
                this.showToastLong(
                    MsgNoticeConfig.getDeniedMsg(
                        "相机,存储"
                    )
                )
            }
        }
    }
}
