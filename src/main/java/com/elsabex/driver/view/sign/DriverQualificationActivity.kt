/*
 * A driver uses this screen to upload the front and back photos of a qualification certificate,
 * enter the name, number and expiry date, and submit them for review. Tapping a photo opens a
 * bottom dialog tagged "front" or "back". selectImg asks for camera and storage permission and
 * starts the picker through the launcher for that side. The chosen image is compressed and
 * uploaded through UploadQualificationVM, and fileUploadLD stores the returned URL by tag. When
 * the current driver already has a certificate number, the screen fills in the saved data first,
 * and verify status 1 locks every field.
 */
package com.elsabex.driver.view.sign

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.SimplePictureSelector
import com.github.hueyra.mediax.entity.LocalMedia
import com.github.hueyra.picker.date.DatePicker
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityUploadQualificationBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.api.request.QualificationCertificationRequest
import com.elsabex.driver.util.LubanUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.sign.UploadQualificationVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import top.zibin.luban.OnCompressListener

/**
 * 司机 上传从业资格证
 */
@AndroidEntryPoint
class DriverQualificationActivity : Hilt_DriverQualificationActivity<ActivityUploadQualificationBinding>() {

    /**
     * The ViewModel is looked up lazily, on first use by initObserve or a click handler, and is
     * kept for the rest of the activity's life.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(UploadQualificationVM::class.java)
    }

    /**
     * Both are lateinit because they are built in initBinding. The click listeners that use them
     * are set up in that same method, so they exist before any use.
     */
    private lateinit var mSelectDialog: BottomItemsDialog
    private lateinit var mDatePicker: DatePicker

    // 当前司机车辆信息实体
    private var mCurrentDriverEntity: DriverEntity? = null

    /**
     * This holds the image picked during this visit. uploadData counts a side as provided if
     * either this local media or the matching remote URL is present.
     */
    private var mCredentialsMainIMG: LocalMedia? = null      //主页照片
    /**
     * This is filled from the saved driver data or from an upload response. It is cleared when a
     * new image is picked, so the old URL is not previewed or submitted for the new picture.
     */
    private var mCredentialsMainRemoteUrl = ""
    private var mCredentialsCopyIMG: LocalMedia? = null   //副页照片
    private var mCredentialsCopyRemoteUrl = ""

    /**
     * The launcher is a field because AndroidX requires registerForActivityResult to be called
     * before the activity starts.
     */
    private val mMainIMGLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val images = MediaX.obtainResult(result.resultCode, result.data) ?: return@registerForActivityResult
        // Only the first item is used, since the picker is built with maxSelect(1). A result with
        // an empty real path is ignored.
        if (images.isNotEmpty() && images[0].realPath.isNotEmptyy()) {
            // Until fileUploadLD delivers the new URL, a submission carries an empty URL for this
            // side, and the local media is passed alongside it.
            mCredentialsMainRemoteUrl = ""
            mCredentialsMainIMG = images[0]
            // The same LocalMedia instance is passed twice. compressAndUpload can then rewrite its
            // path to the compressed file, and mCredentialsMainIMG sees that change.
            compressAndUpload(images[0], mCredentialsMainIMG!!, mBinding.ivCredentialsMain, "front")
        }
    }

    private val mCopyIMGLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val images = MediaX.obtainResult(result.resultCode, result.data) ?: return@registerForActivityResult
        if (images.isNotEmpty() && images[0].realPath.isNotEmptyy()) {
            mCredentialsCopyRemoteUrl = ""
            mCredentialsCopyIMG = images[0]
            compressAndUpload(images[0], mCredentialsCopyIMG!!, mBinding.ivCredentialsCopy, "back")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // Results are routed by tag: "front" sets the main URL, and every other tag, including
        // "back", sets the copy URL. A failed upload or an empty URL leaves both fields as they
        // were.
        mViewModel.fileUploadLD.observe(this) {
            if (it.isSuccess && it.data != null && it.data!!.url.isNotEmptyy()) {
                if (it.data!!.tag == "front") {
                    mCredentialsMainRemoteUrl = it.data!!.url
                } else {
                    mCredentialsCopyRemoteUrl = it.data!!.url
                }
            }
        }

        // On success the activity returns RESULT_OK and closes. On failure it shows the error and
        // stays open, so the user can try again.
        mViewModel.qualificationCertificationLD.observe(this) {
            if (it.isSuccess) {
                showToast("从业资格证提交成功")
                setResult(RESULT_OK)
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mCurrentDriverEntity = BasicDataProxy.getCurrentDriver()

        // Index 0 takes a photo and any other index picks from the album. The tag set through
        // setItemsTag before show() is passed on to selectImg, which uses it to choose the
        // launcher.
        mSelectDialog = BottomItemsDialog(this).apply {
            setItems(mutableListOf("拍照", "从相册选择"))
            setCancelText("取消")
            setItemClickedAutoDismiss(true)
            setOnBottomItemClickListener { index, tag ->
                selectImg(
                    if (index == 0) SelectType.ImgTake else SelectType.ImgPick,
                    tag
                )
            }
        }

        mDatePicker = DatePicker(this)
        mDatePicker.setOnDatePickedListener {
            mBinding.ifvCredentialsEffectiveDate.formValue = it
        }

        mBinding.ivCredentialsMain.onClick {
            mSelectDialog.setItemsTag("front").show()
        }

        mBinding.ivCredentialsCopy.onClick {
            mSelectDialog.setItemsTag("back").show()
        }

        mBinding.ifvCredentialsEffectiveDate.setOnFromClickListener {
            mDatePicker.show()
        }

        mBinding.tvAction.onClick {
            SimpleBottomDialog(this)
                .setTitle("确定提交审核吗？")
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    uploadData()
                }.show()
        }

        // The preview shows remote URLs only, so a newly picked image appears once its upload has
        // returned. For example, if only the front is uploaded, the list has one entry.
        mBinding.tvPrevImg.onClick {
            val list: ArrayList<String> = ArrayList()
            if (mCredentialsMainRemoteUrl.isNotEmptyy()) {
                list.add(mCredentialsMainRemoteUrl)
            }
            if (mCredentialsCopyRemoteUrl.isNotEmptyy()) {
                list.add(mCredentialsCopyRemoteUrl)
            }
            if (list.size > 0) {
                SimplePictureSelector.prevImage(this, list, 0)
            } else {
                showToast("请先上传证件图片")
            }
        }

        // Saved data is filled in only when the driver already has a certificate number, which
        // counts as a previous submission.
        if (mCurrentDriverEntity != null) {
            val entity = mCurrentDriverEntity!!
            if (entity.credentialsNumber.isNotEmptyy()) {
                if (entity.credentialsMainImg.isNotEmptyy()) {
                    mCredentialsMainRemoteUrl = entity.credentialsMainImg!!
                    mBinding.ivCredentialsMain.loadUrl(mCredentialsMainRemoteUrl)
                }
                if (entity.credentialsCopyImg.isNotEmptyy()) {
                    mCredentialsCopyRemoteUrl = entity.credentialsCopyImg!!
                    mBinding.ivCredentialsCopy.loadUrl(mCredentialsCopyRemoteUrl)
                }
                mBinding.ifvCredentialsName.setFormValue(entity.credentialsName)
                mBinding.ifvCredentialsNumber.setFormValue(entity.credentialsNumber)
                mBinding.ifvCredentialsEffectiveDate.setFormValue(entity.credentialsEffectiveDate)

                // 如果已通过 则不能重新编辑
                if (entity.credentialsVerifyStatus == 1) {
                    mBinding.ivCredentialsMain.isEnabled = false
                    mBinding.ivCredentialsCopy.isEnabled = false
                    mBinding.ifvCredentialsName.isEnabled = false
                    mBinding.ifvCredentialsNumber.isEnabled = false
                    mBinding.ifvCredentialsEffectiveDate.isEnabled = false
                    mBinding.tvAction.visibility = View.GONE
                } else {
                    // For any status other than 1, the fields stay editable and the button is
                    // relabelled to resubmit.
                    mBinding.tvAction.setText("重新提交")
                }
            }
        }
    }

    /**
     * 上传数据
     */
    private fun uploadData() {
        // The checks run in order and stop at the first failure, so the user sees only one toast
        // at a time.
        if (mCredentialsMainRemoteUrl.isEmptyy() && mCredentialsMainIMG == null) {
            showToastLong("请上传从业资格证主页")
            return
        }
        if (mCredentialsCopyRemoteUrl.isEmptyy() && mCredentialsCopyIMG == null) {
            showToastLong("请上传从业资格证副页")
            return
        }
        if (mBinding.ifvCredentialsName.getInputText().isEmptyy()) {
            showToastLong("请输入姓名")
            return
        }
        if (mBinding.ifvCredentialsNumber.getInputText().isEmptyy()) {
            showToastLong("请输入从业资格证号")
            return
        }
        // The date field shows a placeholder text when no date has been picked, so that text is
        // rejected just like an empty value.
        if (mBinding.ifvCredentialsEffectiveDate.getFormValue().isEmptyy()
            || "请选择有效期至" == mBinding.ifvCredentialsEffectiveDate.getFormValue()
        ) {
            showToastLong("请选择有效期至")
            return
        }
        // auth_code comes from the launching intent and is 3 when the extra is absent. Both local
        // media objects are also sent, so the ViewModel receives them as well as the remote URLs.
        mViewModel.qualificationCertification(
            QualificationCertificationRequest(
                mCurrentDriverEntity?.authId.toString(),
                intent.getIntExtra("auth_code", 3),
                mCredentialsMainRemoteUrl,
                mCredentialsCopyRemoteUrl,
                mBinding.ifvCredentialsName.getInputText(),
                mBinding.ifvCredentialsNumber.getInputText(),
                mBinding.ifvCredentialsEffectiveDate.getFormValue()
            ),
            mCredentialsMainIMG, mCredentialsCopyIMG
        )
    }

    /**
     *  选择图片
     */
    private fun selectImg(type: SelectType, tag: String) {
        PermissionUtil.request(
            this,
            PermissionUtil.getCameraStoragePermission(),
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) { isAllGranted: Boolean ->
            if (isAllGranted) {
                // The picker allows one image only, which matches the launchers that read
                // images[0].
                val mediaX = MediaX.Builder()
                    .onlyImage()
                    .maxSelect(1)
                    .build()

                // "front" goes to the main launcher. Any other tag goes to the copy launcher, in
                // the same way that fileUploadLD routes its results.
                if (tag == "front") {
                    mMainIMGLauncher.launch(
                        if (type == SelectType.ImgTake) mediaX.newIntent4Camera(this) else mediaX.newIntent4Album(
                            this
                        )
                    )
                } else {
                    mCopyIMGLauncher.launch(
                        if (type == SelectType.ImgTake) mediaX.newIntent4Camera(this) else mediaX.newIntent4Album(
                            this
                        )
                    )
                }
                mediaX.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * The image is compressed with Luban, then previewed in imageView and uploaded under the given
     * tag. The loading indicator spans the compression step only, because hideLoading runs before
     * uploadImg is called.
     */
    private fun compressAndUpload(selected: LocalMedia, localMedia: LocalMedia, imageView: ImageView, tag: String) {
        LubanUtil.compressIMG(this, selected.getRealPath(), object : OnCompressListener {
            override fun onStart() {
                showLoading()
            }

            override fun onSuccess(file: File?) {
                hideLoading()
                if (file != null) {
                    // Writing the compressed path into the shared LocalMedia means the object kept
                    // in mCredentials*IMG, which uploadData submits, points at the compressed
                    // file. A null file keeps the original path.
                    localMedia.setRealPath(file.absolutePath)
                }
                imageView.loadUrl(localMedia.getRealPath())
                mViewModel.uploadImg(localMedia.getRealPath(), tag)
            }

            // If compression fails, the original picture is still shown and uploaded, so a pick is
            // never lost.
            override fun onError(e: Throwable?) {
                hideLoading()
                imageView.loadUrl(selected.getRealPath())
                mViewModel.uploadImg(selected.getRealPath(), tag)
            }

        })
    }
}
