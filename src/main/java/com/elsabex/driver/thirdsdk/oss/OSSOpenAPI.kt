/*
 * Uploads local files to one OSS bucket through an OSSClient set up with the given endpoint,
 * region and credential provider, and builds a public URL for each stored object. The callback,
 * blocking-suspend and coroutine-bridged upload paths each fill an OSSUploadEntity with the
 * request id, path, file name, object key and bucket. Each then marks success and a presigned
 * public URL only when the put returns status 200. Object keys come from getObjectKey, which joins
 * a date prefix fixed at construction, the request id without hyphens and the file's extension.
 */
package com.elsabex.driver.thirdsdk.oss

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.elsabex.driver.thirdsdk.alibaba.oss.OSSUploadEntity
import com.elsabex.driver.util.isNotEmptyy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 一个简单的OSS接入封装类，仅供参考
 */

class OSSOpenAPI(context: Context, endpoint: String, region: String, bucketName: String, credentialProvider: OSSCredentialProvider) {

    /**
     * Shared by every upload method and by getPublicObjectURL; it is public, so callers can also
     * use the client directly.
     */
    val mOSSClient: OSSClient
    /**
     * 当前bucket
     */
    private val mCurrentBucketName: String
    /**
     * 默认上传文件前缀
     */
    private val mObjectKeyPre: String

    init {
        mOSSClient = OSSClient(context, endpoint, credentialProvider)
        mOSSClient.setRegion(region)
        mCurrentBucketName = bucketName
        //默认传到以当前日期分类的目录下面
        val strData = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val strDate = strData.split("-")
        // The prefix has the pattern yyyy/yyyyMM/yyyyMMdd/ and is computed once here, so an
        // instance kept past midnight still writes into the earlier day's directory.
        mObjectKeyPre = strDate[0] + "/" + strDate[0] + strDate[1] + "/" + strDate[0] + strDate[1] + strDate[2] + "/"
    }

    /**
     * 获取oss资源的url
     */
    fun getPublicObjectURL(objectKey: String) = mOSSClient.presignPublicObjectURL(mCurrentBucketName, objectKey)

    /**
     * onFailure gets the HTTP status of a non-200 success, the service exception's status, or -1
     * when no service exception is given.
     */
    interface SimpleOSSCompletedCallback {

        fun onSuccess(uploadEntity: OSSUploadEntity)

        fun onFailure(errorCode: Int, uploadEntity: OSSUploadEntity)
    }


    /**
     * The random UUID becomes the request id, so the stored key ends in 32 hex characters plus the
     * file's extension.
     */
    fun ossUpload(filePath: String, callback: SimpleOSSCompletedCallback) {
        ossUpload(UUID.randomUUID().toString(), filePath, callback)
    }

    /**
     * 直接上传图片,通过回调的方法响应事件
     * 事件回调完成后，请调用 getPublicObjectUrl 传入返回的 objectkey 获得可直接访问的url
     * @param requestId
     * @param filePath 上传文件路径
     * @param callback SimpleOSSCompletedCallback
     */
    fun ossUpload(requestId: String, filePath: String, callback: SimpleOSSCompletedCallback) {
        // An empty path returns without calling either callback method, so the caller receives no
        // result at all.
        if (filePath.isEmpty()) {
            return
        }
        //filePath 是文件路径请设置正确
        //objectKey 用于OSS上标示这个文件的唯一名称
        val objectKey: String = getObjectKey(requestId, filePath)
        //设置上传
        val put = PutObjectRequest(mCurrentBucketName, objectKey, filePath)
        val ossUploadEntity = OSSUploadEntity()
        ossUploadEntity.requestId = requestId
        ossUploadEntity.filePath = filePath

        // For "/sdcard/pics/a.jpg" the name is "a.jpg"; a path with no slash takes the request id
        // as its name, not the path.
        if (filePath.isNotEmptyy() && filePath.contains("/")) {
            ossUploadEntity.fileName = filePath.split("/").last()
        } else {
            ossUploadEntity.fileName = requestId
        }
        ossUploadEntity.objectKey = objectKey
        ossUploadEntity.bucket = mCurrentBucketName
        mOSSClient.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {

                // A completed request whose status is not 200 is still reported through onFailure,
                // carrying that status code.
                if (result.statusCode == 200) {
                    ossUploadEntity.success = true
                    ossUploadEntity.ossUrl = mOSSClient.presignPublicObjectURL(request.bucketName, request.objectKey)

                    callback.onSuccess(ossUploadEntity)

                } else {
                    ossUploadEntity.success = false
                    ossUploadEntity.ossUrl = ""

                    callback.onFailure(result.statusCode, ossUploadEntity)
                }
            }

            // Either exception may be null depending on the kind of failure
            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?,
                                   serviceException: ServiceException?) {

                ossUploadEntity.success = false
                ossUploadEntity.ossUrl = ""

                // Client-side failures carry no status, so they report -1.
                callback.onFailure(serviceException?.statusCode ?: -1, ossUploadEntity)
            }
        })
    }

    /**
     * 挂起协程
     */
    suspend fun ossUploadSuspend(filePath: String, requestId: String = UUID.randomUUID().toString()): OSSUploadEntity {

        val ossUploadEntity = OSSUploadEntity()
        //filePath 是文件路径请设置正确
        //objectKey 用于OSS上标示这个文件的唯一名称
        val objectKey = getObjectKey(requestId, filePath)
        //设置上传
        val put = PutObjectRequest(mCurrentBucketName, objectKey, filePath)
        ossUploadEntity.requestId = requestId
        ossUploadEntity.filePath = filePath

        if (filePath.isNotEmptyy() && filePath.contains("/")) {
            ossUploadEntity.fileName = filePath.split("/").last()
        } else {
            ossUploadEntity.fileName = requestId
        }
        ossUploadEntity.objectKey = objectKey
        ossUploadEntity.bucket = mCurrentBucketName

        try {
            // putObject is the synchronous SDK call, so this suspend function blocks its calling
            // thread until the upload ends; run it on a background dispatcher.
            val task = mOSSClient.putObject(put)
            // A non-200 status or any exception from putObject yields an entity with success false
            // and an empty URL instead of a thrown error.
            if (task.statusCode == 200) {
                ossUploadEntity.success = true
                ossUploadEntity.ossUrl = mOSSClient.presignPublicObjectURL(mCurrentBucketName, objectKey)
            } else {
                ossUploadEntity.success = false
                ossUploadEntity.ossUrl = ""
            }
        } catch (e: Exception) {
            ossUploadEntity.success = false
            ossUploadEntity.ossUrl = ""
        }
        return ossUploadEntity
    }

    /**
     * 上传文件
     */
    suspend fun ossUploadSuspendAsync(filePath: String, requestId: String = UUID.randomUUID().toString()): OSSUploadEntity = suspendCancellableCoroutine { continuation ->
        if (filePath.isNotEmpty()) {
            //objectKey 用于OSS上标示这个文件的唯一名称
            val objectKey: String = getObjectKey(requestId, filePath)
            //设置上传
            val put = PutObjectRequest(mCurrentBucketName, objectKey, filePath)

            val ossUploadEntity = OSSUploadEntity()
            ossUploadEntity.requestId = requestId
            ossUploadEntity.filePath = filePath

            if (filePath.isNotEmptyy() && filePath.contains("/")) {
                ossUploadEntity.fileName = filePath.split("/").last()
            } else {
                ossUploadEntity.fileName = requestId
            }

            ossUploadEntity.objectKey = objectKey
            ossUploadEntity.bucket = mCurrentBucketName

            val task = mOSSClient.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // The check keeps a late callback from resuming a continuation that was
                    // already cancelled or resumed.
                    if (continuation.isActive) {
                        // Unlike ossUpload, a non-200 result resumes normally with success false;
                        // only onFailure throws, so callers must handle both outcomes.
                        if (request != null && result != null && result.statusCode == 200) {
                            ossUploadEntity.success = true
                            ossUploadEntity.ossUrl = mOSSClient.presignPublicObjectURL(request.bucketName, request.objectKey)
                        } else {
                            ossUploadEntity.success = false
                            ossUploadEntity.ossUrl = ""
                        }
                        continuation.resume(ossUploadEntity)
                    }
                }

                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    // A client exception takes precedence over a service exception, and a
                    // RuntimeException covers the case where both are null.
                    val exception = clientException ?: serviceException ?: RuntimeException("Unknown OSS error")
                    if (continuation.isActive) {
                        continuation.resumeWithException(exception)
                    }
                }

            })

            // Registered after the upload has started; cancelling the coroutine also cancels the
            // SDK task if it has not finished yet.
            continuation.invokeOnCancellation {
                if (!task.isCompleted) {
                    task.cancel()
                    OSSLog.logInfo("OSS上传任务已取消")
                }
            }

        } else {
            // An empty path fails fast here, where the callback variant returns silently.
            continuation.resumeWithException(IllegalArgumentException("filePath is empty"))
        }
    }


    /**
     * 规范化当前的objectkey
     */
    private fun getObjectKey(requestId: String, filePath: String): String {
        // Hyphens are removed, so "ab-cd" becomes "abcd".
        val objectKey = requestId.replace("-", "")
        val suffix: String
        // For "/x/photo.v2.JPG" and request id "ab-cd" the key is the date prefix plus "abcd.JPG";
        // a name without a dot gets no suffix.
        val fileName = filePath.substringAfterLast('/')
        if (fileName.isNotEmpty() && fileName.contains(".")) {
            // The suffix runs from the last dot in the file name, and it keeps the dot.
            suffix = fileName.substring(fileName.lastIndexOf('.'), fileName.length)
            return mObjectKeyPre + objectKey + suffix
        }
        return mObjectKeyPre + objectKey
    }
}
