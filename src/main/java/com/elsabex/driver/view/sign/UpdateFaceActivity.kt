/*
 * Runs face capture on top of BaseFaceCollectActivity. When liveness completes, it picks the
 * highest-scoring source image and submits it through UpdateFaceVM with the resolved auth id. The
 * view model's LiveData then drives a loading dialog, and either a success toast with a RESULT_OK
 * finish or an error dialog. While an upload is pending, mCurrentIsInMatch blocks further
 * submissions. Every message dialog pauses capture; confirming resumes it and cancelling finishes
 * the activity.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.widget.LoadingDialog
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.sign.UpdateFaceVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.HashMap

@AndroidEntryPoint
class UpdateFaceActivity : BaseFaceCollectActivity() {

    private val mViewModel: UpdateFaceVM by lazy {
        ViewModelProvider(this)[UpdateFaceVM::class.java]
    }

    /**
     * Taken from the "auth_id" extra, else from the current driver's authId; it can stay empty if
     * neither exists.
     */
    private var mCurrentAuthId = ""
    /**
     * Set just before a submission and cleared only on failure, so later liveness callbacks cannot
     * send a second request.
     */
    private var mCurrentIsInMatch = false

    private lateinit var mLoadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mLoadingDialog = LoadingDialog(this)
        // A missing extra becomes "", so the emptiness check below handles it the same way as an
        // empty one.
        mCurrentAuthId = intent.getStringExtra("auth_id") ?: ""
        if (isEmptyy(mCurrentAuthId)) {
            mCurrentAuthId = BasicDataProxy.getCurrentDriver()?.authId ?: ""
        }

        initObserve()
    }

    private fun initObserve() {
        mViewModel.loadingLD.observe(this) {
            if (it) {
                mLoadingDialog.show()
            } else {
                mLoadingDialog.hide()
            }
        }
        mViewModel.updateFaceLD.observe(this) {
            if (it.isSuccess) {
                Toast.makeText(this, "人脸信息更新成功", Toast.LENGTH_LONG).show()
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // Clearing the flag lets the next capture submit again after the user chooses to
                // recollect.
                mCurrentIsInMatch = false
                showMessageDialog(it.errToastMsg)
            }
        }
    }

    override fun onLivenessCompletion(
        status: FaceStatusNewEnum,
        message: String?,
        base64ImageCropMap: HashMap<String, ImageInfo>?,
        base64ImageSrcMap: HashMap<String, ImageInfo>?,
        currentLivenessCount: Int
    ) {
        super.onLivenessCompletion(
            status,
            message,
            base64ImageCropMap,
            base64ImageSrcMap,
            currentLivenessCount
        )
        // Submission needs both an OK status and mIsCompletion. A timeout is the only other case
        // handled here.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap)
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // The background view stays visible until onRecollect hides it.
            mViewBg?.visibility = View.VISIBLE
            showMessageDialog("人脸采集超时，请确认是否继续")
        }
    }

    /**
     * 按分数从高到低排序，取第一张原图作为最优人脸
     */
    private fun getBestImage(imageCropMap: HashMap<String, ImageInfo>?,
                             imageSrcMap: HashMap<String, ImageInfo>?) {
        var bestImage: String? = null
        if (imageCropMap != null && imageCropMap.isNotEmpty()) {
            val imageCropList: MutableList<Map.Entry<String, ImageInfo>> = ArrayList<Map.Entry<String, ImageInfo>>(
                imageCropMap.entries
            )
            Collections.sort(
                imageCropList
            ) { o1: Map.Entry<String, ImageInfo>, o2: Map.Entry<String, ImageInfo> ->
                val key1 = o1.key
                val key2 = o2.key
                // Sorts in descending order by the float after the second underscore, so a key
                // like "x_y_0.9" comes before "x_y_0.7". A key with fewer than three parts, or a
                // non-numeric third part, throws.
                key2.split("_")[2].toFloat().compareTo(key1.split("_")[2].toFloat())
            }
        }
        if (imageSrcMap != null && imageSrcMap.isNotEmpty()) {
            val imageSrcList: MutableList<Map.Entry<String, ImageInfo>> = ArrayList<Map.Entry<String, ImageInfo>>(
                imageSrcMap.entries
            )
            Collections.sort(
                imageSrcList
            ) { o1: Map.Entry<String, ImageInfo>, o2: Map.Entry<String, ImageInfo> ->
                val key1 = o1.key
                val key2 = o2.key
                key2.split("_")[2].toFloat().compareTo(key1.split("_")[2].toFloat())
            }
            // After the descending sort, index 0 holds the highest-scoring source image.
            val imageInfo: ImageInfo = imageSrcList[0].value
            bestImage = imageInfo.base64
        }
        // Submits only when an image was chosen and no request is already pending.
        if (isNotEmptyy(bestImage) && !mCurrentIsInMatch) {
            mCurrentIsInMatch = true
            // onPause is called directly before the request; onRecollect later calls onResume to
            // restart.
            onPause()
            mViewModel.updateFace(mCurrentAuthId, bestImage!!)
        }
    }

    private fun showMessageDialog(msg: String) {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(msg)
            .setPositiveButton(
                "确定"
            ) { dialog: DialogInterface, which: Int ->
                dialog.cancel()
                onRecollect()
            }
            .setNegativeButton(
                "取消"
            ) { dialog: DialogInterface, which: Int ->
                dialog.cancel()
                onReturn()
            }
            .show()
        // Pauses right after showing the dialog. Either button cancels the dialog and then resumes
        // capture or finishes.
        onPause()
    }

    private fun onRecollect() {
        mViewBg?.visibility = View.GONE
        // Hides the timeout background before resuming capture.
        onResume()
    }

    private fun onReturn() {
        finish()
    }

}
