/*
 * Collects a driver's licence, as front and back photos plus seven form fields, and submits it
 * through UploadDriverCardVM. A photo goes from the bottom dialog through a permission request and
 * a MediaX picker, started by one of two result launchers. It is then compressed with Luban,
 * previewed and uploaded with the tag "front" or "back". The fileUploadLD observer stores the
 * returned URL by that tag, and a front upload also starts OCR, whose words_result fills the form.
 * Saved driver data prefills the screen and locks it unless its verify status is 2; submitting
 * checks each image and field in order and stops at the first gap.
 */
package com.elsabex.driver.view.sign

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.widget.BottomItemsDialog
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.entity.LocalMedia
import com.github.hueyra.picker.date.DatePicker
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityUploadDriverCardBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.api.request.DriverCardCertificationRequest
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.util.LubanUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.optOcrWords
import com.elsabex.driver.viewmodel.sign.UploadDriverCardVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 上传驾驶证
 */
@AndroidEntryPoint
class UploadDriverCardActivity : Hilt_UploadDriverCardActivity<ActivityUploadDriverCardBinding>() {

    /**
     * A single dialog serves both photo slots: the tag set just before show() travels to the item
     * listener, so one callback can tell front from back.
     */
    private lateinit var mSelectDialog: BottomItemsDialog

    private var mCurrentDriverEntity: DriverEntity? = null

    /**
     * Built on first use and scoped to this activity, so the observers and the upload calls all
     * share one instance.
     */
    private val mViewModel: UploadDriverCardVM by lazy {
        ViewModelProvider(this)[UploadDriverCardVM::class.java]
    }

    /**
     * Picked local images, kept even if their upload later fails, so a picked photo alone
     * satisfies the image checks in uploadData.
     */
    private var mDrivingLicenceMainIMG: LocalMedia? = null
    private var mDrivingLicenceCopyIMG: LocalMedia? = null
    /**
     * Server URLs of the two photos: empty until an upload succeeds or the saved driver data
     * supplies them, and sent as-is in the request.
     */
    private var mDrivingLicenceMainRemoteUrl = ""
    private var mDrivingLicenceCopyRemoteUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // Nothing happens on a failed response or an empty URL; the URL kept for that side stays
        // as it was.
        mViewModel.fileUploadLD.observe(this) { response ->
            if (response.isSuccess && response.data != null) {
                val data = response.data as FileUploadResult
                if (isNotEmptyy(data.url)) {
                    // Any tag other than "front", including null, is treated as the back page.
                    if (data.tag == "front") {
                        mDrivingLicenceMainRemoteUrl = data.url
                        // OCR reads only the front page, from its uploaded URL, so the form fills
                        // only after that upload succeeds.
                        mViewModel.ocrDriverCard(data.url, data.tag ?: "")
                    } else {
                        mDrivingLicenceCopyRemoteUrl = data.url
                    }
                }
            }
        }
        // Each recognised key overwrites its form field, replacing any text the user has typed; a
        // response with no words_result changes nothing.
        mViewModel.ocrResultLD.observe(this) { response ->
            if (response.isSuccess && response.data != null) {
                val ocrResult = response.data as JSONObject
                val words = ocrResult.optJSONObject("words_result")
                if (words != null) {
                    mBinding.ifvDrivingName.formValue = words.optOcrWords("姓名")
                    mBinding.ifvDrivingLicence.formValue = words.optOcrWords("证号")
                    mBinding.ifvQuasiDrivingType.formValue = words.optOcrWords("准驾车型")
                    mBinding.ifvIssuingOrganizations.formValue = words.optOcrWords("发证单位")
                    mBinding.ifvDrivingLicenceIssueDate.formValue = words.optOcrWords("初次领证日期")
                    // The OCR output comes in two layouts. When a "至" key exists, "有效期限" holds the
                    // start date and "至" the end date; otherwise "有效起始日期" is the start and "有效期限"
                    // is the end.
                    if (words.has("至")) {
                        mBinding.ifvEffectiveStartDate.formValue = words.optOcrWords("有效期限")
                        mBinding.ifvEffectiveEndDate.formValue = words.optOcrWords("至")
                    } else {
                        mBinding.ifvEffectiveStartDate.formValue = words.optOcrWords("有效起始日期")
                        mBinding.ifvEffectiveEndDate.formValue = words.optOcrWords("有效期限")
                    }
                }
            }
        }
        mViewModel.driverCardCertificationLD.observe(this) { response ->
            if (response.isSuccess) {
                showToast("驾驶证提交成功")
                // RESULT_OK tells the caller the licence was submitted; a failure keeps the screen
                // open with the server's message.
                setResult(RESULT_OK)
                finish()
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mCurrentDriverEntity = BasicDataProxy.getCurrentDriver()
        mSelectDialog = BottomItemsDialog(this)
        // Position 0 is taking a photo and any other position picks from the album; the tag comes
        // from setItemsTag below.
        mSelectDialog.setItems(mutableListOf("拍照", "从相册选择")).setCancelText("取消")
            .setItemClickedAutoDismiss(true).setOnBottomItemClickListener { position, tag ->
                val selectType = if (position == 0) SelectType.ImgTake else SelectType.ImgPick
                selectImg(selectType, tag)
            }
        mBinding.ivDrivingLicenceMain.onClick {
            mSelectDialog.setItemsTag("front").show()
        }
        mBinding.ivDrivingLicenceCopy.onClick {
            mSelectDialog.setItemsTag("back").show()
        }

        // Each tap builds a new picker, and the picked value is written straight into the field,
        // the same value that uploadData later checks against the prompt text.
        mBinding.ifvDrivingLicenceIssueDate.setOnFromClickListener {
            val picker = DatePicker(this)
            picker.setOnDatePickedListener {
                mBinding.ifvDrivingLicenceIssueDate.formValue = it
            }
            picker.show()
        }
        mBinding.ifvEffectiveStartDate.setOnFromClickListener {
            val picker = DatePicker(this)
            picker.setOnDatePickedListener {
                mBinding.ifvEffectiveStartDate.formValue = it
            }
            picker.show()
        }
        mBinding.ifvEffectiveEndDate.setOnFromClickListener {
            val picker = DatePicker(this)
            picker.setOnDatePickedListener {
                mBinding.ifvEffectiveEndDate.formValue = it
            }
            picker.show()
        }

        mBinding.tvAction.onClick {
            uploadData()
        }
        // Prefill runs only when a current driver exists and already has a licence number; photo
        // URLs count as uploaded, so submitting without picking again passes the image checks.
        mCurrentDriverEntity?.let { driver ->
            if (isNotEmptyy(driver.drivingLicence)) {
                if (isNotEmptyy(driver.drivingLicenceMainImg)) {
                    mDrivingLicenceMainRemoteUrl = driver.drivingLicenceMainImg!!
                    mBinding.ivDrivingLicenceMain.loadUrl(driver.drivingLicenceMainImg!!)
                }
                if (isNotEmptyy(driver.drivingLicenceCopyImg)) {
                    mDrivingLicenceCopyRemoteUrl = driver.drivingLicenceCopyImg!!
                    mBinding.ivDrivingLicenceCopy.loadUrl(driver.drivingLicenceCopyImg!!)
                }
                mBinding.ifvDrivingName.formValue = driver.drivingLicenceName
                mBinding.ifvDrivingLicence.formValue = driver.drivingLicence
                mBinding.ifvQuasiDrivingType.formValue = driver.quasiDrivingType
                mBinding.ifvIssuingOrganizations.formValue = driver.issuingOrganizations
                mBinding.ifvDrivingLicenceIssueDate.formValue = driver.drivingLicenceIssueDate
                mBinding.ifvEffectiveStartDate.formValue = driver.effectiveStartDate
                mBinding.ifvEffectiveEndDate.formValue = driver.effectiveEndDate

                // Any verify status other than 2 makes the screen read-only: both photos and all
                // seven fields are disabled and the submit button is removed.
                if (driver.drivingLicenceVerifyStatus != 2) {
                    mBinding.ivDrivingLicenceMain.isEnabled = false
                    mBinding.ivDrivingLicenceCopy.isEnabled = false
                    mBinding.ifvDrivingName.isEnabled = false
                    mBinding.ifvDrivingLicence.isEnabled = false
                    mBinding.ifvQuasiDrivingType.isEnabled = false
                    mBinding.ifvIssuingOrganizations.isEnabled = false
                    mBinding.ifvDrivingLicenceIssueDate.isEnabled = false
                    mBinding.ifvEffectiveStartDate.isEnabled = false
                    mBinding.ifvEffectiveEndDate.isEnabled = false
                    mBinding.tvAction.visibility = View.GONE
                }
            }
        }
    }

    private fun uploadData() {
        // An image side passes when it has either a server URL or a local pick.
        if (isEmptyy(mDrivingLicenceMainRemoteUrl) && mDrivingLicenceMainIMG == null) {
            showToastLong("请上传驾驶证主页");
            return
        }
        if (isEmptyy(mDrivingLicenceCopyRemoteUrl) && mDrivingLicenceCopyIMG == null) {
            showToastLong("请上传驾驶证副页");
            return
        }
        if (isEmptyy(mBinding.ifvDrivingName.inputText)) {
            showToastLong("请输入姓名");
            return
        }
        if (isEmptyy(mBinding.ifvDrivingLicence.inputText)) {
            showToastLong("请输入驾驶证号");
            return
        }
        if (isEmptyy(mBinding.ifvQuasiDrivingType.inputText)) {
            showToastLong("请输入准驾车型");
            return
        }
        if (isEmptyy(mBinding.ifvIssuingOrganizations.inputText)) {
            showToastLong("请输入发证机关");
            return
        }
        // A date field still showing its prompt text counts as unset, the same as an empty value.
        if (isEmptyy(mBinding.ifvDrivingLicenceIssueDate.formValue)
            || ("请选择初次领证日期" == mBinding.ifvDrivingLicenceIssueDate.formValue)
        ) {
            showToastLong("请选择初次领证日期");
            return
        }
        if (isEmptyy(mBinding.ifvEffectiveStartDate.formValue)
            || ("请选择有效起始日期" == mBinding.ifvEffectiveStartDate.formValue)
        ) {
            showToastLong("请选择有效起始日期");
            return
        }
        if (isEmptyy(mBinding.ifvEffectiveEndDate.formValue)
            || ("请选择有效结束日期" == mBinding.ifvEffectiveEndDate.formValue)
        ) {
            showToastLong("请选择有效结束日期");
            return
        }
        // With no current driver, the nullable authId becomes the text "null". authCode falls
        // back to 3 when the "auth_code" extra is missing.
        val request = DriverCardCertificationRequest(
            authId = mCurrentDriverEntity?.authId.toString(),
            authCode = intent.getIntExtra("auth_code", 3),
            drivingLicenceMainImg = mDrivingLicenceMainRemoteUrl,
            drivingLicenceCopyImg = mDrivingLicenceCopyRemoteUrl,
            drivingLicenceName = mBinding.ifvDrivingName.inputText,
            drivingLicence = mBinding.ifvDrivingLicence.inputText,
            quasiDrivingType = mBinding.ifvQuasiDrivingType.inputText,
            issuingOrganizations = mBinding.ifvIssuingOrganizations.inputText,
            drivingLicenceIssueDate = mBinding.ifvDrivingLicenceIssueDate.formValue,
            effectiveStartDate = mBinding.ifvEffectiveStartDate.formValue,
            effectiveEndDate = mBinding.ifvEffectiveEndDate.formValue,
        )
        // The local picks are passed alongside the request, so the view model gets both the URLs
        // and the picked files.
        mViewModel.driverCardCertification(
            request, mDrivingLicenceMainIMG, mDrivingLicenceCopyIMG
        )
    }

    /**
     * Nothing opens when the permission is refused; the user only sees the denial toast.
     */
    private fun selectImg(type: SelectType, tag: String) {
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission) {
            if (it) {
                // Picks are limited to one image, which is why the launchers read only result[0].
                val option = MediaX.Builder().onlyImage().maxSelect(1).build()
                // Each side has its own launcher, so the result is routed by which one returns,
                // not by the tag.
                if (tag == "front") {
                    mMainIMGLauncher.launch(
                        if (type == SelectType.ImgTake) option.newIntent4Camera(
                            this@UploadDriverCardActivity
                        ) else option.newIntent4Album(this)
                    )
                } else {
                    mCopyIMGLauncher.launch(
                        if (type == SelectType.ImgTake) option.newIntent4Camera(
                            this@UploadDriverCardActivity
                        ) else option.newIntent4Album(this)
                    )
                }
                // Called right after launching the camera or album intent.
                option.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * The launchers are registered as properties, during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    internal val mMainIMGLauncher = registerForActivityResult(StartActivityForResult()) {
        val result = MediaX.obtainResult(it.resultCode, it.data)
        // A cancelled pick, an empty result or an item with no real path leaves the current image
        // and preview unchanged.
        if (result != null && result.isNotEmpty() && isNotEmptyy(result[0].realPath)) {
            mDrivingLicenceMainIMG = result[0]
            LubanUtil.compressIMG(this, mDrivingLicenceMainIMG!!.realPath, object : OnCompressListener {
                override fun onStart() {
                    showLoading()
                }

                override fun onSuccess(file: File?) {
                    hideLoading()
                    // When compression returns no file, the original path is kept and uploaded.
                    file?.let {
                        mDrivingLicenceMainIMG!!.realPath = it.absolutePath
                    }
                    mBinding.ivDrivingLicenceMain.loadUrl(mDrivingLicenceMainIMG!!.realPath)
                    mViewModel.uploadImg(mDrivingLicenceMainIMG!!.realPath,"front")
                }

                // When compression fails, the uncompressed original is previewed and uploaded
                // instead, so the user still gets an upload attempt.
                override fun onError(e: Throwable?) {
                    hideLoading()
                    mBinding.ivDrivingLicenceMain.loadUrl(mDrivingLicenceMainIMG!!.realPath)
                    mViewModel.uploadImg(mDrivingLicenceMainIMG!!.realPath,"front")
                }
            })
        }
    }

    /**
     * Works like the front launcher but fills the back-page slot and uploads with the tag "back",
     * so the observer stores the URL in mDrivingLicenceCopyRemoteUrl and runs no OCR.
     */
    internal val mCopyIMGLauncher = registerForActivityResult(StartActivityForResult()) {
        val result = MediaX.obtainResult(it.resultCode, it.data)
        if (result != null && result.isNotEmpty() && isNotEmptyy(result[0].realPath)) {
            mDrivingLicenceCopyIMG = result[0]
            LubanUtil.compressIMG(this, mDrivingLicenceCopyIMG!!.realPath, object : OnCompressListener {
                override fun onStart() {
                    showLoading()
                }

                // The loading shown in onStart is hidden before the preview and upload, and the
                // same happens on error.
                override fun onSuccess(file: File?) {
                    hideLoading()
                    file?.let {
                        mDrivingLicenceCopyIMG!!.realPath = it.absolutePath
                    }
                    mBinding.ivDrivingLicenceCopy.loadUrl(mDrivingLicenceCopyIMG!!.realPath)
                    mViewModel.uploadImg(mDrivingLicenceCopyIMG!!.realPath, "back")
                }

                override fun onError(e: Throwable?) {
                    hideLoading()
                    mBinding.ivDrivingLicenceCopy.loadUrl(mDrivingLicenceCopyIMG!!.realPath)
                    mViewModel.uploadImg(mDrivingLicenceCopyIMG!!.realPath, "back")
                }
            })
        }
    }
}
