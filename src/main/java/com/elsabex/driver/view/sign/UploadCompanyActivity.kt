/*
 * Collects a carrier's company certification: a business licence photo, the legal person's ID card
 * front and back photos, and the text fields, then submits them through UploadCompanyVM. One
 * bottom dialog serves all three photos, and a string tag ("buz", "front" or "back") set on each
 * click follows the photo through launcher choice, compression, upload and the upload observer. A
 * successful upload stores the returned remote URL. For the licence and the ID front, it also
 * starts OCR, whose observers fill form fields. initBinding pre-fills from the current driver and
 * may lock the form; uploadData validates in a fixed order before building the request.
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
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityUploadCompanyBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.api.request.CarrierCertificationRequest
import com.elsabex.driver.util.LubanUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.optOcrWords
import com.elsabex.driver.viewmodel.sign.UploadCompanyVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 上传企业信息
 */
@AndroidEntryPoint
class UploadCompanyActivity: Hilt_UploadCompanyActivity<ActivityUploadCompanyBinding>() {

    /**
     * One dialog shared by the three photo slots; the tag set just before show() comes back in the
     * item listener and decides which launcher runs.
     */
    private lateinit var mSelectDialog: BottomItemsDialog

    /**
     * Locally picked photos, set in the launcher callbacks; after compression their realPath
     * points at the compressed file, and uploadData accepts a picked photo in place of a remote
     * URL.
     */
    var mBusinessLicenseImg: LocalMedia? = null  // 营业执照
    var mPortraitImg: LocalMedia? = null  // 法人身份证-正页
    var mNationalEmblemImg: LocalMedia? = null // 法人身份证-反页

    /**
     * Created on first access, so initObserve and the launchers share one ViewModel instance
     * scoped to this activity.
     */
    val mViewModel: UploadCompanyVM by lazy {
        ViewModelProvider(this)[UploadCompanyVM::class.java]
    }
    /**
     * Read once in initBinding; supplies pre-fill values and the authId sent with the request.
     */
    private var mCurrentDriverEntity: DriverEntity? = null

    /**
     * Remote URLs that go into the request; an empty string means there is no URL yet, and each is
     * filled either from the saved driver data or from a successful upload.
     */
    private var mBusinessLicenseImgRemoteUrl: String = "" // 营业执照远程地址
    private var mPortraitImgRemoteUrl: String = ""
    private var mNationalEmblemImgRemoteUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the shared title bar to this screen's title view.
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        // Lets the base class react to the ViewModel's loading state for the upload, OCR and
        // submit calls.
        initLiveData(mViewModel.loadingLD)

        // 图片上传结果
        mViewModel.fileUploadLD.observe(this) {
            // An upload counts only when it succeeds with data and a non-empty URL; otherwise the
            // slot keeps its previous remote URL.
            if (it.isSuccess && it.data != null) {
                val result = it.data!!
                if (result.url.isNotEmptyy()) {
                    // The tag echoes the one given to uploadImg: "front" is the ID front, "back"
                    // the ID back, and anything else, in practice "buz", is the business licence.
                    when (result.tag) {
                        "front" -> {
                            mPortraitImgRemoteUrl = result.url
                            // 上传图片成功后立马进行识别(正页)
                            mViewModel.ocrIdCard(result.url, result.tag ?: "")
                        }
                        "back" ->{
                            // The ID back only stores its URL; no OCR is requested for it.
                            mNationalEmblemImgRemoteUrl = result.url
                        }
                        else -> {
                            mBusinessLicenseImgRemoteUrl = result.url
                            // 上传图片成功后立马进行识别
                            mViewModel.ocrCompany(result.url)
                        }
                    }
                }
            }
        }
        // ocr-idcard识别结果
        mViewModel.ocrIdCardResultLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                val data = it.data!!
                // OCR data must hold a "words_result" object; without it the fields stay
                // untouched, and with it the recognised name and ID number overwrite whatever was
                // typed.
                val resultObj = data.optJSONObject("words_result")
                if (resultObj != null) {
                    mBinding.ifvLegalPerson.setFormValue(resultObj.optOcrWords("姓名"))
                    mBinding.ifvLegalIdcard.setFormValue(resultObj.optOcrWords("公民身份号码"))
                }
            }
        }
        // ocr-company识别结果
        mViewModel.ocrCompanyResultLD.observe(this) {
            if (it.isSuccess&&it.data!=null){
                val data = it.data!!
                val resultObj = data.optJSONObject("words_result")
                if (resultObj!=null){
                    // Only name, credit code and address come from licence OCR; contact person and
                    // phone always stay manual.
                    mBinding.ifvFirmName.setFormValue(resultObj.optOcrWords("单位名称"))
                    mBinding.ifvCreditCode.setFormValue(resultObj.optOcrWords("社会信用代码"))
                    mBinding.ifvAddress.setFormValue(resultObj.optOcrWords("地址"))
                }
            }
        }

        // 提交结果
        mViewModel.carrierCertificationLD.observe(this){
            // On success the caller receives RESULT_OK and the screen closes; on failure the error
            // is shown and the form stays for another attempt.
            if (it.isSuccess){
                showToast("信息提交成功")
                setResult(RESULT_OK)
                finish()
            }else{
                showToast(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mCurrentDriverEntity = BasicDataProxy.getCurrentDriver()

        // Item position 0 means the camera; any other position opens the album, and the dialog
        // closes itself after a tap.
        mSelectDialog = BottomItemsDialog(this)
        mSelectDialog
            .setItems(mutableListOf("拍照", "从相册选择"))
            .setCancelText("取消")
            .setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { position, tag ->
                selectImg(if (position == 0) SelectType.ImgTake else SelectType.ImgPick, tag)
            }

        mBinding.run {
            // 营业执照
            ivBusinessLicense.onClick {
                // Tag "buz" routes the pick to mBuzIMGLauncher and the upload result to the
                // licence branch.
                mSelectDialog.setItemsTag("buz").show()
            }

            // 法人身份证-正页
            ivPortrait.onClick {
                mSelectDialog.setItemsTag("front").show()
            }

            // 法人身份证-反页
            ivNationalEmblem.onClick {
                mSelectDialog.setItemsTag("back").show()
            }

            tvAction.onClick {
                // Validation and submission happen in uploadData; tapping only triggers it.
                uploadData()
            }


            // 数据回显
            mCurrentDriverEntity?.let { driverEntity ->
                if (driverEntity.firmName.isNotEmptyy()){
                    // 营业执照 - 远程的图片地址
                    if (driverEntity.businessLicense.isNotEmptyy()){
                        // Seeding the remote URL lets uploadData pass its photo check without
                        // re-picking the licence.
                        mBusinessLicenseImgRemoteUrl = driverEntity.businessLicense!!
                        ivBusinessLicense.loadUrl(driverEntity.businessLicense!!)
                    }

                    ifvFirmName.setFormValue(driverEntity.firmName)
                    ifvCreditCode.setFormValue(driverEntity.creditCode)
                    ifvAddress.setFormValue(driverEntity.address)
                    ifvLinkman.setFormValue(driverEntity.linkman)
                    ifvPhone.setFormValue(driverEntity.phone)

                    // 法人身份证正页
                    if (driverEntity.portraitImg.isNotEmptyy()){
                        mPortraitImgRemoteUrl = driverEntity.portraitImg!!
                        ivPortrait.loadUrl(driverEntity.portraitImg!!)
                    }

                    // 法人身份证反页
                    if (driverEntity.nationalEmblemImg.isNotEmptyy()){
                        mNationalEmblemImgRemoteUrl = driverEntity.nationalEmblemImg!!
                        ivNationalEmblem.loadUrl(driverEntity.nationalEmblemImg!!)
                    }

                    // Pre-filling happens only when firmName is non-empty; otherwise the form
                    // starts blank and editable.
                    ifvLegalPerson.setFormValue(driverEntity.legalPerson)
                    ifvLegalIdcard.setFormValue(driverEntity.legalIdcard)

                    // Any status other than 2 disables every photo and field and hides the submit
                    // button, leaving the saved data read-only; status 2 leaves it editable.
                    if (driverEntity.firmCheckStatus!=2){
                        ivBusinessLicense.isEnabled = false
                        ifvFirmName.isEnabled = false
                        ifvCreditCode.isEnabled=false
                        ifvAddress.isEnabled = false
                        ifvLinkman.isEnabled = false
                        ifvPhone.isEnabled = false
                        ivPortrait.isEnabled = false
                        ivNationalEmblem.isEnabled = false
                        ifvLegalPerson.isEnabled = false
                        ifvLegalIdcard.isEnabled = false
                        tvAction.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 提交信息
     */
    private fun uploadData() {
        // Checks run top to bottom, and the first gap shows a toast and stops. A photo passes when
        // it has either a remote URL or a local pick, so a photo still uploading passes with its
        // local copy.
        if (mBusinessLicenseImgRemoteUrl.isEmptyy()&&mBusinessLicenseImg == null) {
            showToastLong("请上传营业执照")
            return
        }

        if (mBinding.ifvFirmName.getInputText().isEmptyy()) {
            showToastLong("请输入企业名称")
            return
        }

        if (mBinding.ifvCreditCode.getInputText().isEmptyy()) {
            showToastLong("请输入信用代码")
            return
        }

        if (mBinding.ifvAddress.getInputText().isEmptyy()) {
            showToastLong("请输入所在地区")
            return
        }

        if (mBinding.ifvLinkman.getInputText().isEmptyy()) {
            showToastLong("请输入联系人")
            return
        }

        if (mBinding.ifvPhone.getInputText().isEmptyy()) {
            showToastLong("请输入联系方式")
            return
        }

        if (mPortraitImgRemoteUrl.isEmptyy() && mPortraitImg == null) {
            showToastLong("请上传法人身份证人像页")
            return
        }

        if (mNationalEmblemImgRemoteUrl.isEmptyy() && mNationalEmblemImg == null) {
            showToastLong("请上传法人身份证国徽页")
            return
        }

        if (mBinding.ifvLegalPerson.getInputText().isEmptyy()) {
            showToastLong("请输入法人姓名")
            return
        }
        if (mBinding.ifvLegalIdcard.getInputText().isEmptyy()) {
            showToastLong("请输入法人身份证号")
            return
        }
        // Photo fields carry remote URLs, which are empty when an upload has not returned yet;
        // authCode is fixed at 4 and authId is converted to a string.
        val mRequest = CarrierCertificationRequest(
            authId = mCurrentDriverEntity?.authId.toString(),
            authCode = 4,
            businessLicense = mBusinessLicenseImgRemoteUrl,
            firmName = mBinding.ifvFirmName.getInputText(),
            creditCode = mBinding.ifvCreditCode.getInputText(),
            address = mBinding.ifvAddress.getInputText(),
            linkman = mBinding.ifvLinkman.getInputText(),
            phone = mBinding.ifvPhone.getInputText(),
            portraitImg = mPortraitImgRemoteUrl,
            nationalEmblemImg = mNationalEmblemImgRemoteUrl,
            legalPerson = mBinding.ifvLegalPerson.getInputText(),
            legalIdcard = mBinding.ifvLegalIdcard.getInputText()
        )
        // The local picks travel beside the request, so the ViewModel receives both URLs and files
        // for each slot.
        mViewModel.carrierCertification(mRequest,mBusinessLicenseImg,mPortraitImg,mNationalEmblemImg)
    }

    /**
     * 设置获取图片
     */
    private fun selectImg(type: SelectType, tag:String) {
        // Camera and storage permissions are requested on every pick; a denial only shows a notice
        // naming both.
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission) { granted ->
            if (granted){
                // Options allow images only, at most one, which is why the launchers read only the
                // first result.
                val options = MediaX.Builder()
                    .onlyImage()
                    .maxSelect(1)
                    .build()

                (when(tag){
                    "front"->{mFrontIMGLauncher}
                    "back"->{mBackIMGLauncher}
                    else ->{mBuzIMGLauncher}
                }).launch(
                    when (type) {
                        SelectType.ImgTake -> {
                            // The tag picks the launcher and the type picks the camera or album
                            // intent; any type other than ImgTake opens the album.
                            options.newIntent4Camera(this)
                        }

                        else -> {
                            options.newIntent4Album(this)
                        }
                    }
                )
                // Runs right after the launch, using the same options.
                options.openWithDefaultAnim(this)
            }else{
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }


    // 营业执照
    val mBuzIMGLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Nothing happens when the result is null or empty or the first item has no realPath, so a
        // cancelled pick leaves the slot as it was.
        val selectedList = MediaX.obtainResult(it.resultCode, it.data)
        if (selectedList!=null && selectedList.isNotEmpty()){
            if (selectedList[0].realPath.isNotEmptyy()){
                // Stored before compression so the callbacks can swap its realPath for the
                // compressed file.
                mBusinessLicenseImg = selectedList[0]
                // 本地上传地址 -> 上传服务器
                val mImgPath = selectedList[0].realPath
                LubanUtil.compressIMG(this,mImgPath,object :
                    OnCompressListener {
                    override fun onStart() {
                        // Loading stays visible from the start of compression until success or
                        // error.
                        showLoading()
                    }

                    override fun onSuccess(file: File?) {
                        hideLoading()
                        if (file !=null){
                            // A null file keeps the original path, so the preview and upload below
                            // still use an existing image.
                            mBusinessLicenseImg!!.realPath = file.absolutePath
                        }
                        mBinding.ivBusinessLicense.loadUrl(mBusinessLicenseImg!!.realPath)
                        // 上传文件
                        mViewModel.uploadImg(mBusinessLicenseImg!!.realPath,"buz")
                    }

                    override fun onError(e: Throwable?) {
                        hideLoading()
                        // If compression fails, the uncompressed original is previewed and
                        // uploaded, so a pick always results in an upload.
                        mBinding.ivBusinessLicense.loadUrl(mBusinessLicenseImg!!.realPath)
                        // 上传文件
                        mViewModel.uploadImg(mBusinessLicenseImg!!.realPath,"buz")
                    }
                })
            }
        }
    }

    // 身份证人像页
    val mFrontIMGLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Same flow as the licence launcher, but the tag "front" makes a successful upload trigger
        // ID card OCR.
        val selectedList = MediaX.obtainResult(it.resultCode, it.data)
        if (selectedList!=null && selectedList.isNotEmpty()){
            if (selectedList[0].realPath.isNotEmptyy()){
                mPortraitImg = selectedList[0]
                // 本地上传地址 -> 上传服务器
                val mImgPath = selectedList[0].realPath
                LubanUtil.compressIMG(this,mImgPath,object :
                    OnCompressListener {
                    override fun onStart() {
                        showLoading()
                    }

                    // Compressed path replaces the original only when a file is returned; the
                    // upload then feeds the "front" branch of the upload observer.
                    override fun onSuccess(file: File?) {
                        hideLoading()
                        if (file !=null){
                            mPortraitImg!!.realPath = file.absolutePath
                        }
                        mBinding.ivPortrait.loadUrl(mPortraitImg!!.realPath)
                        // 上传文件
                        mViewModel.uploadImg(mPortraitImg!!.realPath,"front")
                    }

                    override fun onError(e: Throwable?) {
                        hideLoading()
                        // Falls back to the original picked image so the ID front is still
                        // uploaded when compression fails.
                        mBinding.ivPortrait.loadUrl(mPortraitImg!!.realPath)
                        // 上传文件
                        mViewModel.uploadImg(mPortraitImg!!.realPath,"front")
                    }
                })
            }
        }
    }


    // 身份证国徽页
    val mBackIMGLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        // Same flow again for the ID back; its "back" tag stores the URL with no OCR.
        val selectedList = MediaX.obtainResult(it.resultCode, it.data)
        if (selectedList!=null && selectedList.isNotEmpty()){
            if (selectedList[0].realPath.isNotEmptyy()){
                mNationalEmblemImg = selectedList[0]
                // 本地上传地址 -> 上传服务器
                val mImgPath = selectedList[0].realPath
                LubanUtil.compressIMG(this,mImgPath,object :
                    OnCompressListener {
                    override fun onStart() {
                        showLoading()
                    }

                    // After compression, the preview and upload use the compressed path, or the
                    // original if no file came back.
                    override fun onSuccess(file: File?) {
                        hideLoading()
                        if (file !=null){
                            mNationalEmblemImg!!.realPath = file.absolutePath
                        }
                        mBinding.ivNationalEmblem.loadUrl(mNationalEmblemImg!!.realPath)
                        // 上传文件
                        mViewModel.uploadImg(mNationalEmblemImg!!.realPath,"back")
                    }

                    override fun onError(e: Throwable?) {
                        hideLoading()
                        // On compression error, the original image is shown and uploaded under
                        // "back".
                        mBinding.ivNationalEmblem.loadUrl(mNationalEmblemImg!!.realPath)
                        // 上传文件
                        mViewModel.uploadImg(mNationalEmblemImg!!.realPath,"back")
                    }
                })
            }
        }
    }



}
