/*
 * Collects a vehicle's road transport permit, which is two photos (main page and copy page) plus
 * text, date and choice fields, and submits it for review. A picked image goes through a
 * permission check, a camera or album launch, compression, a preview and an upload through the
 * view model. The upload result then fills the remote URL of the page named by its tag. A vehicle
 * entity passed in the intent prefills the form, and when its verify status is 1 it locks every
 * field and hides the submit button. Submitting checks each field in a fixed order and stops at
 * the first gap; on success the activity returns the new id with RESULT_OK and finishes.
 */
package com.elsabex.driver.view.sign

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
class VehicleRoadTransActivity : Hilt_VehicleRoadTransActivity<ActivityUploadRoadTransBinding>() {
    private lateinit var mSelectDialog: BottomItemsDialog
    private lateinit var mBusinessNaturePicker: TextPicker
    /**
     * Local media chosen in this session for the main page. Submission accepts it in place of a
     * remote URL and hands it to the view model with the request.
     */
    private var mRoadTransMainIMG: LocalMedia? = null
    private var mRoadTransCopyIMG: LocalMedia? = null
    private val mViewModel: UploadRoadTransVM by lazy {
        ViewModelProvider(this).get(UploadRoadTransVM::class.java)
    }

    private var mCurrentVehicleEntity: VehicleEntity? = null
    /**
     * Remote main-page URL. It is taken from the entity when prefilled, cleared when a new image
     * is picked, and set again only when an upload tagged "front" reports a non-empty url.
     */
    private var mRoadTransMainRemoteUrl = ""
    private var mRoadTransCopyRemoteUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // Any result whose tag is not "front" counts as the copy page. A failed result, or one
        // with an empty url, leaves the field as it was, which is empty after a new pick.
        mViewModel.fileUploadLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                if (it.data!!.url.isNotEmptyy()) {
                    if (it.data!!.tag == "front") {
                        mRoadTransMainRemoteUrl = it.data!!.url
                    } else {
                        mRoadTransCopyRemoteUrl = it.data!!.url
                    }
                }
            }
        }
        mViewModel.ocrResultLD.observe(this) {//识别结果
            if (it.isSuccess && it.data != null) {
                val words_resultObj = it.data!!.optJSONObject("words_result")
                if (words_resultObj != null) {
                    mBinding.apply {

                    }
                }
            }
        }
        // On success, the response data goes back to the caller as the "id" extra before the
        // activity finishes. On failure the activity stays open and shows the error text.
        mViewModel.transportPermitCertificationLD.observe(this) {
            if (it.isSuccess) {
                showToast("车辆道路运输证提交成功")
                val resultIntent = Intent()
                resultIntent.putExtra("id", it.data)
                setResult(RESULT_OK, resultIntent)
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        if (intent.hasExtra("entity")) {
            // The entity is read only when the extra is present; without it the form starts blank
            // and submits an empty vehicle id.
            mCurrentVehicleEntity = intent.getParcelableExtra<VehicleEntity?>("entity")
        }
        // One dialog serves both images. The tag set through setItemsTag just before show comes
        // back in the click listener, so selectImg knows which page to fill. Position 0 takes a
        // photo and any other position opens the album.
        mSelectDialog = BottomItemsDialog(this).apply {
            setItems(mutableListOf("拍照", "从相册选择"))
                .setCancelText("取消")
                .setItemClickedAutoDismiss(true)
                .setOnBottomItemClickListener { position, tag ->
                    val type =
                        if (position == 0) SelectType.ImgTake else SelectType.ImgPick
                    selectImg(type, tag)
                }
        }
        mBusinessNaturePicker = TextPicker(this).apply {
            setDataSource(VehicleConfig.BUSINESS_NATURE)
        }
        mBusinessNaturePicker.setTitle("请选择经营范围")
        // The picked index refers to the same BUSINESS_NATURE list the picker was fed, so the
        // shown text matches the chosen entry.
        mBusinessNaturePicker.setOnItemPickedListener { index ->
            mBinding.ifvBusinessNature.setFormValue(
                VehicleConfig.BUSINESS_NATURE[index]
            )
        }
        mBinding.ivRoadTransportMain.onClick {
            // The "front" and "back" tags chosen here decide both the launcher and the upload tag
            // later on.
            mSelectDialog.setItemsTag("front").show()
        }
        mBinding.ivRoadTransportCopy.onClick {
            mSelectDialog.setItemsTag("back").show()
        }
        mBinding.ifvOpeningDate.setOnFromClickListener {
            // A new date picker is built on each click, so no picker state carries over between
            // opens.
            val picker = DatePicker(this)
            picker.setOnDatePickedListener {
                mBinding.ifvOpeningDate.setFormValue(it)
            }
            picker.show()
        }
        mBinding.ifvBusinessNature.setOnFromClickListener {
            mBusinessNaturePicker.show()
        }
        mBinding.ifvTransportValid.setOnFromClickListener {
            val picker = DatePicker(this)
            picker.setOnDatePickedListener {
                mBinding.ifvTransportValid.setFormValue(it)
            }
            picker.show()
        }
        mBinding.tvAction.onClick {
            // Submission runs only after the user confirms in this dialog; uploadData then does
            // all of the checking.
            SimpleBottomDialog(this)
                .setTitle("确定提交审核吗？").setPositiveText("确定").setNegativeText("取消")
                .setPositiveClickedAutoDismiss(true).setOnPositiveClickListener {
                    uploadData()
                }.show()
        }
        mBinding.tvPrevImg.onClick {
            // Only remote URLs are previewed, so an image picked but not yet uploaded is not
            // shown. The main page is added first, so index 0 is the main page whenever it exists.
            val urlList = ArrayList<String>()
            if (mRoadTransMainRemoteUrl.isNotEmptyy()) {
                urlList.add(mRoadTransMainRemoteUrl)
            }
            if (mRoadTransCopyRemoteUrl.isNotEmptyy()) {
                urlList.add(mRoadTransCopyRemoteUrl)
            }
            if (urlList.size > 0) {
                SimplePictureSelector.prevImage(this@VehicleRoadTransActivity, urlList, 0)
            } else {
                showToast("请先上传证件图片")
            }
        }
        if (mCurrentVehicleEntity != null) {
            // Prefill happens only when the entity already has a permit number; an entity without
            // one still supplies its vehicleId at submit.
            if (mCurrentVehicleEntity!!.roadTransportNumber.isNotEmptyy()) {
                if (mCurrentVehicleEntity!!.roadTransportMainImg.isNotEmptyy()) {
                    mRoadTransMainRemoteUrl = mCurrentVehicleEntity!!.roadTransportMainImg!!
                    mBinding.ivRoadTransportMain.loadUrl(mRoadTransMainRemoteUrl)
                }
                if (mCurrentVehicleEntity!!.roadTransportCopyImg.isNotEmptyy()) {
                    mRoadTransCopyRemoteUrl = mCurrentVehicleEntity!!.roadTransportCopyImg!!
                    mBinding.ivRoadTransportCopy.loadUrl(mRoadTransCopyRemoteUrl)
                }
                mBinding.ifvRoadTransportNumber.setFormValue(mCurrentVehicleEntity!!.roadTransportNumber)
                mBinding.ifvRoadTransportName.setFormValue(mCurrentVehicleEntity!!.roadTransportName)
                mBinding.ifvTransportVehicleNumberPlate.setFormValue(mCurrentVehicleEntity!!.transportVehicleNumberPlate)
                mBinding.ifvOpeningDate.setFormValue(mCurrentVehicleEntity!!.openingDate)
                mBinding.ifvBusinessLicenseNumber.setFormValue(mCurrentVehicleEntity!!.businessLicenseNumber)
                mBinding.ifvBusinessNature.setFormValue(mCurrentVehicleEntity!!.businessNature)
                mBinding.ifvTransportValid.setFormValue(mCurrentVehicleEntity!!.transportValid)
                // Status 1 makes the whole form read-only and removes submit. Any other status
                // keeps the form editable and relabels the button as a resubmit.
                if (mCurrentVehicleEntity!!.roadTransportVerifyStatus == 1) {
                    mBinding.ivRoadTransportMain.isEnabled = false
                    mBinding.ivRoadTransportCopy.isEnabled = false
                    mBinding.ifvRoadTransportNumber.isEnabled = false
                    mBinding.ifvRoadTransportName.isEnabled = false
                    mBinding.ifvTransportVehicleNumberPlate.isEnabled = false
                    mBinding.ifvOpeningDate.isEnabled = false
                    mBinding.ifvBusinessLicenseNumber.isEnabled = false
                    mBinding.ifvBusinessNature.isEnabled = false
                    mBinding.ifvTransportValid.isEnabled = false
                    mBinding.tvAction.visibility = View.GONE
                } else {
                    mBinding.tvAction.text = "重新提交"
                }
            }
        }
    }

    private fun uploadData() {
        // Each image needs either a remote URL or newly picked local media. A pick whose upload
        // has not returned yet still passes, with an empty URL in the request.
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
        // The date and choice fields are also compared with their prompt strings, so a field still
        // showing its prompt counts as unfilled.
        if (mBinding.ifvOpeningDate.formValue.isEmptyy() || "请选择发证日期" == mBinding.ifvOpeningDate.formValue) {
            showToastLong("请选择发证日期")
            return
        }
        if (mBinding.ifvBusinessLicenseNumber.inputText.isEmptyy()) {
            showToastLong("请输入经营许可证号")
            return
        }
        if (mBinding.ifvBusinessNature.formValue.isEmptyy() || "请选择经营范围" == mBinding.ifvBusinessNature.formValue) {
            showToastLong("请选择经营范围")
            return
        }
        if (mBinding.ifvTransportValid.formValue.isEmptyy() || "请选择到期时间" == mBinding.ifvTransportValid.formValue) {
            showToastLong("请选择到期时间")
            return
        }
        mViewModel.transportPermitCertification(
            TransportPermitCertificationRequest(
                if (mCurrentVehicleEntity != null) mCurrentVehicleEntity!!.vehicleId.toString() else "",
                mRoadTransMainRemoteUrl,
                mRoadTransCopyRemoteUrl,
                mBinding.ifvRoadTransportNumber.inputText,
                mBinding.ifvRoadTransportName.inputText,
                mBinding.ifvTransportVehicleNumberPlate.inputText,
                mBinding.ifvOpeningDate.formValue,
                mBinding.ifvBusinessLicenseNumber.inputText,
                mBinding.ifvBusinessNature.formValue,
                mBinding.ifvTransportValid.formValue
            ), mRoadTransMainIMG, mRoadTransCopyIMG
        )
    }

    /**
     * The launchers are registered as property initializers, so registration happens while the
     * activity is constructed. This is before it starts, which the activity result API requires.
     */
    private val mMainIMGLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selected = MediaX.obtainResult(result.resultCode, result.data)
            // Only the first selected item is used. A cancelled or empty result, or one without a
            // real path, changes nothing.
            if (!selected.isNullOrEmpty() && selected[0].realPath.isNotEmptyy()) {
                // The old URL is cleared so that a submit can't pair the new picture with the
                // previous upload; the new URL arrives through fileUploadLD.
                mRoadTransMainRemoteUrl = ""
                mRoadTransMainIMG = selected[0]
                // The same LocalMedia object is passed as both selected and localMedia, so the
                // path rewrite on successful compression also updates the stored
                // mRoadTransMainIMG.
                compressAndUpload(
                    selected[0],
                    mRoadTransMainIMG!!,
                    mBinding.ivRoadTransportMain,
                    "front"
                )
            }
        }
    private val mCopyIMGLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selected = MediaX.obtainResult(result.resultCode, result.data)
            if (!selected.isNullOrEmpty() && selected[0].realPath.isNotEmptyy()) {
                // The copy page follows the same flow as the main page, with the tag "back".
                mRoadTransCopyRemoteUrl = ""
                mRoadTransCopyIMG = selected[0]
                compressAndUpload(
                    selected[0], mRoadTransCopyIMG!!, mBinding.ivRoadTransportCopy, "back"
                )
            }
        }

    private fun selectImg(type: SelectType, tag: String) {
        PermissionUtil.request(
            this,
            PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) { result ->
            if (result) {
                // Only images are offered, and at most one can be picked.
                val options = MediaX.Builder().onlyImage().maxSelect(1).build()
                // "front" routes to the main-page launcher and any other tag to the copy-page
                // launcher, matching how fileUploadLD sorts results.
                val mIMGLauncher = if (tag == "front") {
                    mMainIMGLauncher
                } else {
                    mCopyIMGLauncher
                }
                when (type) {
                    SelectType.ImgTake -> {
                        mIMGLauncher.launch(options.newIntent4Camera(this@VehicleRoadTransActivity))
                    }
                    else -> {
                        mIMGLauncher.launch(options.newIntent4Album(this@VehicleRoadTransActivity))
                    }
                }
                // Called after the launch on every granted request, whether camera or album was
                // chosen.
                options.openWithDefaultAnim(this)
            } else {
                // When permission is refused nothing is launched, and the user sees the denial
                // message.
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    private fun compressAndUpload(
        selected: LocalMedia,
        localMedia: LocalMedia,
        imageView: ImageView,
        tag: String
    ) {
        // Compression drives the loading indicator from start until success or error.
        LubanUtil.compressIMG(this, selected.realPath, object : OnCompressListener {
            override fun onStart() {
                showLoading()
            }

            override fun onSuccess(file: File?) {
                hideLoading()
                // A null file keeps the original path, so the preview and upload still go ahead
                // with the uncompressed image.
                if (file != null) {
                    localMedia.realPath = file.absolutePath
                }
                imageView.loadUrl(localMedia.realPath)
                mViewModel.uploadImg(localMedia.realPath, tag)
            }

            override fun onError(e: Throwable?) {
                hideLoading()
                // On a compression error the original, uncompressed file is previewed and uploaded
                // under the same tag, so a pick still reaches the server.
                imageView.loadUrl(selected.realPath)
                mViewModel.uploadImg(selected.realPath, tag)
            }

        })
    }
}
