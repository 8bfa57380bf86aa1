/*
 * Collects a vehicle's road transport permit and submits it through UploadRoadTransVM. The permit
 * has two photos, the main page and the copy page, plus text, date and picker fields. Each photo
 * is shot or picked through a bottom dialog, then compressed, previewed and uploaded at once. The
 * view model's upload result fills the matching remote URL by its "front"/"back" tag. If an entity
 * is passed in, its values pre-fill the form, which is locked unless its verify status is 2.
 * Submission checks every field in order, stops at the first gap with a toast, and on success
 * returns the id with RESULT_OK and finishes.
 */
package com.elsabex.driver.view.carrier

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
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.entity.LocalMedia
import com.github.hueyra.picker.date.DatePicker
import com.github.hueyra.picker.text.TextPicker
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.app.VehicleConfig
import com.elsabex.driver.databinding.ActivityUploadRoadTransBinding
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.entity.api.request.TransportPermitCertificationRequest
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.util.LubanUtil
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.sign.UploadRoadTransVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import top.zibin.luban.OnCompressListener
import java.io.File

@AndroidEntryPoint
class VehicleRoadTransActivity :
    Hilt_VehicleRoadTransActivity<ActivityUploadRoadTransBinding>() {

    /**
     * Created lazily on first access, which happens in initObserve, and scoped to this activity
     * through ViewModelProvider(this).
     */
    private val mViewModel: UploadRoadTransVM by lazy {
        ViewModelProvider(this).get(UploadRoadTransVM::class.java)
    }
    private lateinit var mSelectDialog: BottomItemsDialog
    private lateinit var mBusinessNaturePicker: TextPicker

    /**
     * 道路运输证主页
     */
    private var mRoadTransMainIMG: LocalMedia? = null
    /**
     * Server URL of the main page, empty until an upload result or the pre-fill sets it;
     * uploadData checks it together with mRoadTransMainIMG.
     */
    private var mRoadTransMainRemoteUrl = ""

    /**
     * 道路运输证副页
     */
    private var mRoadTransCopyIMG: LocalMedia? = null
    /**
     * Server URL of the copy page, filled by every upload result whose tag is not "front".
     */
    private var mRoadTransCopyRemoteUrl = ""

    /**
     * 当前需要更新的载具
     */
    private var mCurrentVehicleEntity: VehicleEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)

        /**
         * 图片上传结果，按tag记录主页或副页的远程地址
         */
        mViewModel.fileUploadLD.observe(
            this@VehicleRoadTransActivity
        ) { response ->
            if (response.isSuccess && response.data != null) {
                ((response.data) as FileUploadResult).let { result ->
                    if (isNotEmptyy(result.url)) {

                        // Only the exact tag "front" targets the main page; any other tag,
                        // including "back", writes the copy URL. A result with an empty url
                        // changes neither field.
                        if(result.tag == "front"){
                            mRoadTransMainRemoteUrl = result.url
                        }else{
                            mRoadTransCopyRemoteUrl = result.url
                        }
                    }
                }
            }
        }

        /**
         * 收到Ocr识别的结果
         */
        mViewModel.ocrResultLD.observe(this@VehicleRoadTransActivity) { response ->
            if (response.isSuccess && response.data != null) {
                ((response.data) as JSONObject).let { result ->
                    if(result.optJSONObject("words_result") != null) {
                        mBinding.apply {
                        }
                    }
                }
            }
        }

        // On success response.data goes back to the caller as the "id" extra with RESULT_OK and
        // the screen closes; on failure only the error toast shows and the form stays for another
        // try.
        mViewModel.transportPermitCertificationLD.observe(
            this@VehicleRoadTransActivity
        ) { response ->
            if (response.isSuccess) {
                showToast("道路运输证提交成功")
                Intent().let {
                    it.putExtra("id", response.data)
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        // 获取上一个界面对载具对象的传递
        if (intent.hasExtra("entity")) {
            // Without the "entity" extra the entity stays null, the form starts empty and
            // submission sends an empty vehicle id.
            mCurrentVehicleEntity = intent.getParcelableExtra("entity")
        }

        // One dialog serves both photos; the page is told apart by the tag set just before each
        // show().
        mSelectDialog = BottomItemsDialog(this).apply {
            setItems(mutableListOf("拍照", "从相册选择"))
                .setCancelText("取消")
                .setItemClickedAutoDismiss(true)
                .setOnBottomItemClickListener { which, string ->
                    val type =
                        if (which == 0) SelectType.ImgTake else SelectType.ImgPick
                    selectImg(type, string)
                }
        }

        // 经营范围
        mBusinessNaturePicker = TextPicker(this).apply {
            setDataSource(VehicleConfig.BUSINESS_NATURE)
            setTitle("请选择经营范围")
            // The picker reports an index, which is looked up again in BUSINESS_NATURE, so the
            // field shows the same string the picker listed.
            setOnItemPickedListener {
                mBinding.ifvBusinessNature.formValue = VehicleConfig.BUSINESS_NATURE[it]
            }
        }

        // 道路运输证主页上传点击事件
        mBinding.ivRoadTransportMain.onClick {
            mSelectDialog.setItemsTag("front").show()
        }

        // 道路运输证副页上传点击事件
        mBinding.ivRoadTransportCopy.onClick {
            // "back" is not "front", so selectImg and the upload result both route it to the copy
            // page.
            mSelectDialog.setItemsTag("back").show()
        }

        mBinding.ifvOpeningDate.setOnFromClickListener {
            // A new DatePicker is built on each click; the picked value goes straight into
            // formValue, which uploadData later compares against its placeholder.
            DatePicker(this).apply {
                setOnDatePickedListener { mBinding.ifvOpeningDate.formValue = it }
            }.show()
        }

        mBinding.ifvBusinessNature.setOnFromClickListener {
            mBusinessNaturePicker.show()
        }

        mBinding.ifvTransportValid.setOnFromClickListener {
            DatePicker(this).apply {
                setOnDatePickedListener { mBinding.ifvTransportValid.formValue = it }
            }.show()
        }


        mBinding.tvAction.onClick {
            uploadData()
        }

        // 更新回显
        mCurrentVehicleEntity?.run {
            // A non-empty permit number is taken as the sign that the entity already holds a
            // permit; without it nothing is pre-filled and the form stays editable.
            if (isNotEmptyy(roadTransportNumber)) {
                // 这里可以保证当前这个道路运输证有内容,用这个作为一个判断标识
                // 图片主页
                if (isNotEmptyy(roadTransportMainImg)) {
                    // Setting the remote URL lets uploadData pass the image check without a new
                    // photo, and this URL is sent again unless a new upload replaces it.
                    mRoadTransMainRemoteUrl = roadTransportMainImg!!
                    mBinding.ivRoadTransportMain.loadUrl(roadTransportMainImg!!)
                }
                // 图片副页
                if (isNotEmptyy(roadTransportCopyImg)) {
                    mRoadTransCopyRemoteUrl = roadTransportCopyImg!!
                    mBinding.ivRoadTransportCopy.loadUrl(roadTransportCopyImg!!)
                }

                // 各个字段回显
                mBinding.ifvRoadTransportNumber.formValue = roadTransportNumber
                mBinding.ifvRoadTransportName.formValue = roadTransportName
                mBinding.ifvTransportVehicleNumberPlate.formValue =
                    transportVehicleNumberPlate
                mBinding.ifvOpeningDate.formValue = openingDate
                mBinding.ifvBusinessLicenseNumber.formValue = businessLicenseNumber
                mBinding.ifvBusinessNature.formValue = businessNature
                mBinding.ifvTransportValid.formValue = transportValid

                // 审核状态不为2时禁止修改,并隐藏提交按钮
                if (roadTransportVerifyStatus != 2) {
                    // Any status other than 2 locks every input and hides the submit button, e.g.
                    // status 1 gives a read-only form; only status 2 leaves it editable.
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
                }
            }
        }
    }

    /**
     * 上传之前做数据校验
     */
    private fun uploadData() {
        // A picked local image passes this check even while its upload is still running, so a
        // request can be built before the remote URL arrives; the local media objects are passed
        // alongside it below.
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

        // Date and picker fields count as unset while they still show their placeholder, e.g. a
        // value of "请选择发证日期" fails just like an empty one.
        if (isEmptyy(mBinding.ifvOpeningDate.formValue) || ("请选择发证日期" == mBinding.ifvOpeningDate.formValue)) {
            showToastLong("请选择发证日期")
            return
        }

        if (isEmptyy(mBinding.ifvBusinessLicenseNumber.getInputText())) {
            showToastLong("请输入经营许可证号")
            return
        }

        if (isEmptyy(mBinding.ifvBusinessNature.formValue) || ("请选择经营范围" == mBinding.ifvBusinessNature.formValue)) {
            showToastLong("请选择经营范围")
            return
        }

        if (isEmptyy(mBinding.ifvTransportValid.formValue) || ("请选择到期时间" == mBinding.ifvTransportValid.formValue)) {
            showToastLong("请选择到期时间")
            return
        }

        // Arguments are the vehicle id (empty when there is no entity), the two remote URLs, then
        // the form fields in the order they were checked above.
        TransportPermitCertificationRequest(
            mCurrentVehicleEntity?.let { it.vehicleId.toString() } ?: "",
            mRoadTransMainRemoteUrl,
            mRoadTransCopyRemoteUrl,
            mBinding.ifvRoadTransportNumber.getInputText(),
            mBinding.ifvRoadTransportName.getInputText(),
            mBinding.ifvTransportVehicleNumberPlate.getInputText(),
            mBinding.ifvOpeningDate.formValue,
            mBinding.ifvBusinessLicenseNumber.getInputText(),
            mBinding.ifvBusinessNature.formValue,
            mBinding.ifvTransportValid.formValue
        ).let {
            // Besides the request, the local images picked in this session are passed, each null
            // if that page got no new photo.
            mViewModel.transportPermitCertification(it, mRoadTransMainIMG, mRoadTransCopyIMG)
        }
    }

    /**
     * 选择图片,拍摄或者从相册选择
     */
    private fun selectImg(type: SelectType, tag: String) {
        // Camera and storage permissions are requested together for both camera and album; on
        // denial only a toast shows and nothing opens.
        PermissionUtil.request(
            this,
            PermissionUtil.cameraStoragePermission
        ) { granted ->
            if (granted) {
                // Limits the picker to one image, which the launchers read as list[0].
                val mediaX = MediaX.Builder()
                    .onlyImage()
                    .maxSelect(1)
                    .build()

                // Same routing as the upload tag: "front" uses the main-page launcher, and any
                // other tag uses the copy-page launcher.
                if (tag == "front") {
                    mMainIMGLauncher.launch(
                        when (type) {
                            SelectType.ImgPick -> {
                                mediaX.newIntent4Album(this@VehicleRoadTransActivity)
                            }
                            SelectType.ImgTake -> {
                                mediaX.newIntent4Camera(this@VehicleRoadTransActivity)
                            }
                            else -> {
                                // Any other SelectType falls back to the album.
                                mediaX.newIntent4Album(this@VehicleRoadTransActivity)
                            }
                        }
                    )
                } else {
                    mCopyIMGLauncher.launch(
                        when (type) {
                            SelectType.ImgPick -> {
                                mediaX.newIntent4Album(this@VehicleRoadTransActivity)
                            }
                            SelectType.ImgTake -> {
                                mediaX.newIntent4Camera(this@VehicleRoadTransActivity)
                            }
                            else -> {
                                mediaX.newIntent4Album(this@VehicleRoadTransActivity)
                            }
                        }
                    )
                }

                mediaX.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * 动态注册一个Activity Result Launcher 用来处理道路运输证主页的图片
     */
    private val mMainIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Registered in a property initializer, so it exists before the activity starts, as
            // the Activity Result API requires. A null or empty result, or a first item with an
            // empty realPath, leaves the current main image unchanged.
            MediaX.obtainResult(it.resultCode, it.data)?.let { list ->
                if (!list.isNullOrEmpty() && isNotEmptyy(list[0].realPath)) {
                    mRoadTransMainIMG = list[0]
                    // The new media is stored before compression. The compression callbacks then
                    // update its realPath and use it for the preview and the "front" upload.
                    LubanUtil.compressIMG(this, mRoadTransMainIMG!!.realPath, object : OnCompressListener {
                        override fun onStart() {
                            // showLoading here is matched by hideLoading in both onSuccess and
                            // onError, so the indicator closes whichever way compression ends.
                            showLoading()
                        }

                        override fun onSuccess(file: File?) {
                            hideLoading()
                            // A null file keeps the original path, so the uncompressed image is
                            // previewed and uploaded.
                            file?.let {
                                mRoadTransMainIMG!!.realPath = file.absolutePath
                            }
                            mBinding.ivRoadTransportMain.loadUrl(mRoadTransMainIMG!!.realPath)
                            mViewModel.uploadImg(mRoadTransMainIMG!!.realPath, "front")
                        }

                        // On compression failure the original image is still previewed and
                        // uploaded, so a failed compression never blocks the upload.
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
     * 动态注册一个Activity Result Launcher 用来处理道路运输证副页的图片
     */
    private val mCopyIMGLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Mirrors the main-page launcher for the copy page, storing mRoadTransCopyIMG and
            // uploading with tag "back" so the result fills mRoadTransCopyRemoteUrl.
            MediaX.obtainResult(it.resultCode, it.data)?.let { list ->
                if (!list.isNullOrEmpty() && isNotEmptyy(list[0].realPath)) {
                    mRoadTransCopyIMG = list[0]
                    LubanUtil.compressIMG(this, mRoadTransCopyIMG!!.realPath, object : OnCompressListener {
                        override fun onStart() {
                            showLoading()
                        }

                        override fun onSuccess(file: File?) {
                            hideLoading()
                            // With no compressed file the original realPath is kept for the
                            // preview and the upload.
                            file?.let {
                                mRoadTransCopyIMG!!.realPath = file.absolutePath
                            }
                            mBinding.ivRoadTransportCopy.loadUrl(mRoadTransCopyIMG!!.realPath)
                            mViewModel.uploadImg(mRoadTransCopyIMG!!.realPath, "back")
                        }

                        // On failure the uncompressed copy-page image is still previewed and
                        // uploaded with tag "back".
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
