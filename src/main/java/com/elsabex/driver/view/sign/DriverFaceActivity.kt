/*
 * Collects a face by liveness detection and sends the best-scoring source image to UpdateFaceVM to
 * update the face stored under an auth id. onCreate resolves that id, then initObserve wires the
 * loading dialog and the update result. When collection completes, getBestImage picks one image
 * and starts a single update, guarded by mCurrentIsInMatch. Success returns RESULT_OK and
 * finishes. A failure or a timeout shows showMessageDialog, which pauses collection until the user
 * either recollects (onRecollect) or leaves (onReturn).
 */
package com.elsabex.driver.view.sign

import android.app.Activity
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
import java.util.ArrayList
import java.util.Collections

@AndroidEntryPoint
class DriverFaceActivity : Hilt_DriverFaceActivity() {

    /**
     * Built in onCreate before initObserve, because the loading observer calls show and hide on
     * it.
     */
    private lateinit var mLoadingDialog: LoadingDialog

    private val mViewModel: UpdateFaceVM by lazy {
        ViewModelProvider(this)[UpdateFaceVM::class.java]
    }

    /**
     * Stays true while an update request is pending, so repeated completions cannot send a second
     * request; only a failed response sets it back to false.
     */
    private var mCurrentIsInMatch = false
    private var mCurrentAuthId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mLoadingDialog = LoadingDialog(this)

        // The "auth_id" extra wins; if it is missing or empty, the current driver's authId is
        // used, and the id may still end up empty if neither exists.
        mCurrentAuthId = intent.getStringExtra("auth_id").orEmpty()
        if (mCurrentAuthId.isEmptyy()) {
            mCurrentAuthId = BasicDataProxy.getCurrentDriver()?.authId.orEmpty()
        }

        initObserve()

    }

    private fun initObserve() {

        // 加载进度
        mViewModel.loadingLD.observe(this) { showLoading ->
            if (showLoading) {
                mLoadingDialog.show()
            } else {
                mLoadingDialog.hide()
            }
        }

        // 更新人脸
        mViewModel.updateFaceLD.observe(this) { response ->

            if (response.isSuccess) {

                Toast.makeText(this, "人脸信息更新成功", Toast.LENGTH_LONG).show()
                setResult(Activity.RESULT_OK)
                finish()

            } else {

                // 处理结果
                mCurrentIsInMatch = false
                // Clearing the guard first lets a recollected face trigger a new update after the
                // dialog.
                showMessageDialog(response.errToastMsg)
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
        // An update needs both an OK status and the inherited mIsCompletion flag; a timeout
        // instead reveals mViewBg and asks whether to continue.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap)
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            mViewBg?.visibility = View.VISIBLE
            showMessageDialog("人脸采集超时，请确认是否继续")
        }
    }

    /**
     * Keys are split on "_" and the third field is parsed as a float score, sorted descending so
     * index 0 holds the highest: "x_y_0.95" comes before "x_y_0.80". A key with fewer than three
     * fields throws IndexOutOfBoundsException, and a non-numeric field throws
     * NumberFormatException.
     */
    private fun getBestImage(
        imageCropMap: HashMap<String, ImageInfo>?,
        imageSrcMap: HashMap<String, ImageInfo>?
    ) {

        // 按分数从高到低排序，分数取自 key 中第三段
        if (imageCropMap != null && imageCropMap.isNotEmpty()) {
            val cropEntryList = ArrayList<Map.Entry<String, ImageInfo>>(imageCropMap.entries)
            Collections.sort(cropEntryList) { o1, o2 ->
                val value1 =
                    o1.key.split("_".toRegex()).toTypedArray()[2]
                val value2 =
                    o2.key.split("_".toRegex()).toTypedArray()[2]
                java.lang.Float.valueOf(value2).compareTo(java.lang.Float.valueOf(value1))
            }
        }
        var bestImage: String? = null
        if (imageSrcMap != null && imageSrcMap.isNotEmpty()) {
            val srcEntryList = ArrayList<Map.Entry<String, ImageInfo>>(imageSrcMap.entries)
            Collections.sort(srcEntryList) { o1, o2 ->
                val value1 =
                    o1.key.split("_".toRegex()).toTypedArray()[2]
                val value2 =
                    o2.key.split("_".toRegex()).toTypedArray()[2]
                java.lang.Float.valueOf(value2).compareTo(java.lang.Float.valueOf(value1))
            }
            // Stays null when the source map is null or empty, and then no update is sent.
            bestImage = srcEntryList[0].value.base64
        }

        if (bestImage.isNotEmptyy() && !mCurrentIsInMatch) {
            mCurrentIsInMatch = true
            // Pauses collection while the request runs; onRecollect's onResume restarts it after a
            // failure.
            onPause()
            // 进行更新操作
            mViewModel.updateFace(mCurrentAuthId, bestImage!!)
        }

    }

    /**
     * Shared by the timeout and failed-update paths. The dialog is shown first and onPause runs
     * right after, so collection stays paused until a button is pressed.
     */
    private fun showMessageDialog(msg: String) {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(msg)
            .setPositiveButton("确定") { dialog, _ ->
                dialog.cancel()
                onRecollect()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.cancel()
                onReturn()
            }
            .show()
        onPause()
    }

    /**
     * 重新采集
     */
    private fun onRecollect() {
        mViewBg?.visibility = View.GONE
        // Calls onResume directly to undo the onPause from showMessageDialog and hides the
        // background shown on timeout.
        onResume()
    }

    /**
     * 返回
     */
    private fun onReturn() {
        finish()
    }

}
