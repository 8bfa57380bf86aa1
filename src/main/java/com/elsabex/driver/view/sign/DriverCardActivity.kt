/*
 * Lets a driver supply both pages of a driving licence and its details, then submit them for
 * review. Picking a page goes through a permission check, a camera or album launcher, compression
 * and an upload through the view model. When the front page finishes uploading, OCR runs on it and
 * the recognised fields fill the form. Each page keeps two pieces of state: a picked local image
 * and a remote URL. Picking a new image clears that page's URL until its upload result sets it
 * again. initBinding prefills the form from the current driver and locks it when the verify status
 * is 1, and submission validates fields in order before calling the view model.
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
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityUploadDriverCardBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.api.request.DriverCardCertificationRequest
import com.elsabex.driver.util.LubanUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.optOcrWords
import com.elsabex.driver.viewmodel.sign.UploadDriverCardVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import top.zibin.luban.OnCompressListener

// 上传驾驶证
@AndroidEntryPoint
class DriverCardActivity :
    Hilt_DriverCardActivity<ActivityUploadDriverCardBinding>() {
    /**
     * One dialog serves both image slots. The tag set just before show ("front" or "back") comes
     * back in the click listener and decides which launcher and upload tag selectImg uses.
     */
    private lateinit var mSelectDialog: BottomItemsDialog

    // 当前司机
    private var mCurrentDriverEntity: DriverEntity? = null

    // 驾驶证主页
    private var mDrivingLicenceMainIMG: LocalMedia? = null
    /**
     * The picked copy-page image, null until a pick succeeds. Validation accepts either this or a
     * non-empty copy remote URL.
     */
    private var mDrivingLicenceCopyIMG: LocalMedia? = null

    /**
     * Created through ViewModelProvider, so the instance is scoped to this activity and is kept
     * across configuration changes.
     */
    private val mViewModel: UploadDriverCardVM by lazy {
        ViewModelProvider(this)[UploadDriverCardVM::class.java]
    }

    /**
     * An empty string means the page has no uploaded image. The value comes from the driver
     * prefill or an upload result tagged "front", and it is reset to empty when a new local image
     * is picked.
     */
    private var mDrivingLicenceMainRemoteUrl: String = ""
    /**
     * Same rules as the main-page URL, but it is filled by any upload result whose tag is not
     * "front".
     */
    private var mDrivingLicenceCopyRemoteUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)

        // 驾驶证图片上传结果
        mViewModel.fileUploadLD.observe(this) { response ->
            if (response.isSuccess) {
                // A result with null data or an empty url is ignored. The remote URL then stays
                // empty, so submission depends on the local image instead.
                if (response.data != null && isNotEmptyy(response.data!!.url)) {
                    // The tag echoes the one passed to uploadImg. Any tag other than "front" is
                    // treated as the copy page.
                    if (response.data!!.tag == "front") {
                        // OCR is started only for the front page, and only after its upload has
                        // returned a URL.
                        mDrivingLicenceMainRemoteUrl = response.data!!.url
                        // 上传成功后再调用ocr识别
                        mViewModel.ocrDriverCard(response.data!!.url, response.data!!.tag ?: "")
                    } else {
                        mDrivingLicenceCopyRemoteUrl = response.data!!.url
                    }
                }
            }
        }

        // 驾驶证信息识别结果
        mViewModel.ocrResultLD.observe(this) { response ->
            if (response.isSuccess) {
                if (response.data != null) {
                    //响应成功
                    val words_result = response.data!!.optJSONObject("words_result")
                    if (words_result != null) {
                        mBinding.ifvDrivingName.setFormValue(optOcrWords(words_result, "姓名"))
                        mBinding.ifvDrivingLicence.setFormValue(optOcrWords(words_result, "证号"))
                        mBinding.ifvQuasiDrivingType.setFormValue(optOcrWords(words_result, "准驾车型"))
                        mBinding.ifvIssuingOrganizations.setFormValue(optOcrWords(words_result, "发证单位"))
                        mBinding.ifvDrivingLicenceIssueDate.setFormValue(
                            optOcrWords(
                                words_result,
                                "初次领证日期"
                            )
                        )
                        // Two result layouts are handled. When a "至" key exists, "有效期限" supplies
                        // the start date and "至" the end date. Otherwise the start date comes from
                        // "有效起始日期" and "有效期限" supplies the end date. So the same key fills the
                        // start or the end depending on whether "至" is present.
                        if (words_result.has("至")) {
                            mBinding.ifvEffectiveStartDate.setFormValue(
                                optOcrWords(
                                    words_result, "有效期限"
                                )
                            )
                            mBinding.ifvEffectiveEndDate.setFormValue(
                                optOcrWords(
                                    words_result, "至"
                                )
                            )
                        } else {
                            mBinding.ifvEffectiveStartDate.setFormValue(
                                optOcrWords(
                                    words_result, "有效起始日期"
                                )
                            )
                            mBinding.ifvEffectiveEndDate.setFormValue(
                                optOcrWords(
                                    words_result, "有效期限"
                                )
                            )
                        }
                    }
                }
            }
        }

        // 驾驶证提交结果
        mViewModel.driverCardCertificationLD.observe(this) { response ->
            if (response.isSuccess) {
                // Only a successful submission returns RESULT_OK to the caller and closes the
                // screen. A failure shows the error text and keeps the form open for another try.
                showToast("驾驶证提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mCurrentDriverEntity = BasicDataProxy.currentDriver

        // Position 0 means take a photo; any other position means pick from the album.
        mSelectDialog = BottomItemsDialog(this).apply {
            setItems(mutableListOf("拍照", "从相册选择")).setCancelText("取消")
                .setItemClickedAutoDismiss(true).setOnBottomItemClickListener { position, tag ->
                    var selectType = SelectType.ImgTake
                    if (position != 0) {
                        selectType = SelectType.ImgPick
                    }
                    selectImg(selectType, tag)
                }
        }
        // 驾驶证主页
        mBinding.ivDrivingLicenceMain.onClick { mSelectDialog.setItemsTag("front").show() }

        // 驾驶证副本
        mBinding.ivDrivingLicenceCopy.onClick { mSelectDialog.setItemsTag("back").show() }

        // 初次领证日期
        mBinding.ifvDrivingLicenceIssueDate.setOnFromClickListener {
            // Each tap builds a new picker, and the picked date is written straight into the field
            // that uploadData later reads through formValue.
            val picker =
                DatePicker(this)
            picker.setOnDatePickedListener { date ->
                mBinding.ifvDrivingLicenceIssueDate.setFormValue(date)
            }
            picker.show()
        }

        // 有效起始日期
        mBinding.ifvEffectiveStartDate.setOnFromClickListener {
            val picker =
                DatePicker(this)
            picker
                .setOnDatePickedListener { date ->
                    mBinding.ifvEffectiveStartDate.setFormValue(
                        date
                    )
                }
            picker.show()
        }

        // 有效结束日期
        mBinding.ifvEffectiveEndDate.setOnFromClickListener {
            val picker =
                DatePicker(this)
            picker.setOnDatePickedListener { date ->
                mBinding.ifvEffectiveEndDate.setFormValue(date)
            }
            picker.show()
        }

        // 上传
        mBinding.tvAction.onClick {
            // uploadData runs only from the positive button, and the dialog dismisses itself after
            // that click.
            val dialog = SimpleBottomDialog(this)
                .setTitle("确定提交审核吗？")
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setPositiveClickedAutoDismiss(true)
            dialog.setOnPositiveClickListener {
                uploadData()
            }.show()
        }

        // 预览图片
        mBinding.tvPrevImg.onClick {
            // Preview uses only the remote URLs, so an image that is still uploading or whose
            // upload gave no URL is left out. The main page comes first when both exist, and
            // preview opens at index 0.
            val images = ArrayList<String>()
            if (isNotEmptyy(mDrivingLicenceMainRemoteUrl)) {
                images.add(mDrivingLicenceMainRemoteUrl)
            }
            if (isNotEmptyy(mDrivingLicenceCopyRemoteUrl)) {
                images.add(mDrivingLicenceCopyRemoteUrl)
            }

            if (images.size > 0) {
                SimplePictureSelector.prevImage(this, images, 0)
            } else {
                showToast("请先上传证件图片")
            }
        }

        // Prefill happens only when the driver already has a non-empty licence number. Otherwise
        // every field starts blank and the button keeps its layout text.
        mCurrentDriverEntity?.let {
            if (isNotEmptyy(it.drivingLicence)) {
                // 驾驶证主页
                if (isNotEmptyy(it.drivingLicenceMainImg)) {
                    mDrivingLicenceMainRemoteUrl = it.drivingLicenceMainImg!!
                    mBinding.ivDrivingLicenceMain.loadUrl(it.drivingLicenceMainImg!!)
                }
                // 驾驶证副本
                if (isNotEmptyy(it.drivingLicenceCopyImg)) {
                    mDrivingLicenceCopyRemoteUrl = it.drivingLicenceCopyImg!!
                    mBinding.ivDrivingLicenceCopy.loadUrl(it.drivingLicenceCopyImg!!)
                }
                mBinding.ifvDrivingName.setFormValue(it.drivingLicenceName)
                mBinding.ifvDrivingLicence.setFormValue(it.drivingLicence)
                mBinding.ifvQuasiDrivingType.setFormValue(it.quasiDrivingType)
                mBinding.ifvIssuingOrganizations.setFormValue(it.issuingOrganizations)
                mBinding.ifvDrivingLicenceIssueDate.setFormValue(it.drivingLicenceIssueDate)
                mBinding.ifvEffectiveStartDate.setFormValue(it.effectiveStartDate)
                mBinding.ifvEffectiveEndDate.setFormValue(it.effectiveEndDate)
                // 审批通过的，就不允许修改了
                if (it.drivingLicenceVerifyStatus == 1) {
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
                } else {
                    mBinding.tvAction.text = "重新提交"
                }
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns, so each
     * tap gives at most one toast. An image check passes if either the remote URL or the local
     * image exists.
     */
    private fun uploadData() {
        // 验证
        if (isEmptyy(mDrivingLicenceMainRemoteUrl) && mDrivingLicenceMainIMG == null) {
            showToastLong("请上传驾驶证主页")
            return
        }
        if (isEmptyy(mDrivingLicenceCopyRemoteUrl) && mDrivingLicenceCopyIMG == null) {
            showToastLong("请上传驾驶证副页")
            return
        }
        if (isEmptyy(mBinding.ifvDrivingName.inputText)) {
            showToastLong("请输入姓名")
            return
        }
        if (isEmptyy(mBinding.ifvDrivingLicence.inputText)) {
            showToastLong("请输入驾驶证号")
            return
        }
        if (isEmptyy(mBinding.ifvQuasiDrivingType.inputText)) {
            showToastLong("请输入准驾车型")
            return
        }
        if (isEmptyy(mBinding.ifvIssuingOrganizations.inputText)) {
            showToastLong("请输入发证机关")
            return
        }
        // Besides empty, a form value equal to the field's prompt text also counts as not chosen.
        if (isEmptyy(mBinding.ifvDrivingLicenceIssueDate.formValue) || "请选择初次领证日期" == mBinding.ifvDrivingLicenceIssueDate.formValue) {
            showToastLong("请选择初次领证日期")
            return
        }
        if (isEmptyy(mBinding.ifvEffectiveStartDate.formValue) || "请选择有效起始日期" == mBinding.ifvEffectiveStartDate.formValue) {
            showToastLong("请选择有效起始日期")
            return
        }
        if (isEmptyy(mBinding.ifvEffectiveEndDate.formValue) || "请选择有效结束日期" == mBinding.ifvEffectiveEndDate.formValue) {
            showToastLong("请选择有效结束日期")
            return
        }

        // 封装参数
        val param = DriverCardCertificationRequest(
            mCurrentDriverEntity?.authId.toString(),
            intent.getIntExtra("auth_code", 3),
            mDrivingLicenceMainRemoteUrl,
            mDrivingLicenceCopyRemoteUrl,
            mBinding.ifvDrivingName.inputText,
            mBinding.ifvDrivingLicence.inputText,
            mBinding.ifvQuasiDrivingType.inputText,
            mBinding.ifvIssuingOrganizations.inputText,
            mBinding.ifvDrivingLicenceIssueDate.formValue,
            mBinding.ifvEffectiveStartDate.formValue,
            mBinding.ifvEffectiveEndDate.formValue,
        )
        // Both remote URLs, which may be empty strings, go into the request, and the local images
        // are passed alongside. auth_code is read from the starting intent and defaults to 3 when
        // absent.
        mViewModel.driverCardCertification(
            param,
            mDrivingLicenceMainIMG,
            mDrivingLicenceCopyIMG
        )
    }

    /**
     * Nothing is launched until every permission in cameraStoragePermission is granted. If any is
     * denied, a message is shown and no image state changes.
     */
    private fun selectImg(type: SelectType, tag: String) {
        PermissionUtil.request(
            this, PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) { allGranted ->
            if (allGranted) {
                // maxSelect(1) matches the launchers, which read only list[0] of the result.
                val selector = MediaX.Builder().onlyImage().maxSelect(1).build()
                // "front" routes to the main-page launcher; any other tag routes to the copy-page
                // launcher.
                if (tag == "front") {
                    mMainIMGLauncher.launch(
                        if (type == SelectType.ImgTake) selector.newIntent4Camera(
                            this
                        ) else selector.newIntent4Album(this)
                    )
                } else {
                    mCopyIMGLauncher.launch(
                        if (type == SelectType.ImgTake) selector.newIntent4Camera(
                            this
                        ) else selector.newIntent4Album(this)
                    )
                }
                selector.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. A cancelled or empty result changes nothing.
     */
    private val mMainIMGLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val list = MediaX.obtainResult(it.resultCode, it.data)
        if (!list.isNullOrEmpty()) {
            // A result with an empty realPath is skipped, since compression needs a file path.
            if (isNotEmptyy(list[0].realPath)) {
                // Clearing the old URL first means validation and preview cannot use the previous
                // image while the new upload is pending.
                mDrivingLicenceMainRemoteUrl = ""
                mDrivingLicenceMainIMG = list[0]
                mDrivingLicenceMainIMG?.let {
                    compressAndUpload(list[0], it, mBinding.ivDrivingLicenceMain, "front")
                }
            }
        }
    }

    /**
     * Mirrors the main-page launcher for the copy page, uploading with the tag "back".
     */
    private val mCopyIMGLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val list = MediaX.obtainResult(it.resultCode, it.data)
        if (!list.isNullOrEmpty()) {
            if (isNotEmptyy(list[0].realPath)) {
                mDrivingLicenceCopyRemoteUrl = ""
                mDrivingLicenceCopyIMG = list[0]
                mDrivingLicenceCopyIMG?.let {
                    compressAndUpload(list[0], it, mBinding.ivDrivingLicenceCopy, "back")
                }
            }
        }
    }

    // 压缩并上传
    private fun compressAndUpload(
        selected: LocalMedia, localMedia: LocalMedia, imageView: ImageView, tag: String
    ) {
        // Compression reports through the listener. onStart shows loading, and both onSuccess and
        // onError hide it. The image is then shown and uploaded on either path, so a compression
        // failure still uploads the original file.
        LubanUtil.compressIMG(
            this,
            selected.realPath,
            object : OnCompressListener {
                override fun onStart() {
                    showLoading()
                }

                override fun onSuccess(file: File?) {
                    hideLoading()
                    if (file != null) {
                        // The compressed path replaces realPath on the stored LocalMedia, which is
                        // the same object the launcher kept. The image later passed to
                        // driverCardCertification therefore points to the compressed file. A null
                        // file keeps the original path.
                        localMedia.realPath = file.absolutePath
                    }
                    imageView.loadUrl(localMedia.realPath)
                    mViewModel.uploadImg(localMedia.realPath, tag)
                }

                override fun onError(e: Throwable?) {
                    hideLoading()
                    // On failure the uncompressed original path is both displayed and uploaded.
                    imageView.loadUrl(selected.getRealPath())
                    mViewModel.uploadImg(selected.getRealPath(), tag)
                }
            })
    }
}
