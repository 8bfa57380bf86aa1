/*
 * Runs a face check that a driver must pass before reporting the orders passed in by the caller,
 * then sends that report. onCreate reads the order ids, the push registration ID and a device
 * name. When the liveness callback from the parent class finishes, the highest-scored source image
 * is sent to FaceMatchReportVM.faceMatch. A successful match triggers orderReport, and a
 * successful report posts OnTrackStartEvent and finishes with RESULT_OK. mCurrentIsInMatch stops a
 * second image from being sent while a match or report is in progress, and each failure clears it
 * so the user can capture again.
 */
package com.elsabex.driver.view.waybill

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import cn.jpush.android.api.JPushInterface

import com.android.basecore.widget.LoadingDialog
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.event.OnTrackStartEvent
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.view.sign.SignInfoDriverActivity
import com.elsabex.driver.viewmodel.waybill.FaceMatchReportVM

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable
import java.util.ArrayList
import java.util.Collections

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FaceMatchReportActivity : Hilt_FaceMatchReportActivity(), ViewModelStoreOwner, LifecycleOwner {

    /**
     * Created on first access and scoped to this activity, so the LiveData observed in initObserve
     * belong to the same view model that faceMatch and orderReport post to.
     */
    private val mViewModel: FaceMatchReportVM by lazy { ViewModelProvider(this).get(FaceMatchReportVM::class.java) }
    private lateinit var mLoadingDialog: LoadingDialog

    // 待报到的订单 id
    private val mOrderIdList = ArrayList<Int>()

    /**
     * Set to true in getBestImage just before an image is sent. It is cleared only when a match or
     * report fails.
     */
    private var mCurrentIsInMatch: Boolean = false
    private var mRegistrationID: String = ""
    private var mRegistrationName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoadingDialog = LoadingDialog(this)
        // The "list" extra holds comma-separated ints, so "12,34" gives [12, 34] and "7" gives
        // [7]. A missing or empty extra leaves the list empty. A part that is not a number makes
        // toInt throw NumberFormatException.
        intent.getStringExtra("list")?.let { list ->
            if (list.isNotEmptyy()) {
                if (list.contains(",")) {
                    val removeData = list.split(",")
                    for (i in removeData.indices) {
                        mOrderIdList.add(removeData[i].toInt())
                    }
                } else {
                    mOrderIdList.add(list.toInt())
                }
            }
        }
        mRegistrationID = JPushInterface.getRegistrationID(this)
        // Brand and model are joined with an underscore. This name is sent along with the
        // registration ID in orderReport.
        mRegistrationName = "${Build.BRAND}_${Build.MODEL}"

        initObserve()
    }

    private fun initObserve() {
        mViewModel.faceMatchLoadingLD.observe(this, {
            if (it) mLoadingDialog.show() else mLoadingDialog.hide()
        })
        mViewModel.faceMatchLoadingLD.observe(this, {
            if (it) mLoadingDialog.show() else mLoadingDialog.hide()
        })
        // A successful match starts the report step at once, using the ids collected in onCreate.
        mViewModel.faceMatchLD.observe(this, { response ->
            if (response.isSuccess) {
                mViewModel.orderReport(mOrderIdList, mRegistrationID, mRegistrationName)
            } else {
                // Only this exact server message, which says the face image does not exist, leads
                // to the face-update prompt. Any other failure offers a retry.
                if (response.msg.isNotEmptyy() && "人脸识别图像不存在" == response.msg) {
                    naviToUpdateFace()
                } else {
                    // Clearing the flag lets the next capture in getBestImage send a new image.
                    mCurrentIsInMatch = false
                    showMessageDialog(response.errToastMsg)
                }
            }
        })
        mViewModel.orderReportLD.observe(this, { response ->
            if (response.isSuccess) {
                // response.data is posted to any EventBus subscribers before this screen closes.
                EventBus.getDefault().post(OnTrackStartEvent(response.data))
                Toast.makeText(this, "报到成功", Toast.LENGTH_LONG).show()
                setResult(RESULT_OK)
                finish()
            } else {
                mCurrentIsInMatch = false
                showMessageDialog(response.errToastMsg)
            }
        })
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
        // An image is picked only when the status is OK and mIsCompletion is set. A timeout shows
        // mViewBg and a continue-or-leave dialog. Other statuses do nothing here.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap)
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            mViewBg?.visibility = View.VISIBLE
            showMessageDialog("人脸采集超时，请确认是否继续")
        }
    }

    private fun getBestImage(
        imageCropMap: HashMap<String, ImageInfo>?,
        imageSrcMap: HashMap<String, ImageInfo>?
    ) {
        imageCropMap?.let {
            if (it.size > 0) {
                val imageCropList = ArrayList(imageCropMap.entries)
                Collections.sort(imageCropList) { o1, o2 ->
                    val key1: String = o1.key
                    val key2: String = o2.key
                    // Each key is split on "_", and its third part is read as a float score. A key
                    // with fewer than three parts throws. The sort is descending, so "a_b_0.9"
                    // comes before "a_b_0.7".
                    val score1 = key1.split("_".toRegex()).toTypedArray()[2].toFloat()
                    val score2 = key2.split("_".toRegex()).toTypedArray()[2].toFloat()
                    score2.compareTo(score1)
                }
            }
        }
        var secBmp: String? = null
        imageSrcMap?.let {
            if (it.size >0) {
                val imageSrcList = ArrayList(imageSrcMap.entries)
                Collections.sort(imageSrcList) { o1, o2 ->
                    val key1: String = o1.key
                    val key2: String = o2.key
                    val score1 = key1.split("_".toRegex()).toTypedArray()[2].toFloat()
                    val score2 = key2.split("_".toRegex()).toTypedArray()[2].toFloat()
                    score2.compareTo(score1)
                }
                // After the descending sort, index 0 holds the highest score, and its base64 image
                // is the one sent.
                val imageInfo = imageSrcList[0].value
                secBmp = imageInfo.base64
            }
        }
        // An image is sent only when one was found and no match is already in progress.
        if (secBmp.isNotEmptyy() && !mCurrentIsInMatch) {
            mCurrentIsInMatch = true
            // 人脸采集结束
            this.onPause()
            // The result comes back through faceMatchLD, which is observed in initObserve.
            mViewModel.faceMatch(secBmp!!)
        }
    }

    /**
     * Confirm leads to onRecollect and cancel finishes the activity. onPause is called after the
     * dialog is shown, and onRecollect later pairs it with onResume.
     */
    private fun showMessageDialog(msg: String) {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(msg)
            .setPositiveButton("确定") { dialog, which ->
                dialog.cancel()
                onRecollect()
            }
            .setNegativeButton("取消") { dialog, which ->
                dialog.cancel()
                onReturn()
            }
            .show()
        this.onPause()
    }

    private fun onRecollect() {
        // Hides the background that was shown on timeout before onResume is called again.
        mViewBg?.visibility = View.GONE
        this.onResume()
    }

    private fun onReturn() {
        this.finish()
    }

    /**
     * 提示更新人脸信息，确认后跳转至认证信息录入界面
     */
    private fun naviToUpdateFace() {
        // Reached only for the missing-face-image message. Confirm opens the auth info page, and
        // cancel finishes the activity.
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("您的人脸信息不存在，请更新人脸信息，点击确定将跳转至认证页面")
            .setPositiveButton("确定") { dialog, _ ->
                dialog.cancel()
                realNaviToAuthInfoPage()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.cancel()
                onReturn()
            }
            .show()
        this.onPause()
    }

    /**
     * 跳转至认证信息录入界面
     */
    private fun realNaviToAuthInfoPage() {
        val intent = Intent(this, SignInfoDriverActivity::class.java)
        // Passes the current driver's authCode under "auth_code". It is null when there is no
        // current driver. finish() removes this screen from the back stack.
        intent.putExtra("auth_code", BasicDataProxy.currentDriver?.authCode as Serializable?)
        startActivity(intent)
        finish()
    }
}
