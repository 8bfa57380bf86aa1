/*
 * Lets a driver supply photos of a qualification certificate's main and copy pages, plus name,
 * number and expiry date, and submits them through UploadQualificationVM. Picking an image runs
 * through a bottom dialog, a permission request, one activity-result launcher per page, Luban
 * compression, display and an immediate upload. A "front" or "back" tag travels along that whole
 * path, and the upload observer uses it to decide which remote URL field gets the returned
 * address. The lateinit dialog and date picker are assigned in initBinding, which is also where
 * the click handlers that use them are installed. On submit, local checks run first; a successful
 * server result sets RESULT_OK and closes the screen.
 */
package com.elsabex.driver.view.sign

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.entity.LocalMedia
import com.github.hueyra.picker.date.DatePicker
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityUploadQualificationBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.api.request.QualificationCertificationRequest
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.util.LubanUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.sign.UploadQualificationVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class UploadQualificationActivity : Hilt_UploadQualificationActivity<ActivityUploadQualificationBinding>() {
    /**
     * Created on first access; ViewModelProvider(this) scopes it to this activity, so the same
     * instance and its LiveData survive configuration changes.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this)[UploadQualificationVM::class.java]
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // Failed or empty upload results are ignored, so the remote URL field keeps its previous
        // value, either empty or the prefilled server URL.
        mViewModel.fileUploadLD.observe(this) {
            if (it.isSuccess && it.getData() != null) {
                val result = it.getData()!!
                if (isNotEmptyy(result.url)) {
                    // Any tag other than "front" is written to the copy page, so the tags used by
                    // the upload calls further down must stay exactly "front" and "back".
                    if (result.tag == "front") {
                        mCredentialsMainRemoteUrl = result.url
                    } else {
                        mCredentialsCopyRemoteUrl = result.url
                    }
                }
            }
        }

        // Only a success result finishes the activity; an error shows the message and leaves the
        // form as it was, so the user can resubmit.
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

    /**
     * Snapshot of BasicDataProxy.currentDriver taken in initBinding; it is used for prefilling and
     * for the authId sent with the request.
     */
    private var mCurrentDriverEntity: DriverEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        mCurrentDriverEntity = BasicDataProxy.currentDriver

        // One dialog serves both pages; the page is identified by the tag set just before show,
        // which the click listener receives back.
        mSelectDialog = BottomItemsDialog(this)
        mSelectDialog.setItems(mutableListOf("拍照", "从相册选择"))
            .setCancelText("取消")
            .setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { index, tag ->
                val type = if (index == 0) SelectType.ImgTake else SelectType.ImgPick
                // Index 0 is the first item (camera); any other index falls back to picking from
                // the album.
                selectImg(type, tag)
            }

        // The picked date goes straight into the form value that uploadData later validates and
        // sends.
        mDatePicker = DatePicker(this).also {
            it.setOnDatePickedListener { date ->
                mBinding.ifvCredentialsEffectiveDate.setFormValue(date)
            }
        }

        mBinding.run {
            ivCredentialsMain.onClick {
                mSelectDialog.setItemsTag("front").show()
            }
            ivCredentialsCopy.onClick {
                mSelectDialog.setItemsTag("back").show()
            }

            ifvCredentialsEffectiveDate.setOnFromClickListener {
                mDatePicker.show()
            }
            tvAction.onClick {
                uploadData()
            }
        }

        // Prefill happens only when a certificate number already exists, so a driver without one
        // gets an empty, editable form.
        mCurrentDriverEntity?.run {
            if (isNotEmptyy(credentialsNumber)) {
                if (isNotEmptyy(credentialsMainImg)) {
                    // Seeding the remote URLs lets validation pass and lets the request resend the
                    // existing images when no new photo is picked.
                    mCredentialsMainRemoteUrl = credentialsMainImg!!
                    mBinding.ivCredentialsMain.loadUrl(credentialsMainImg!!)
                }

                if (isNotEmptyy(credentialsCopyImg)) {
                    mCredentialsCopyRemoteUrl = credentialsCopyImg!!
                    mBinding.ivCredentialsCopy.loadUrl(credentialsCopyImg!!)
                }

                mBinding.run {
                    ifvCredentialsName.setFormValue(credentialsName)
                    ifvCredentialsNumber.setFormValue(credentialsNumber)
                    ifvCredentialsEffectiveDate.setFormValue(credentialsEffectiveDate)

                    // 审核状态不为 2 时，禁止编辑
                    if (credentialsVerifyStatus != 2) {
                        ivCredentialsMain.isEnabled = false
                        ivCredentialsCopy.isEnabled = false
                        ifvCredentialsName.isEnabled = false
                        ifvCredentialsNumber.isEnabled = false
                        ifvCredentialsEffectiveDate.isEnabled = false
                        tvAction.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Empty until either a prefill or a successful upload; uploadData treats empty as no image
     * unless a local one is held.
     */
    private var mCredentialsMainRemoteUrl = ""

    private var mCredentialsCopyRemoteUrl = ""

    /**
     * Each check returns after its first failing field, so the user sees one message at a time, in
     * page order.
     */
    private fun uploadData() {
        // A page counts as present if it has either a server URL or a locally picked image, even
        // while its upload has not finished.
        if (isEmptyy(mCredentialsMainRemoteUrl) && mCredentialsMainIMG == null) {
            showToastLong("请上传从业资格证主页")
            return
        }

        if (isEmptyy(mCredentialsCopyRemoteUrl) && mCredentialsCopyIMG == null) {
            showToastLong("请上传从业资格证副页")
            return
        }
        if (isEmptyy(mBinding.ifvCredentialsName.inputText)) {
            showToastLong("请输入姓名")
            return
        }

        if (isEmptyy(mBinding.ifvCredentialsNumber.inputText)) {
            showToastLong("请输入从业资格证号")
            return
        }

        // A form value equal to the same prompt text used by the toast is treated as no date
        // chosen.
        if (isEmptyy(mBinding.ifvCredentialsEffectiveDate.formValue) || "请选择有效期至" == mBinding.ifvCredentialsEffectiveDate.formValue) {
            showToastLong("请选择有效期至")
            return
        }

        // The local LocalMedia objects are passed along with the request so the view model
        // receives both the remote URLs and any picked files.
        mViewModel.qualificationCertification(
            QualificationCertificationRequest(
                authId = mCurrentDriverEntity?.authId.toString(),
                authCode = intent.getIntExtra("auth_code", 3),
                credentialsMainImg = mCredentialsMainRemoteUrl,
                credentialsCopyImg = mCredentialsCopyRemoteUrl,
                credentialsName = mBinding.ifvCredentialsName.inputText,
                credentialsNumber = mBinding.ifvCredentialsNumber.inputText,
                credentialsEffectiveDate = mBinding.ifvCredentialsEffectiveDate.formValue,
            ), mCredentialsMainIMG, mCredentialsCopyIMG
        )
    }


    private lateinit var mSelectDialog: BottomItemsDialog
    private lateinit var mDatePicker: DatePicker

    /**
     * Holds the last picked main-page image; its realPath is replaced by the compressed file's
     * path when compression returns a file.
     */
    var mCredentialsMainIMG: LocalMedia? = null
    private val mMainIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val list = MediaX.obtainResult(it.resultCode, it.data)
            // A cancelled picker or an entry without a real path leaves the previous image and URL
            // untouched.
            if (!list.isNullOrEmpty() && isNotEmptyy(list[0].realPath)) {
                mCredentialsMainIMG = list[0]
                LubanUtil.compressIMG(
                    this,
                    list[0].realPath, object : OnCompressListener {
                        override fun onStart() {
                            showLoading()
                        }

                        override fun onSuccess(file: File?) {
                            hideLoading()
                            file?.run {
                                // If compression succeeds but returns null, the original path is
                                // kept, and that path is what gets displayed and uploaded.
                                mCredentialsMainIMG!!.realPath = this.absolutePath
                            }
                            mBinding.ivCredentialsMain.loadUrl(mCredentialsMainIMG!!.realPath)
                            mViewModel.uploadImg(mCredentialsMainIMG!!.realPath, "front")
                        }

                        // On compression failure the original, uncompressed image is still shown
                        // and uploaded, so a pick is never lost because of compression.
                        override fun onError(e: Throwable?) {
                            hideLoading()
                            mBinding.ivCredentialsMain.loadUrl(mCredentialsMainIMG!!.realPath)
                            mViewModel.uploadImg(mCredentialsMainIMG!!.realPath, "front")
                        }
                    })
            }
        }

    /**
     * Mirror of mCredentialsMainIMG for the copy page; its launcher below uploads with the "back"
     * tag.
     */
    var mCredentialsCopyIMG: LocalMedia? = null
    private val mCopyIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val list = MediaX.obtainResult(it.resultCode, it.data)
            if (!list.isNullOrEmpty() && isNotEmptyy(list[0].realPath)) {
                mCredentialsCopyIMG = list[0]
                LubanUtil.compressIMG(
                    this,
                    list[0].realPath, object : OnCompressListener {
                        override fun onStart() {
                            showLoading()
                        }

                        override fun onSuccess(file: File?) {
                            hideLoading()
                            file?.run {
                                mCredentialsCopyIMG!!.realPath = this.absolutePath
                            }
                            mBinding.ivCredentialsCopy.loadUrl(mCredentialsCopyIMG!!.realPath)
                            mViewModel.uploadImg(mCredentialsCopyIMG!!.realPath, "back")
                        }

                        override fun onError(e: Throwable?) {
                            hideLoading()
                            mBinding.ivCredentialsCopy.loadUrl(mCredentialsCopyIMG!!.realPath)
                            mViewModel.uploadImg(mCredentialsCopyIMG!!.realPath, "back")
                        }
                    })
            }
        }

    /**
     * Runs only after the camera and storage permissions are granted; on denial, a notice naming
     * them is shown instead.
     */
    private fun selectImg(type: SelectType, tag: String) {
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission) {
            if (it) {
                // maxSelect(1) guarantees at most one result, which is why both launchers read
                // only list[0].
                val creator = MediaX.Builder().onlyImage().maxSelect(1).build()
                (if (tag == "front") mMainIMGLauncher else mCopyIMGLauncher).launch(
                    when (type) {
                        SelectType.ImgTake -> creator.newIntent4Camera(this)
                        SelectType.ImgPick -> creator.newIntent4Album(this)
                        else -> creator.newIntent4Album(this)
                    }
                )
                creator.openWithDefaultAnim(this)
            } else {
                // The permission names passed here are inserted into the standard denial message
                // from MsgNoticeConfig.
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

}
