/*
 * Runs a form screen where a driver uploads the main and copy pages of a road transport
 * certificate and fills in its details, then submits them through UploadRoadTransVM. Each page
 * image is picked or photographed, compressed, previewed and uploaded; the upload result is routed
 * back by its "front" or other tag into one of two remote URL fields. When an existing vehicle
 * entity with a certificate number is passed in, the form is prefilled and may be locked
 * read-only. uploadData validates every field in a fixed order and sends the remote URLs together
 * with the local media objects, and a successful submit returns RESULT_OK and closes the screen.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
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
import com.elsabex.driver.databinding.ActivityUploadRoadTransBinding
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.entity.api.request.TransportPermitCertificationRequest
import com.elsabex.driver.util.LubanUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.sign.UploadRoadTransVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import top.zibin.luban.OnCompressListener
import java.io.File

@AndroidEntryPoint
class UploadRoadTransActivity : Hilt_UploadRoadTransActivity<ActivityUploadRoadTransBinding>() {
    private lateinit var mSelectDialog: BottomItemsDialog
    private lateinit var mBusinessNaturePicker: TextPicker

    /**
     * Remote URLs of the two pages; an empty string means no uploaded or prefilled image yet, and
     * they are set either from the upload observer or from the passed-in entity.
     */
    private var mRoadTransMainRemoteUrl = ""
    private var mRoadTransCopyRemoteUrl = ""
    /**
     * Local picks for each page, set before compression starts, so uploadData accepts a page once
     * chosen even if its upload has not returned a URL yet.
     */
    internal var mRoadTransMainIMG: LocalMedia? = null
    internal var mRoadTransCopyIMG: LocalMedia? = null

    private var mCurrentVehicleEntity: VehicleEntity? = null

    val mViewModel by lazy {
        ViewModelProvider(this)[UploadRoadTransVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // Only successful responses with a non-empty URL change state; the tag "front" fills the
        // main page URL and any other tag fills the copy page URL, so a failed upload keeps the
        // earlier value.
        mViewModel.fileUploadLD.observe(this) { response ->
            if (response.isSuccess && response.data != null) {
                if (isNotEmptyy(response.data!!.url)) {
                    if (response.data!!.tag == "front") {
                        mRoadTransMainRemoteUrl = response.data!!.url
                    } else {
                        mRoadTransCopyRemoteUrl = response.data!!.url
                    }
                }
            }
        }
        mViewModel.ocrResultLD.observe(this) { response ->
            if (response.isSuccess && response.data != null) {
                if (response.data!!.optJSONObject("words_result") != null) {

                }
            }
        }
        // On success the caller gets RESULT_OK and this screen finishes; otherwise the server
        // message is shown and the form stays as it was.
        mViewModel.transportPermitCertificationLD.observe(this) { response ->
            if (response.isSuccess) {
                showToast("道路运输证提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        // The entity extra is optional; without it the form starts empty and vehicleId is sent as
        // an empty string.
        if (intent.hasExtra("entity")) {
            mCurrentVehicleEntity = intent.getParcelableExtra<VehicleEntity>("entity")
        }
        mSelectDialog = BottomItemsDialog(this)
        mSelectDialog.setItems(mutableListOf("拍照", "从相册选择"))
            .setCancelText("取消")
            .setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { position, value ->
                val selectType = when (position) {
                    0 -> {
                        SelectType.ImgTake
                    }
                    else -> {
                        SelectType.ImgPick
                    }
                }
                selectImg(selectType, value)
            }
        
        mBusinessNaturePicker = TextPicker(this).apply {
            setDataSource(VehicleConfig.BUSINESS_NATURE)
            setTitle("请选择经营范围")
            // The picked index is looked up in the same BUSINESS_NATURE list given as the picker's
            // data source, so the shown value always comes from that list.
            setOnItemPickedListener { position ->
                mBinding.ifvBusinessNature.setFormValue(VehicleConfig.BUSINESS_NATURE[position])
            }
        }

        mBinding.apply {
            ivRoadTransportMain.onClick {
                // The tag set here decides which page the chosen image belongs to: "front" for the
                // main page, "back" for the copy page.
                mSelectDialog.setItemsTag("front").show()
            }
            ivRoadTransportCopy.onClick {
                mSelectDialog.setItemsTag("back").show()
            }
            //发证时间
            ifvOpeningDate.setOnFromClickListener {
                DatePicker(this@UploadRoadTransActivity).let { picker ->
                    picker.setOnDatePickedListener {
                        mBinding.ifvOpeningDate.setFormValue(it)
                    }
                    picker.show()
                }
            }
            //经营范围
            ifvBusinessNature.setOnFromClickListener {
                mBusinessNaturePicker.show()
            }
            //到期时间
            ifvTransportValid.setOnFromClickListener {
                DatePicker(this@UploadRoadTransActivity).let { picker ->
                    picker.setOnDatePickedListener {
                        mBinding.ifvTransportValid.setFormValue(it)
                    }
                    picker.show()
                }
            }
            //提交
            tvAction.onClick {
                uploadData()
            }
        }
        // Prefill only happens when the entity already has a certificate number; seeding the
        // remote URLs lets uploadData pass the image checks without picking new images.
        if (mCurrentVehicleEntity != null) {
            if (isNotEmptyy(mCurrentVehicleEntity!!.roadTransportNumber)) {
                if (isNotEmptyy(mCurrentVehicleEntity!!.roadTransportMainImg)) {
                    mRoadTransMainRemoteUrl = mCurrentVehicleEntity!!.roadTransportMainImg!!
                    mBinding.ivRoadTransportMain.loadUrl(mCurrentVehicleEntity!!.roadTransportMainImg!!)
                }
                if (isNotEmptyy(mCurrentVehicleEntity!!.roadTransportCopyImg)) {
                    mRoadTransCopyRemoteUrl = mCurrentVehicleEntity!!.roadTransportCopyImg!!
                    mBinding.ivRoadTransportCopy.loadUrl(mCurrentVehicleEntity!!.roadTransportCopyImg!!)
                }
                mBinding.ifvRoadTransportNumber.setFormValue(mCurrentVehicleEntity!!.roadTransportNumber)
                mBinding.ifvRoadTransportName.setFormValue(mCurrentVehicleEntity!!.roadTransportName)
                mBinding.ifvTransportVehicleNumberPlate.setFormValue(mCurrentVehicleEntity!!.transportVehicleNumberPlate)
                mBinding.ifvOpeningDate.setFormValue(mCurrentVehicleEntity!!.openingDate)
                mBinding.ifvBusinessLicenseNumber.setFormValue(mCurrentVehicleEntity!!.businessLicenseNumber)
                mBinding.ifvBusinessNature.setFormValue(mCurrentVehicleEntity!!.businessNature)
                mBinding.ifvTransportValid.setFormValue(mCurrentVehicleEntity!!.transportValid)
                // Every status other than 2 disables all inputs and hides the submit button, so
                // only status 2 leaves an existing certificate editable.
                if (mCurrentVehicleEntity!!.roadTransportVerifyStatus != 2) {
                    //审核状态不为2时不允许编辑
                    mBinding.apply {
                        ivRoadTransportMain.isEnabled = false
                        ivRoadTransportCopy.isEnabled = false
                        ifvRoadTransportNumber.isEnabled = false
                        ifvRoadTransportName.isEnabled = false
                        ifvTransportVehicleNumberPlate.isEnabled = false
                        ifvOpeningDate.isEnabled = false
                        ifvBusinessLicenseNumber.isEnabled = false
                        ifvBusinessNature.isEnabled = false
                        ifvTransportValid.isEnabled = false
                        tvAction.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure with its own toast, so at most one
     * message is shown per tap.
     */
    private fun uploadData() {
        // A page counts as provided if it has either a remote URL or a local pick; for example, a
        // prefilled main URL with no new pick passes.
        if (isEmptyy(mRoadTransMainRemoteUrl) && mRoadTransMainIMG == null) {
            showToastLong("请上传道路运输证主页")
            return
        }
        if (isEmptyy(mRoadTransCopyRemoteUrl) && mRoadTransCopyIMG == null) {
            showToastLong("请上传道路运输证副页")
            return
        }
        if (isEmptyy(mBinding.ifvRoadTransportNumber.getInputText())) {
            showToastLong("请输入道路运输证号")
            return
        }
        if (isEmptyy(mBinding.ifvRoadTransportName.getInputText())) {
            showToastLong("请输入业户名称")
            return
        }
        if (isEmptyy(mBinding.ifvTransportVehicleNumberPlate.getInputText())) {
            showToastLong("请输入车辆号牌")
            return
        }
        // The date and scope fields are also rejected when their value equals the prompt string,
        // so an untouched field fails just like an empty one.
        if (isEmptyy(mBinding.ifvOpeningDate.getFormValue()) || "请选择发证日期" == mBinding.ifvOpeningDate.getFormValue()) {
            showToastLong("请选择发证日期")
            return
        }
        if (isEmptyy(mBinding.ifvBusinessLicenseNumber.getInputText())) {
            showToastLong("请输入经营许可证号")
            return
        }
        if (isEmptyy(mBinding.ifvBusinessNature.getFormValue()) || "请选择经营范围" == mBinding.ifvBusinessNature.getFormValue()) {
            showToastLong("请选择经营范围")
            return
        }
        if (isEmptyy(mBinding.ifvTransportValid.getFormValue()) || "请选择到期时间" == mBinding.ifvTransportValid.getFormValue()) {
            showToastLong("请选择到期时间")
            return
        }

        // The request carries whatever remote URLs are current, while the local media objects are
        // passed alongside it for the view model.
        mViewModel.transportPermitCertification(
            TransportPermitCertificationRequest(
                vehicleId = mCurrentVehicleEntity?.vehicleId?.toString() ?: "",
                roadTransportMainImg = mRoadTransMainRemoteUrl,
                roadTransportCopyImg = mRoadTransCopyRemoteUrl,
                roadTransportNumber = mBinding.ifvRoadTransportNumber.getInputText(),
                roadTransportName = mBinding.ifvRoadTransportName.getInputText(),
                transportVehicleNumberPlate = mBinding.ifvTransportVehicleNumberPlate.getInputText(),
                openingDate = mBinding.ifvOpeningDate.getFormValue(),
                businessLicenseNumber = mBinding.ifvBusinessLicenseNumber.getInputText(),
                businessNature = mBinding.ifvBusinessNature.getFormValue(),
                transportValid = mBinding.ifvTransportValid.getFormValue(),
            ), mRoadTransMainIMG, mRoadTransCopyIMG)
    }

    /**
     * Runs only after the camera and storage permissions are granted; on denial a toast is shown
     * and no picker opens.
     */
    private fun selectImg(type: SelectType, tag: String) {
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission) {
            if (it) {
                // The picker allows one image; the launcher is chosen by tag, so "front" goes to
                // the main page launcher and any other tag to the copy page launcher.
                MediaX.Builder().onlyImage().maxSelect(1).build().let { builder ->
                    (if (tag == "front") mMainIMGLauncher else mCopyIMGLauncher).launch(
                        if (type == SelectType.ImgTake) builder.newIntent4Camera(this) else builder.newIntent4Album(
                            this))
                    builder.openWithDefaultAnim(this)
                }
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    internal val mMainIMGLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        val selectList: List<LocalMedia>? = MediaX.obtainResult(result.resultCode, result.data)
        // A cancelled or empty result leaves the earlier pick and URL untouched.
        if (!selectList.isNullOrEmpty()) {
            if (isNotEmptyy(selectList[0].realPath)) {
                mRoadTransMainIMG = selectList[0]
                // Compression is asynchronous; the loading indicator shown in onStart is hidden in
                // both onSuccess and onError.
                LubanUtil.compressIMG(this, selectList[0].realPath, object : OnCompressListener {
                    override fun onStart() {
                        showLoading()
                    }

                    override fun onSuccess(file: File?) {
                        hideLoading()
                        file?.let {
                            // When compression yields a file, realPath is replaced with the
                            // compressed file's path, so the preview and the upload both use the
                            // smaller file.
                            mRoadTransMainIMG!!.realPath = it.absolutePath
                        }
                        mBinding.ivRoadTransportMain.loadUrl(mRoadTransMainIMG!!.realPath)
                        // The "front" tag makes the upload observer store the returned URL as the
                        // main page URL.
                        mViewModel.uploadImg(mRoadTransMainIMG!!.realPath, "front")
                    }

                    // If compression fails, the original image at its unchanged realPath is still
                    // previewed and uploaded.
                    override fun onError(e: Throwable?) {
                        hideLoading()
                        mBinding.ivRoadTransportMain.loadUrl(mRoadTransMainIMG!!.realPath)
                        mViewModel.uploadImg(mRoadTransMainIMG!!.realPath, "front")
                    }
                })
            }
        }
    }

    /**
     * Same flow as the main page launcher, but it fills the copy page fields and uploads with the
     * "back" tag.
     */
    internal val mCopyIMGLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        val selectList: List<LocalMedia>? = MediaX.obtainResult(result.resultCode, result.data)
        if (!selectList.isNullOrEmpty()) {
            if (isNotEmptyy(selectList[0].realPath)) {
                mRoadTransCopyIMG = selectList[0]
                LubanUtil.compressIMG(this, selectList[0].realPath, object : OnCompressListener {
                    override fun onStart() {
                        showLoading()
                    }

                    override fun onSuccess(file: File?) {
                        hideLoading()
                        file?.let {
                            // After this the local pick points at the compressed file instead of
                            // the original one.
                            mRoadTransCopyIMG!!.realPath = it.absolutePath
                        }
                        mBinding.ivRoadTransportCopy.loadUrl(mRoadTransCopyIMG!!.realPath)
                        // The "back" tag sends the returned URL to the copy page field through the
                        // observer's non-"front" branch.
                        mViewModel.uploadImg(mRoadTransCopyIMG!!.realPath, "back")
                    }

                    // A failed compression falls back to the uncompressed original, so the copy
                    // page is still previewed and uploaded.
                    override fun onError(e: Throwable?) {
                        hideLoading()
                        mBinding.ivRoadTransportCopy.loadUrl(mRoadTransCopyIMG!!.realPath)
                        mViewModel.uploadImg(mRoadTransCopyIMG!!.realPath, "back")
                    }
                })
            }
        }
    }


}
