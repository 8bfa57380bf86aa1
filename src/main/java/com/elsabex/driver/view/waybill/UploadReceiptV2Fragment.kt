/*
 * Lets the user attach receipt images and a net weight to one waybill order, either for loading
 * (action 111) or unloading (any other action). The order id and action travel in the arguments
 * bundle, and the order itself arrives through the activity-scoped UploadReceiptVM. Each
 * successful order response is cached and used to prefill the form and possibly lock the weight
 * field. Picking images asks for camera and storage permission, launches a MediaX intent, then
 * compresses the results one by one before showing them. The submit button validates the form and
 * passes the values to the hosting UploadReceiptV2Activity, which the code casts to and so
 * requires as host.
 */
package com.elsabex.driver.view.waybill

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingFragment
import com.github.hueyra.mediax.MediaX
import com.github.hueyra.mediax.entity.LocalMedia
import com.elsabex.driver.app.MsgNoticeConfig
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.databinding.FragmentUploadReceiptBinding
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.util.PermissionUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.waybill.UploadReceiptVM
import com.elsabex.driver.widget.form.entity.SelectType
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class UploadReceiptV2Fragment() : BaseBindingFragment<FragmentUploadReceiptBinding>() {

    /**
     * Values go into arguments rather than fields so they survive fragment recreation, which uses
     * the no-argument constructor.
     */
    constructor(orderId: Int, action: Int) : this() {
        arguments = bundleOf("order_id" to orderId, "action" to action)
    }

    /**
     * Read from arguments on every access; requireArguments throws if the fragment was built
     * without the secondary constructor.
     */
    val orderId get() = requireArguments().getInt("order_id")
    val action get() = requireArguments().getInt("action")
    val mViewModel: UploadReceiptVM by activityViewModels()

    /**
     * Stays null until the first successful response, so the submit checks and setData quietly
     * skip order-based rules before then.
     */
    private var mWaybillOrder: WaybillOrderEntity? = null

    override fun initObserve() {
        // Failed responses or null data are ignored, leaving the cached order and the form as they
        // were.
        mViewModel.waybillOrderLD.observe(this) { response: ApiResponse<WaybillOrderEntity> ->
            if (response.isSuccess && response.data != null) {
                mWaybillOrder = response.data
                setData()
            }
        }
    }

    override fun initBinding() {
        mBinding.ifvUpload.setFormKey(if (action == 111) "请上传装车回单" else "请上传卸车回单")
        mBinding.ifvWeight.setFormKey(if (action == 111) "装车净重" else "卸车净重")
        mBinding.ifvWeight.setFormInputHint(if (action == 111) "请输入装车净重" else "请输入卸车净重")
        mBinding.ifvWeight.setInputType(3)
        mBinding.ifvUpload.setOnImageSelectListener { _, selectType, i ->
            selectImg(selectType, i)
        }

        mBinding.tvAction.onClick {
            // Example: action 112, orderType 3, orderStatus 2 and an empty loadingReceipt shows
            // the toast and stops; with no order loaded yet this check is skipped entirely.
            if (action == 112 && mWaybillOrder?.orderType != 5) {
                if (mWaybillOrder != null && mWaybillOrder!!.orderStatus == 2 && isEmptyy(
                        mWaybillOrder!!.loadingReceipt
                    )
                ) {
                    showToast("请先上传装车回单")
                    return@onClick
                }
            }

            val receipt = mBinding.ifvUpload.formValue

            if (receipt.isEmpty()) {
                showToast("请先选择图片后上传")
                return@onClick
            }

            if (isEmptyy(mBinding.ifvWeight.inputText)) {
                showToast("请填写" + (if (action == 111) "装车净重" else "卸车净重"))
                return@onClick
            }

            (activity as UploadReceiptV2Activity).uploadReceipt(
                action, orderId, receipt, mBinding.ifvWeight.inputText
            )
        }
    }

    private fun setData() {
        if (mWaybillOrder == null) return

        // Each branch falls back to an empty string, so a missing field never reaches the form as
        // null.
        val receipt =
            if (action == 111) mWaybillOrder?.loadingReceipt ?: "" else mWaybillOrder?.unloadReceipt
                ?: ""
        val weight =
            if (action == 111) mWaybillOrder?.loadingNet ?: "" else mWaybillOrder?.unloadNet
                ?: ""

        // Existing values only overwrite the form when non-empty, so user input is not cleared by
        // a blank field.
        if (isNotEmptyy(receipt)) {
            mBinding.ifvUpload.setFormDetail(receipt)
        }
        if (isNotEmptyy(weight)) {
            mBinding.ifvWeight.setFormValue(weight)
        }

        // Lock the weight once it has been filled in for the relevant step
        if (mWaybillOrder!!.orderType > 1) {
            if (mWaybillOrder!!.orderType == 5) {
                mBinding.ifvWeight.setEnabled(action != 112 || !isNotEmptyy(mWaybillOrder!!.unloadNet))
            } else {
                mBinding.ifvWeight.setEnabled(action != 111 || !isNotEmptyy(mWaybillOrder!!.loadingNet))
            }
        }
    }


    private fun selectImg(type: SelectType, fileNu: Int) {
        PermissionUtil.request(
            this, PermissionUtil.getCameraStoragePermission(),
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) { grant: Boolean ->
            if (grant) {
                // The count from the upload view's listener caps how many images can be picked.
                val x = MediaX.Builder().onlyImage().maxSelect(fileNu).build()
                val intent = if (type == SelectType.ImgTake) {
                    x.newIntent4Camera(context)
                } else {
                    x.newIntent4Album(activity as Activity?)
                }
                mLauncher.launch(intent)
                x.openWithDefaultAnim(activity as Activity?)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Registered in a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val list = MediaX.obtainResult(result.resultCode, result.data)
        // A cancelled or empty result leaves the form untouched and shows no loading indicator.
        if (!list.isNullOrEmpty()) {
            (activity as UploadReceiptV2Activity).showLoading()
            compressIMG(0, list)
        }
    }

    // Compresses the selected images one after another, then shows them
    private fun compressIMG(index: Int, list: List<LocalMedia>) {
        // Each compression callback calls this with the next index, so images are processed
        // strictly in order. Example with 3 images: indices 0, 1 and 2 are compressed, then index
        // 3 hides the loading indicator and shows the list.
        if (index == list.size) {
            (activity as UploadReceiptV2Activity).hideLoading()
            mBinding.ifvUpload.setSelectedImage(list)
        } else {
            Luban.with(requireContext())
                .load(list[index].realPath)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        if (file != null) {
                            // The compressed path replaces the original so the form shows the
                            // smaller file; a null file keeps the original path.
                            list[index].realPath = file.absolutePath
                        }
                        compressIMG(index + 1, list)
                    }

                    override fun onError(e: Throwable?) {
                        // A failed image keeps its original path and the chain continues, so one
                        // error does not leave the loading indicator showing.
                        compressIMG(index + 1, list)
                    }
                })
                .launch()
        }
    }
}
