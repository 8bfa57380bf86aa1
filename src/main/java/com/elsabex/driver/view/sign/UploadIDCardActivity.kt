/*
 * Lets a driver provide the front (portrait) and back (emblem) photos of an ID card, plus a name
 * and ID number, and submit them for certification. Each picked photo is compressed, previewed and
 * uploaded through the view model. Upload results come back on fileUploadLD tagged "front" or
 * "back", and the activity stores them as remote URLs. A front upload also starts OCR, whose
 * result fills in the name and number fields. Existing driver data prefills the form and may lock
 * it, and a separate face-update screen can be launched; a successful submit or face update
 * returns RESULT_OK and closes the activity.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.baidu.idl.face.platform.listener.IInitCallback
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.entity.LocalMedia
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityUploadIdCardBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.api.request.DriverIdCardCertificationRequest
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.thirdsdk.baidu.BaiduFaceAPI
import com.elsabex.driver.util.LubanUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.optOcrWords
import com.elsabex.driver.viewmodel.sign.UploadIDCardVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import top.zibin.luban.OnCompressListener
import java.io.File

@AndroidEntryPoint
class UploadIDCardActivity : Hilt_UploadIDCardActivity<ActivityUploadIdCardBinding>() {
    /**
     * The view model is created on first use and scoped to this activity, so every observer and
     * upload call shares one instance.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[UploadIDCardVM::class.java] }
    private var mCurrentDriverEntity: DriverEntity? = null
    /**
     * Remote URLs start empty and are filled either by prefill in initBinding or by upload
     * results. They are sent as they are when submitting.
     */
    private var mIdPortraitImgRemoteUrl: String = ""
    private var mNationalEmblemImgRemoteUrl: String = ""
    /**
     * Built in initBinding. It must exist before the image views' click handlers call setItemsTag
     * on it.
     */
    private lateinit var mSelectDialog: BottomItemsDialog
    /**
     * The local pick for each side is kept even before its upload finishes. uploadData accepts a
     * side if either this or the remote URL is present.
     */
    private var mIdPortraitImg: LocalMedia? = null    //身份证人像页
    private var mNationalEmblemImg: LocalMedia? = null //身份证国徽页
    /**
     * Launchers are registered as field initialisers so they exist before the activity starts. The
     * activity result API requires this.
     */
    private val mIdPortraitLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val obtainResult = MediaX.obtainResult(it.resultCode, it.data)
        if (obtainResult != null && obtainResult.isNotEmpty()) {
            val r = obtainResult[0].realPath
            if (r.isNotEmptyy()) {
                mIdPortraitImg = obtainResult[0]
                // The front image is compressed before upload. The flow ends the same way on
                // success or failure: preview, then upload tagged "front".
                LubanUtil.compressIMG(this,
                    obtainResult[0].realPath,
                    object : OnCompressListener {
                        override fun onStart() {
                            showLoading()
                        }

                        override fun onSuccess(file: File?) {
                            hideLoading()
                            if (null != file) {
                                // A null compressed file leaves realPath pointing at the original
                                // image, so the uncompressed file is previewed and uploaded.
                                mIdPortraitImg!!.realPath = file.absolutePath
                            }
                            mBinding.ivIdPortrait.loadUrl(mIdPortraitImg!!.realPath)
                            mViewModel.uploadImg(mIdPortraitImg!!.realPath, "front")
                        }

                        // If compression fails, the original picked path is still shown and
                        // uploaded.
                        override fun onError(e: Throwable?) {
                            hideLoading()
                            mBinding.ivIdPortrait.loadUrl(mIdPortraitImg!!.realPath)
                            mViewModel.uploadImg(mIdPortraitImg!!.realPath, "front")
                        }
                    })
            }
        }
    }
    private val mNationalEmblemLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val obtainResult = MediaX.obtainResult(it.resultCode, it.data)
        if (obtainResult != null && obtainResult.isNotEmpty()) {
            val r = obtainResult[0].realPath
            if (r.isNotEmptyy()) {
                mNationalEmblemImg = obtainResult[0]
                // Same flow as the front side, but the upload is tagged "back" and the result
                // lands in the emblem preview.
                LubanUtil.compressIMG(this,
                    obtainResult[0].realPath,
                    object : OnCompressListener {
                        override fun onStart() {
                            showLoading()
                        }

                        override fun onSuccess(file: File?) {
                            hideLoading()
                            if (null != file) {
                                mNationalEmblemImg!!.realPath = file.absolutePath
                            }
                            mBinding.ivNationalEmblem.loadUrl(mNationalEmblemImg!!.realPath)
                            mViewModel.uploadImg(mNationalEmblemImg!!.realPath,
                                "back")
                        }

                        override fun onError(e: Throwable?) {
                            hideLoading()
                            mBinding.ivNationalEmblem.loadUrl(mNationalEmblemImg!!.realPath)
                            mViewModel.uploadImg(mNationalEmblemImg!!.realPath,
                                "back")
                        }
                    })
            }
        }
    }
    /**
     * Result of the face-update screen. RESULT_OK is passed up to this activity's caller and the
     * activity closes; any other result only shows a cancel toast.
     */
    private val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else showToastLong("您已取消更新")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // A failed upload is ignored silently. The matching remote URL keeps its previous value,
        // which may be empty.
        mViewModel.fileUploadLD.observe(this) { response ->
            if (!response.isSuccess) return@observe
            if (response.data != null) {
                val data = response.data as FileUploadResult
                if (data.url.isNotEmptyy()) {
                    // Any tag other than "front" is treated as the back side. Only the front image
                    // is sent to OCR.
                    if (data.tag == "front") {
                        mIdPortraitImgRemoteUrl = data.url
                        mViewModel.ocrIdCard(data.url, data.tag ?: "")
                    } else {
                        mNationalEmblemImgRemoteUrl = data.url
                    }
                }
            }
        }
        mViewModel.ocrResultLD.observe(this) {
            if (!it.isSuccess) return@observe
            if (it.data != null) {
                val data = it.data!!
                // The OCR JSON must hold a words_result object. The name and citizen-ID entries
                // are read by their Chinese field labels and overwrite whatever the user typed.
                val wordsResult = data.optJSONObject("words_result")
                if (wordsResult != null) {
                    with(mBinding) {
                        ifvName.setFormValue(wordsResult.optOcrWords("姓名"))
                        ifvCardNum.setFormValue(wordsResult.optOcrWords("公民身份号码"))
                    }
                }
            }
        }
        // On failure the server's error is shown and the form stays open for another try.
        mViewModel.driverIdcardCertificationLD.observe(this) {
            if (!it.isSuccess) {
                showToast(it.getErrToastMsg())
                return@observe
            } else {
                showToast("身份信息提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initBinding() {
        mCurrentDriverEntity = BasicDataProxy.getCurrentDriver()
        mSelectDialog = BottomItemsDialog(this)
        // The item tag set just before show() comes back in the click listener. This routes
        // position 0 (take photo) or 1 (album) to the right side's launcher.
        mSelectDialog
            .setItems(mutableListOf("拍照", "从相册选择"))
            .setCancelText("取消")
            .setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { position: Int, tag: String ->
                selectImg(if (position == 0) SelectType.ImgTake else SelectType.ImgPick, tag)
            }
        with(mBinding) {
            ivIdPortrait.onClick {
                mSelectDialog.setItemsTag("front").show()
            }
            ivNationalEmblem.onClick {
                mSelectDialog.setItemsTag("back").show()
            }
            tvAction.onClick {
                uploadData()
            }
            // The face SDK must initialise before the face screen opens. Both callbacks switch to
            // the UI thread before touching views, whichever thread they arrive on.
            tvUpdateFace.onClick {
                showLoading()
                BaiduFaceAPI.init(this@UploadIDCardActivity, object : IInitCallback {
                    override fun initSuccess() {
                        runOnUiThread {
                            hideLoading()
                            realOpenFaceAuth()
                        }
                    }

                    override fun initFailure(code: Int, msg: String) {
                        runOnUiThread {
                            hideLoading()
                            showToastLong("人脸检测初始化失败[${code}]")
                        }
                    }
                })
            }
        }
        //资料回显
        mCurrentDriverEntity?.apply {
            // Prefill runs only when the stored driver already has an ID name. Without one the
            // form stays empty and editable.
            if (identityCardName.isNotEmptyy()) {
                if (idPortraitImg.isNotEmptyy()) {
                    mIdPortraitImgRemoteUrl = idPortraitImg!!
                    mBinding.ivIdPortrait.loadUrl(idPortraitImg!!)
                }
                if (idNationalEmblemImg.isNotEmptyy()) {
                    mNationalEmblemImgRemoteUrl = idNationalEmblemImg!!
                    mBinding.ivNationalEmblem.loadUrl(idNationalEmblemImg!!)
                }
                mBinding.ifvName.setFormValue(identityCardName)
                mBinding.ifvCardNum.setFormValue(idCardNumber)
                // Any status other than 2 locks the form and hides both buttons. For example,
                // status 2 leaves everything editable, while status 0 shows a read-only form.
                if (identityVerifyStatus != 2) {
                    with(mBinding) {
                        ivIdPortrait.isEnabled = false
                        ivNationalEmblem.isEnabled = false
                        ifvName.isEnabled = false
                        ifvCardNum.isEnabled = false
                        tvAction.visibility = View.GONE
                        tvUpdateFace.visibility = View.GONE
                    }
                }
                // Status 1 without a stored face image brings back only the face-update button,
                // while the ID fields stay locked.
                if (identityVerifyStatus == 1) {
                    if (faceRecognitionImg.isEmptyy()) {
                        //人脸更新
                        mBinding.tvUpdateFace.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first missing item: front photo, back photo, name, then
     * ID number.
     */
    private fun uploadData() {
        if (mIdPortraitImgRemoteUrl.isEmptyy() && mIdPortraitImg == null) {
            showToastLong("请上传身份证人像页")
            return
        }
        // This check passes when there is a local pick even if its upload has not returned yet. In
        // that case the matching remote URL may still be empty when the request is built.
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
        // authId is nullable, so with no current driver its toString() yields the text "null".
        // auth_code defaults to 3 when the starting intent lacks it.
        val request = DriverIdCardCertificationRequest(
            mCurrentDriverEntity?.authId.toString(),
            intent.getIntExtra(
                "auth_code",
                3),
            mIdPortraitImgRemoteUrl, mNationalEmblemImgRemoteUrl,
            mBinding.ifvName.inputText, mBinding.ifvCardNum.inputText
        )
        // Both local picks are passed alongside the request; either may be null if that side came
        // from prefill.
        mViewModel.driverIdcardCertification(request, mIdPortraitImg, mNationalEmblemImg)
    }

    /**
     * The tag chosen in the bottom dialog decides which launcher receives the result, so the photo
     * lands on the matching side.
     */
    private fun selectImg(type: SelectType, tag: String) {
        // Camera and storage permissions are requested together. A denial only shows a toast and
        // opens no picker.
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission) {
            if (it) {
                // The picker is limited to a single image, so the launchers only ever read index 0
                // of the result.
                val builder = MediaX.Builder()
                    .onlyImage()
                    .maxSelect(1)
                    .build()
                if (tag == "front") {
                    mIdPortraitLauncher.launch(
                        if (type == SelectType.ImgTake)
                            builder.newIntent4Camera(this) else builder.newIntent4Album(this))
                } else {
                    mNationalEmblemLauncher.launch(
                        if (type == SelectType.ImgTake)
                            builder.newIntent4Camera(this) else builder.newIntent4Album(this))
                }
                builder.openWithDefaultAnim(this)
            } else showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
        }
    }

    /**
     * Called only after the face SDK initialised successfully. It passes the current driver's
     * authId to UpdateFaceActivity.
     */
    private fun realOpenFaceAuth() {
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission) {
            if (it) {
                mLauncher.launch(Intent(this, UpdateFaceActivity::class.java).apply {
                    // The non-null assertion relies on mCurrentDriverEntity being set. The
                    // update-face button is only shown when prefill found a driver with status 1.
                    putExtra("auth_id", mCurrentDriverEntity!!.authId)
                })
            } else showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
        }
    }
}
