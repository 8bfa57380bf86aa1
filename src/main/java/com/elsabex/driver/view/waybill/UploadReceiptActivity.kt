/*
 * Lets a driver attach receipt images and enter a net weight for one order, then hands both to
 * UploadReceiptVM for upload. initBinding reads the action and order id from the intent extras,
 * labels the form for action 111 or 112, and wires up the image picker and the submit button.
 * selectImg asks for camera and storage permission before it launches MediaX through mIMGLauncher,
 * and the launcher's result fills the image field. initObserve watches the ViewModel's upload
 * result: on success it posts an order update event, returns RESULT_OK and closes; on failure it
 * shows the error message.
 */
package com.elsabex.driver.view.waybill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.github.hueyra.mediax.MediaX
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.databinding.ActivityUploadReceiptBinding
import com.elsabex.driver.event.OnWaybillOrderUpdateEvent
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.viewmodel.waybill.UploadReceiptVM
import com.elsabex.driver.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 上传单据
 */
@AndroidEntryPoint
class UploadReceiptActivity : Hilt_UploadReceiptActivity<ActivityUploadReceiptBinding>() {

    /**
     * Created lazily, so the ViewModel is fetched from this activity's provider only when
     * initObserve or a click first reads it.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[UploadReceiptVM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)

        mViewModel.uploadReceiptLD.observe(this) { resp ->
            if (resp.isSuccess) {
                EventBus.getDefault()
                    .post(OnWaybillOrderUpdateEvent(intent.getIntExtra("order_type", 0)))
                showToast("上传成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToastLong(resp.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        // Both extras default to 0 when missing; only 111 and 112 configure the labels, and any
        // other action leaves title empty and the form keys unchanged.
        val currentAction = intent.getIntExtra("action", 0)

        val orderId = intent.getIntExtra("order_id", 0)

        // The submit click handler below captures title, so its missing-weight toast uses the same
        // label chosen here.
        var title = ""

        when (currentAction) {
            111 -> {
                title = "装车净重"
                mBinding.ifvUpload.formKey = "请上传装车回单"
                mBinding.ifvWeight.apply {
                    formKey = title
                    setFormInputHint("请输入$title")
                    inputType = 3
                }
            }

            112 -> {
                title = "卸车净重"
                mBinding.ifvUpload.formKey = "请上传卸车回单"
                mBinding.ifvWeight.apply {
                    formKey = title
                    setFormInputHint("请输入$title")
                    inputType = 3
                }
            }
        }

        // The listener's first argument is ignored; selectType decides camera or album, and
        // fileNum caps how many images can be picked.
        mBinding.ifvUpload.onImageSelectListener = { _, selectType, fileNum ->
            selectImg(selectType, fileNum)
        }

        mBinding.tvAction.onClick {
            val files = mBinding.ifvUpload.formValue
            // Images are checked first and weight second, so a user who filled neither sees only
            // the image prompt.
            if (files.isEmpty()) {
                showToast("请先选择图片后上传")
                return@onClick
            }

            if (mBinding.ifvWeight.inputText.isEmptyy()) {
                showToast("请填写${title}")
                return@onClick
            }

            // The weight is passed on as the raw input string; no number parsing happens here.
            mViewModel.uploadReceipt(
                currentAction,
                orderId,
                files,
                mBinding.ifvWeight.inputText
            )
        }
    }

    /**
     * Registered in a field initializer, because registerForActivityResult has to be called before
     * the activity is started.
     */
    val mIMGLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.
            StartActivityForResult()) { result: ActivityResult ->
            val selectList = MediaX.obtainResult(
                result.resultCode,
                result.data
            )

            // A null or empty result, as when the picker is cancelled, keeps the previous images;
            // otherwise the new list replaces the field's selection.
            if (!selectList.isNullOrEmpty()) mBinding.ifvUpload.selectedImage = selectList
        }

    private fun selectImg(
        type: SelectType,
        fileNum: Int,
    ) {
        PermissionUtil.request(
            this,
            PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) { granted ->
            if (granted) {
                val mediaX = MediaX.Builder()
                    .onlyImage()
                    .maxSelect(fileNum)
                    .build()
                // ImgTake opens the camera, and every other SelectType falls through to the album.
                val intent = if (type == SelectType.ImgTake) {
                    mediaX.newIntent4Camera(this)
                } else {
                    mediaX.newIntent4Album(this)
                }

                mIMGLauncher.launch(intent)

                mediaX.openWithDefaultAnim(this)
            } else {
                // When permission is denied, a long toast is shown and nothing is launched.
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }
}
