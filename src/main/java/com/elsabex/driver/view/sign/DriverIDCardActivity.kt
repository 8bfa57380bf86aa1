/*
 * Collects a driver's ID card front and back photos, name and card number, and submits them for
 * identity certification. Each side goes from a bottom dialog through a permission request to its
 * own MediaX launcher; the picked image is compressed with Luban, shown, and uploaded through
 * UploadIDCardVM. The fileUploadLD observer stores the returned URL and, for the front side,
 * starts OCR, which fills the name and number fields. Stored driver data pre-fills the form and
 * locks it unless identityVerifyStatus is 2. A successful certification, or a successful return
 * from DriverFaceActivity, sets RESULT_OK and closes the screen.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.baidu.idl.face.platform.listener.IInitCallback
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.SimplePictureSelector
import com.github.hueyra.mediax.entity.LocalMedia
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityUploadIdCardBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.api.request.DriverIdCardCertificationRequest
import com.elsabex.driver.thirdsdk.baidu.BaiduFaceAPI
import com.elsabex.driver.util.LubanUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.optOcrWords
import com.elsabex.driver.viewmodel.sign.UploadIDCardVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class DriverIDCardActivity :
    Hilt_DriverIDCardActivity<ActivityUploadIdCardBinding>() {

    private val mViewModel: UploadIDCardVM by lazy {
        ViewModelProvider(this).get(UploadIDCardVM::class.java)
    }

    /**
     * Holds the uploaded URL for each side. It is set to "" when a new photo is picked and filled
     * once the upload for that side's tag succeeds, or pre-filled from the stored driver.
     */
    private var mIdPortraitImgRemoteUrl = ""
    private var mNationalEmblemImgRemoteUrl = ""
    /**
     * Holds the picked media for each side. After a successful compression, realPath is rewritten
     * to point at the compressed file, and this object is later passed to
     * driverIdcardCertification.
     */
    private var mIdPortraitImg: LocalMedia?=null
    private var mNationalEmblemImg: LocalMedia?=null
    /**
     * Built in initBinding, the same place that sets up the only clicks that show it, so it is
     * assigned before any use.
     */
    private lateinit var mSelectDialog: BottomItemsDialog

    /**
     * Stays null when BasicDataProxy has no current driver; then nothing is pre-filled and
     * realOpenFaceAuth returns at once.
     */
    private var mCurrentDriverEntity: DriverEntity?  = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires. Only the first returned item is used, and only when
     * its realPath is not empty.
     */
    private val mIdPortraitLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val result = MediaX.obtainResult(it.resultCode, it.data)
        if (result != null && result.isNotEmpty() && result[0].realPath.isNotEmptyy()) {
            // Clears the old URL so preview and the request do not carry the URL of the photo
            // being replaced.
            mIdPortraitImgRemoteUrl = ""
            mIdPortraitImg = result[0]
            LubanUtil.compressIMG(
                this,
                result[0].realPath,
                object : OnCompressListener {
                    override fun onStart() {
                        showLoading()
                    }

                    // A null file keeps the original path. The upload is tagged "front", and the
                    // tag comes back in fileUploadLD so the observer knows which URL to set.
                    override fun onSuccess(file: File?) {
                        hideLoading()
                        if (file != null) {
                            mIdPortraitImg!!.realPath = file.absolutePath
                        }
                        mBinding.ivIdPortrait.loadUrl(mIdPortraitImg!!.realPath)
                        mViewModel.uploadImg(mIdPortraitImg!!.realPath, "front")
                    }

                    // If compression fails, the uncompressed original is still shown and uploaded.
                    override fun onError(e: Throwable?) {
                        hideLoading()
                        mBinding.ivIdPortrait.loadUrl(mIdPortraitImg!!.realPath)
                        mViewModel.uploadImg(mIdPortraitImg!!.realPath, "front")
                    }

                })
        }
    }

    /**
     * Mirrors mIdPortraitLauncher for the back side, with the tag "back".
     */
    private val mNationalEmblemLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val result = MediaX.obtainResult(it.resultCode, it.data)
        if (result != null && result.isNotEmpty() && result[0].realPath.isNotEmptyy()) {
            mNationalEmblemImgRemoteUrl = ""
            mNationalEmblemImg = result[0]
            LubanUtil.compressIMG(this, result[0].realPath, object : OnCompressListener {
                override fun onStart() {
                    showLoading()
                }

                override fun onSuccess(file: File?) {
                    hideLoading()
                    if (file != null) {
                        mNationalEmblemImg!!.realPath = file.absolutePath
                    }
                    mBinding.ivNationalEmblem.loadUrl(mNationalEmblemImg!!.realPath)
                    mViewModel.uploadImg(mNationalEmblemImg!!.realPath, "back")
                }

                override fun onError(e: Throwable?) {
                    hideLoading()
                    mBinding.ivNationalEmblem.loadUrl(mNationalEmblemImg!!.realPath)
                    mViewModel.uploadImg(mNationalEmblemImg!!.realPath, "back")
                }

            })
        }
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // Ignores failures and empty URLs. The tag "front" stores the portrait URL and starts OCR
        // on it; any other tag, including null, is treated as the back side.
        mViewModel.fileUploadLD.observe(this) {
            if (it.isSuccess && it.data?.url.isNotEmptyy()) {
                if (it.data!!.tag == "front") {
                    mIdPortraitImgRemoteUrl = it.data!!.url
                    mViewModel.ocrIdCard(it.data!!.url, it.data!!.tag ?: "")
                } else {
                    mNationalEmblemImgRemoteUrl = it.data!!.url
                }
            }
        }
        // Reads the "words_result" object from the OCR JSON and overwrites both form fields with
        // the values under the name and ID-number keys; the user can still edit them afterwards.
        mViewModel.ocrResultLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                val wordsResult = it.data!!.optJSONObject("words_result")
                if (wordsResult != null) {
                    mBinding.ifvName.setFormValue(optOcrWords(wordsResult, "姓名"))
                    mBinding.ifvCardNum.setFormValue(optOcrWords(wordsResult, "公民身份号码"))
                }
            }
        }
        // On success, the caller receives RESULT_OK and the screen closes; on failure, the
        // server's message is shown and the form stays open.
        mViewModel.driverIdcardCertificationLD.observe(this) {
            if (it.isSuccess) {
                showToast("身份信息提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mCurrentDriverEntity = BasicDataProxy.getCurrentDriver()
        mSelectDialog = BottomItemsDialog(this)
        // Index 0 takes a photo and any other index picks from the album. The second callback
        // argument is passed on as the tag that selectImg compares with "front".
        mSelectDialog
            .setItems(mutableListOf("拍照", "从相册选择"))
            .setCancelText("取消")
            .setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { index, s ->
                selectImg(if (index == 0) SelectType.ImgTake else SelectType.ImgPick, s)
            }
        mBinding.ivIdPortrait.onClick {
            mSelectDialog.setItemsTag("front").show()
        }
        mBinding.ivNationalEmblem.onClick {
            mSelectDialog.setItemsTag("back").show()
        }
        mBinding.tvAction.onClick {
            uploadData()
        }
        // Initializing the face SDK shows a loading state; both callbacks switch to the UI thread
        // before touching views.
        mBinding.tvUpdateFace.onClick {
            showLoading()
            BaiduFaceAPI.init(this, object : IInitCallback {
                override fun initSuccess() {
                    runOnUiThread {
                        hideLoading()
                        realOpenFaceAuth()
                    }
                }

                override fun initFailure(code: Int, msg: String?) {
                    runOnUiThread {
                        hideLoading()
                        showToastLong("人脸检测初始化失败[$code]")
                    }
                }
            })
        }
        // Only uploaded URLs are previewed, with the front first, starting at index 0.
        mBinding.tvPrevImg.onClick {
            val urls = arrayListOf<String>()
            if (mIdPortraitImgRemoteUrl.isNotEmptyy()) urls.add(mIdPortraitImgRemoteUrl)
            if (mNationalEmblemImgRemoteUrl.isNotEmptyy()) urls.add(mNationalEmblemImgRemoteUrl)
            if (urls.size > 0) {
                SimplePictureSelector.prevImage(this, urls, 0)
            } else {
                showToast("请先上传证件图片")
            }
        }
        // Pre-filling happens only when the driver already has an identityCardName. Stored image
        // URLs become the remote URLs, so a resubmission can reuse them without uploading again.
        if (mCurrentDriverEntity != null) {
            if (mCurrentDriverEntity!!.identityCardName.isNotEmptyy()) {
                if (mCurrentDriverEntity!!.idPortraitImg.isNotEmptyy()) {
                    mIdPortraitImgRemoteUrl = mCurrentDriverEntity!!.idPortraitImg!!
                    mBinding.ivIdPortrait.loadUrl(mCurrentDriverEntity!!.idPortraitImg!!)
                }
                if (mCurrentDriverEntity!!.idNationalEmblemImg.isNotEmptyy()) {
                    mNationalEmblemImgRemoteUrl = mCurrentDriverEntity!!.idNationalEmblemImg!!
                    mBinding.ivNationalEmblem.loadUrl(mCurrentDriverEntity!!.idNationalEmblemImg!!)
                }
                mBinding.ifvName.setFormValue(mCurrentDriverEntity!!.identityCardName)
                mBinding.ifvCardNum.setFormValue(mCurrentDriverEntity!!.idCardNumber)
                // Any status other than 2 locks the form and hides both buttons. Then status 1
                // with no face image shows the face button again. For example, status 1 with an
                // empty faceRecognitionImg leaves every field locked and only "update face"
                // visible.
                if (mCurrentDriverEntity!!.identityVerifyStatus != 2) {
                    //禁止编辑
                    mBinding.ivIdPortrait.isEnabled = false
                    mBinding.ivNationalEmblem.isEnabled = false
                    mBinding.ifvName.isEnabled = false
                    mBinding.ifvCardNum.isEnabled = false
                    mBinding.tvAction.isVisible = false
                    mBinding.tvUpdateFace.isVisible = false
                }
                if (mCurrentDriverEntity!!.identityVerifyStatus == 1) {
                    //看是否有人脸照片
                    if (mCurrentDriverEntity!!.faceRecognitionImg.isEmptyy()) {
                        mBinding.tvUpdateFace.isVisible = true
                    }
                }
            }
        }
    }

    /**
     * Checks run in order: front image, back image, name, number. The first one missing shows a
     * toast and stops the method. A side passes if it has either a remote URL or a locally picked
     * image.
     */
    private fun uploadData() {
        if (mIdPortraitImgRemoteUrl.isEmptyy() && mIdPortraitImg == null) {
            showToastLong("请上传身份证人像页")
            return
        }
        if (mNationalEmblemImgRemoteUrl.isEmptyy() && mNationalEmblemImg == null) {
            showToastLong("请上传身份证国徽页")
            return
        }
        if (mBinding.ifvName.inputText.isEmptyy()) {
            showToastLong("请输入姓名")
            return
        }
        if (mBinding.ifvCardNum.inputText.isEmptyy()) {
            showToastLong("请输入身份证号")
            return
        }
        // auth_code falls back to 3 when the launching intent does not carry it.
        val driverIdCardCertificationRequest = DriverIdCardCertificationRequest(
            mCurrentDriverEntity?.authId.toString(),
            intent.getIntExtra("auth_code", 3),
            mIdPortraitImgRemoteUrl,
            mNationalEmblemImgRemoteUrl,
            mBinding.ifvName.inputText,
            mBinding.ifvCardNum.inputText
        )
        // The picked media objects are sent along with the request; they are null for a side that
        // was only pre-filled.
        mViewModel.driverIdcardCertification(
            driverIdCardCertificationRequest,
            mIdPortraitImg,
            mNationalEmblemImg
        )
    }

    /**
     * Camera and storage permission is requested first. After it is granted, a single-image MediaX
     * picker is launched through the front launcher when the tag is "front" and through the back
     * launcher for any other tag, using the camera or the album intent according to type.
     */
    private fun selectImg(type: SelectType, tag :String) {
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")) { allGranted ->
            if (allGranted) {
                val mediaX = MediaX.Builder()
                    .onlyImage()
                    .maxSelect(1)
                    .build()
                if (tag == "front") {
                    mIdPortraitLauncher.launch(
                        if (type == SelectType.ImgTake) mediaX.newIntent4Camera(
                            this
                        ) else mediaX.newIntent4Album(this))
                } else {
                    mNationalEmblemLauncher.launch(
                        if (type == SelectType.ImgTake) mediaX.newIntent4Camera(
                            this
                        ) else mediaX.newIntent4Album(this))
                }

                mediaX.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * This requires mCurrentDriverEntity to be non-null. If no driver was loaded in initBinding,
     * it returns without opening the face screen.
     */
    fun realOpenFaceAuth() {
        val driverEntity = mCurrentDriverEntity ?: return
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")) { allGranted ->
            if (allGranted) {
                // The driver's authId is passed to the face screen as "auth_id", and the result
                // comes back through mLauncher.
                mLauncher.launch(Intent(this, DriverFaceActivity::class.java).also {
                    it.putExtra("auth_id", driverEntity.authId)
                })
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Although declared after realOpenFaceAuth, this initializer runs at construction, so the
     * launcher exists before any click can reach it. RESULT_OK is passed on to the caller; any
     * other result code, including backing out, shows the cancel toast and keeps the screen open.
     */
    private val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            showToastLong("您已取消更新")
        }
    }

}
