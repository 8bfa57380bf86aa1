/*
 * Collects a carrier company's certification data: a business licence photo, the two sides of the
 * legal person's ID card and the matching text fields, which it submits through UploadCompanyVM.
 * Tapping one of the three image views opens a bottom dialog tagged "buz", "front" or "back"; the
 * tag picks one of three result launchers, which compress the chosen photo, show it, and upload it
 * under the same tag. The upload observer routes the returned URL back by tag and starts OCR for
 * the licence and the ID front, and the OCR observers fill the form fields. Each image slot has a
 * local LocalMedia and a remote URL string, and a slot counts as filled when either is set.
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

@AndroidEntryPoint
class CarrierCompanyActivity : Hilt_CarrierCompanyActivity<ActivityUploadCompanyBinding>() {

    /**
     * One dialog instance serves all three image slots; its items tag is reset before every show,
     * so the click listener always sees the slot that opened it.
     */
    private lateinit var mSelectDialog: BottomItemsDialog
    private val mViewModel by lazy { ViewModelProvider(this).get(UploadCompanyVM::class.java) }

    /**
     * Read once in initBinding; it supplies prefill values, the edit lock and the authId sent in
     * the request, and stays null if there is no current driver.
     */
    private var mCurrentDriverEntity: DriverEntity? = null

    /**
     * Each slot pairs a freshly picked local image with the URL it got after upload or from
     * prefill; picking a new image clears the URL until the upload observer sets it again.
     */
    private var mBusinessLicenseImg: LocalMedia? = null
    private var mBusinessLicenseImgRemoteUrl: String = ""

    private var mPortraitImg: LocalMedia? = null
    private var mPortraitImgRemoteUrl: String = ""

    private var mNationalEmblemImg: LocalMedia? = null
    private var mNationalEmblemImgRemoteUrl: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    /**
     * All results come back through LiveData, so the chain pick, upload, OCR, fill happens across
     * these observers rather than in one call.
     */
    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)

        mViewModel.fileUploadLD.observe(this) {
            val data = it.data
            if (it.isSuccess && data != null) {
                if (data.url.isNotEmptyy()) {
                    val tag = data.tag
                    // Tags "front" and "back" map to the ID card sides; any other tag, including
                    // "buz" or a null tag, is treated as the business licence. Only the front side
                    // and the licence trigger OCR.
                    if (tag == "front") {
                        mPortraitImgRemoteUrl = data.url
                        mViewModel.ocrIdCard(data.url, tag ?: "")
                    } else if (tag == "back") {
                        mNationalEmblemImgRemoteUrl = data.url
                    } else {
                        mBusinessLicenseImgRemoteUrl = data.url
                        mViewModel.ocrCompany(data.url)
                    }
                }
            }
        }

        // The OCR JSON is read from its "words_result" object, and each field is pulled by its
        // label with optOcrWords; a missing object leaves the form as typed.
        mViewModel.ocrIdCardResultLD.observe(this) {
            val data = it.data
            if (it.isSuccess && data != null) {
                val words_result = data.optJSONObject("words_result")
                if (words_result != null) {
                    mBinding.ifvLegalPerson.setFormValue(words_result.optOcrWords("姓名"))
                    mBinding.ifvLegalIdcard.setFormValue(words_result.optOcrWords("公民身份号码"))
                }
            }
        }

        // Fills the company name, credit code and address from the licence OCR, overwriting
        // whatever the user typed in those fields.
        mViewModel.ocrCompanyResultLD.observe(this) {
            val data = it.data
            if (it.isSuccess && data != null) {
                val words_result = data.optJSONObject("words_result")
                if (words_result != null) {
                    mBinding.ifvFirmName.setFormValue(words_result.optOcrWords("单位名称"))
                    mBinding.ifvCreditCode.setFormValue(words_result.optOcrWords("社会信用代码"))
                    mBinding.ifvAddress.setFormValue(words_result.optOcrWords("地址"))
                }
            }
        }




        // On success the caller receives RESULT_OK and the screen closes; on failure it stays open
        // with the server message, so the user can retry.
        mViewModel.carrierCertificationLD.observe(this) {
            if (it.isSuccess) {
                showToast("信息提交成功")
                setResult(RESULT_OK)
                finish()
            } else
                showToast(it.errToastMsg)
        }
    }

    override fun initBinding() {
        mCurrentDriverEntity = BasicDataProxy.getCurrentDriver()
        // Item 0 is the camera and item 1 the album; the index is mapped to SelectType and the
        // dialog's current tag is passed on to selectImg.
        mSelectDialog = BottomItemsDialog(this).apply {
            setItems(mutableListOf("拍照", "从相册选择"))
            setCancelText("取消")
            setItemClickedAutoDismiss(true)
            setOnBottomItemClickListener { index, tag ->
                val type = if (index == 0) SelectType.ImgTake else SelectType.ImgPick
                selectImg(type, tag)
            }
        }

        // The tag strings set here must match those checked in selectImg and in the upload
        // observer, or the image lands in the wrong slot.
        onClick(mBinding.ivBusinessLicense) {
            mSelectDialog.setItemsTag("buz").show()
        }
        onClick(mBinding.ivPortrait) {
            mSelectDialog.setItemsTag("front").show()
        }
        onClick(mBinding.ivNationalEmblem) {
            mSelectDialog.setItemsTag("back").show()
        }
        onClick(mBinding.tvAction) {
            uploadData()
        }

        // Prefill runs only when the driver already has a firm name, that is, a company was
        // submitted before; the stored URLs fill the remote slots so validation passes without
        // picking new images.
        mCurrentDriverEntity?.let { entity ->
            if (entity.firmName.isNotEmptyy()) {
                // The URL is stored and loaded only when non-empty, so an empty stored value keeps
                // the slot unfilled and validation will ask for an image.
                if (entity.businessLicense.isNotEmptyy()) {
                    entity.businessLicense?.let { mBusinessLicenseImgRemoteUrl = it }
                    mBinding.ivBusinessLicense.loadUrl(entity.businessLicense!!)
                }
                mBinding.ifvFirmName.setFormValue(entity.firmName)
                mBinding.ifvCreditCode.setFormValue(entity.creditCode)
                mBinding.ifvAddress.setFormValue(entity.address)
                mBinding.ifvLinkman.setFormValue(entity.linkman)
                mBinding.ifvPhone.setFormValue(entity.phone)

                if (entity.portraitImg.isNotEmptyy()) {
                    entity.portraitImg?.let { mPortraitImgRemoteUrl = it }
                    mBinding.ivPortrait.loadUrl(entity.portraitImg!!)
                }
                if (entity.nationalEmblemImg.isNotEmptyy()) {
                    entity.nationalEmblemImg?.let { mNationalEmblemImgRemoteUrl = it }
                    mBinding.ivNationalEmblem.loadUrl(entity.nationalEmblemImg!!)
                }
                mBinding.ifvLegalPerson.setFormValue(entity.legalPerson)
                mBinding.ifvLegalIdcard.setFormValue(entity.legalIdcard)

                //认证状态不为 2 时禁止修改
                if (entity.firmCheckStatus != 2) {
                    //设置不可修改
                    mBinding.ivBusinessLicense.isEnabled = false
                    // Disabling the views blocks both typing and the image click handlers, and
                    // hiding the action button below removes the only path to uploadData.
                    mBinding.ifvFirmName.isEnabled = false
                    mBinding.ifvCreditCode.isEnabled = false
                    mBinding.ifvAddress.isEnabled = false
                    mBinding.ifvLinkman.isEnabled = false
                    mBinding.ifvPhone.isEnabled = false

                    mBinding.ivPortrait.isEnabled = false
                    mBinding.ivNationalEmblem.isEnabled = false
                    mBinding.ifvLegalPerson.isEnabled = false
                    mBinding.ifvLegalIdcard.isEnabled = false

                    mBinding.tvAction.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Checks run top to bottom and stop at the first missing item, showing one toast; for example,
     * with no licence image and no firm name only the licence toast appears.
     */
    private fun uploadData() {
        if (mBusinessLicenseImgRemoteUrl.isEmptyy() && mBusinessLicenseImg == null) {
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

        // The ID card images can come either from prefilled URLs or from newly picked images.
        if (mPortraitImgRemoteUrl.isEmptyy() && mPortraitImg == null) {
            // A slot passes when either a prefilled or uploaded URL exists, or a local image was
            // picked even if its upload has not yet returned a URL.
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

        // The remote URLs are taken as they are at submit time, so a slot whose upload is still
        // pending goes in as an empty string; the local images are passed separately in the call
        // below. A null driver makes authId the text "null".
        val request = CarrierCertificationRequest(
            mCurrentDriverEntity?.authId.toString(), 4, mBusinessLicenseImgRemoteUrl,
            mBinding.ifvFirmName.getInputText(), mBinding.ifvCreditCode.getInputText(),
            mBinding.ifvAddress.getInputText(), mBinding.ifvLinkman.getInputText(),
            mBinding.ifvPhone.getInputText(), mPortraitImgRemoteUrl, mNationalEmblemImgRemoteUrl,
            mBinding.ifvLegalPerson.getInputText(), mBinding.ifvLegalIdcard.getInputText()
        )

        mViewModel.carrierCertification(
            request, mBusinessLicenseImg, mPortraitImg, mNationalEmblemImg
        )
    }

    /**
     * The picker opens only after the camera and storage permissions are granted; a denial shows a
     * toast and leaves every slot unchanged.
     */
    private fun selectImg(type: SelectType, tag: String) {
        PermissionUtil.request(
            this, PermissionUtil.getCameraStoragePermission(),
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) {
            if (it) {
                val mediaX: MediaX = MediaX.Builder()
                    .onlyImage()
                    .maxSelect(1)
                    .build()
                // The tag picks which launcher receives the result, and therefore which slot the
                // image fills; any tag other than "back" or "front" goes to the licence launcher.
                when (tag) {
                    "back" -> {
                        mBackIMGLauncher.launch(
                            if (type == SelectType.ImgTake) mediaX.newIntent4Camera(this)
                            else mediaX.newIntent4Album(this)
                        )
                    }
                    "front" -> {
                        mFrontIMGLauncher.launch(
                            if (type == SelectType.ImgTake) mediaX.newIntent4Camera(this)
                            else mediaX.newIntent4Album(this)
                        )
                    }
                    else -> {
                        mBuzIMGLauncher.launch(
                            if (type == SelectType.ImgTake) mediaX.newIntent4Camera(this)
                            else mediaX.newIntent4Album(this)
                        )
                    }
                }
                mediaX.openWithDefaultAnim(this)
            } else
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
        }
    }


    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires; registering later from a click would throw.
     */
    private val mBuzIMGLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result is used only when at least one item came back with a non-empty path; a
        // cancelled or empty pick leaves the slot and its URL untouched.
        val list = MediaX.obtainResult(it.resultCode, it.data)
        if (list.isNullOrEmpty().not() && list[0]!!.realPath.isNotEmptyy()) {
            // Clearing the old URL makes validation rely on the new local image until the upload
            // observer stores the new URL.
            mBusinessLicenseImgRemoteUrl = ""
            mBusinessLicenseImg = list[0]

            // Compression is asynchronous; the loading indicator covers it, and the upload starts
            // only in onSuccess or onError.
            LubanUtil.compressIMG(
                this,
                list[0]!!.realPath,
                object : OnCompressListener {
                    override fun onStart() {
                        showLoading()
                    }

                    // A null file keeps the original path, so the uncompressed image is shown and
                    // uploaded.
                    override fun onSuccess(file: File?) {
                        hideLoading()
                        file?.let {
                            mBusinessLicenseImg!!.realPath = it.absolutePath
                        }
                        mBinding.ivBusinessLicense.loadUrl(mBusinessLicenseImg!!.realPath)
                        mViewModel.uploadImg(mBusinessLicenseImg!!.realPath, "buz")
                    }

                    // A failed compression still uploads the original image, so a compression
                    // error never blocks the slot.
                    override fun onError(e: Throwable?) {
                        hideLoading()
                        mBinding.ivBusinessLicense.loadUrl(mBusinessLicenseImg!!.realPath)
                        mViewModel.uploadImg(mBusinessLicenseImg!!.realPath, "buz")
                    }
                }
            )
        }
    }

    /**
     * Same flow as the licence launcher, but for the ID card front; its upload tag "front" is what
     * later starts ID card OCR.
     */
    private val mFrontIMGLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val list = MediaX.obtainResult(it.resultCode, it.data)
        if (list.isNullOrEmpty().not() && list[0]!!.realPath.isNotEmptyy()) {
            mPortraitImgRemoteUrl = ""
            mPortraitImg = list[0]

            LubanUtil.compressIMG(
                this,
                list[0]!!.realPath,
                object : OnCompressListener {
                    override fun onStart() {
                        showLoading()
                    }

                    override fun onSuccess(file: File?) {
                        hideLoading()
                        file?.let {
                            mPortraitImg!!.realPath = it.absolutePath
                        }
                        mBinding.ivPortrait.loadUrl(mPortraitImg!!.realPath)
                        mViewModel.uploadImg(mPortraitImg!!.realPath, "front")
                    }

                    override fun onError(e: Throwable?) {
                        hideLoading()
                        mBinding.ivPortrait.loadUrl(mPortraitImg!!.realPath)
                        mViewModel.uploadImg(mPortraitImg!!.realPath, "front")
                    }
                }
            )
        }
    }

    /**
     * Same flow for the ID card back; the "back" tag only stores the URL and starts no OCR.
     */
    private val mBackIMGLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val list = MediaX.obtainResult(it.resultCode, it.data)
        if (list.isNullOrEmpty().not() && list[0]!!.realPath.isNotEmptyy()) {
            mNationalEmblemImgRemoteUrl = ""
            mNationalEmblemImg = list[0]

            LubanUtil.compressIMG(
                this,
                list[0]!!.realPath,
                object : OnCompressListener {
                    override fun onStart() {
                        showLoading()
                    }

                    override fun onSuccess(file: File?) {
                        hideLoading()
                        file?.let {
                            mNationalEmblemImg!!.realPath = it.absolutePath
                        }
                        mBinding.ivNationalEmblem.loadUrl(mNationalEmblemImg!!.realPath)
                        mViewModel.uploadImg(mNationalEmblemImg!!.realPath, "back")
                    }

                    override fun onError(e: Throwable?) {
                        hideLoading()
                        mBinding.ivNationalEmblem.loadUrl(mNationalEmblemImg!!.realPath)
                        mViewModel.uploadImg(mNationalEmblemImg!!.realPath, "back")
                    }
                }
            )
        }
    }
}
