/*
 * Top-level Kotlin extensions shared across the driver app. They cover string hashing and AES
 * encryption, mapping values and throwables into the app's ApiResponse wrappers, copying content
 * URIs into app storage and building multipart upload parts, and keyboard, haptic and shake
 * helpers for activities and views. They also format amounts, weights, dates and Chinese labels
 * for display. Most extensions have a @JvmName twin that takes the receiver as its first argument,
 * so Java callers get a distinct static method. No state is shared: every hash funnels through
 * ByteArray.hex, and createApiSign chains md5 and sha256 over hex text.
 */
package com.elsabex.driver.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Base64
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.MutableLiveData

import com.android.basecore.data.IAPIResponse
import com.android.basecore.util.convertToApiResponse
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.remote.response.WebApiResponse

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject

/**
 * sha-1
 */
fun String.sha1(): String {
    // Kotlin's toByteArray() encodes as UTF-8, and hex() renders the 20-byte digest as 40
    // uppercase hex characters.
    val md = MessageDigest.getInstance("SHA-1")
    return toByteArray().let {
        md.digest(it).hex()
    }
}

/**
 * sha-256
 */
fun String.sha256(): String {
    // The 32-byte digest becomes 64 uppercase hex characters through hex().
    val md = MessageDigest.getInstance("SHA-256")
    return toByteArray().let {
        md.digest(it).hex()
    }
}

/**
 * md5
 */
fun String.md5(): String {
    // The 16-byte digest becomes 32 uppercase hex characters; pwd() and createApiSign lowercase it
    // afterwards.
    val md = MessageDigest.getInstance("MD5")
    return toByteArray().let {
        md.digest(it).hex()
    }
}

/**
 * aes_ecb
 */
fun String.aesEncryption(aesKey: String): String {
    // The UTF-8 bytes of aesKey are used directly as the key, so only 16, 24 or 32 byte keys pass
    // cipher.init; any other length throws InvalidKeyException to the caller. The ciphertext is
    // returned as single-line Base64.
    val codeKey: ByteArray = aesKey.toByteArray()
    val key = SecretKeySpec(codeKey, "AES")
    val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, key)

    return cipher.doFinal(toByteArray()).let {
        Base64.encodeToString(it, Base64.NO_WRAP)
    }
}
@JvmName("aesEncryptionOf") fun aesEncryption(s: String, aesKey: String) = s.aesEncryption(aesKey)

/**
 * 加密处理：Md5 + 转小写
 */
fun String.pwd(): String {
    return md5().lowercase()
}

/**
 * 字节数组转大写十六进制字符串
 */
fun ByteArray.hex(): String {
    // Formatting a negative Byte with %X yields its unsigned value, so the bytes 0x0A and -1
    // become "0AFF" with no separator.
    return joinToString("") { "%02X".format(it) }
}

/**
 * 判空并且不为空处理
 */
fun String?.isEmptyy(): Boolean = TextUtils.isEmpty(this)
/**
 * TextUtils.isEmpty is true only for null or length zero, so a whitespace-only string such as " "
 * counts as not empty.
 */
fun String?.isNotEmptyy(): Boolean = !TextUtils.isEmpty(this)
@JvmName("isEmptyyOf") fun isEmptyy(s: String?) = s.isEmptyy()
@JvmName("isNotEmptyyOf") fun isNotEmptyy(s: String?) = s.isNotEmptyy()

/**
 * Only the status fields are copied and data stays null, so the caller can pick any T, for example
 * to forward a failure into a differently typed response.
 */
fun <T> IAPIResponse.toApiResponse(): ApiResponse<T> {
    val resp: ApiResponse<T> = ApiResponse(null)
    resp.code = this.code
    resp.msg = this.msg
    resp.errMsg4log = this.errMsg4log
    return resp
}

fun IAPIResponse.toSimpleApiResponse(): SimpleApiResponse {
    val resp = SimpleApiResponse()
    resp.code = this.code
    resp.msg = this.msg
    resp.errMsg4log = this.errMsg4log
    return resp
}

/**
 * The exception-to-status mapping comes from convertToApiResponse; this only rewraps its code, msg
 * and errMsg4log.
 */
fun <T> Throwable.toApiResponse(): ApiResponse<T> {
    return this.convertToApiResponse().toApiResponse()
}

/**
 * The same mapping as Throwable.toApiResponse, with the three status fields copied into a
 * WebApiResponse whose data is null.
 */
fun <T> Throwable.toWebApiResponse(): WebApiResponse<T> {
    val resp: ApiResponse<T> = this.convertToApiResponse().toApiResponse()
    val webResp: WebApiResponse<T> = WebApiResponse(null)
    webResp.code = resp.code
    webResp.msg = resp.msg
    webResp.errMsg4log = resp.errMsg4log
    return webResp
}

/**
 * Any non-null value gives code "200" with the success message; null gives "500" with the error
 * message. errMsg4log is always blank here.
 */
fun <T> T?.toApiResponse(): ApiResponse<T> {
    val resp: ApiResponse<T> = ApiResponse(this)
    resp.code = if(this != null) "200" else "500"
    resp.msg = if(this != null) "请求成功" else "请求错误"
    resp.errMsg4log = ""
    return resp
}
@JvmName("toApiResponseOf") fun <T> toApiResponse(data: T?): ApiResponse<T> = data.toApiResponse()
/**
 * Kotlin picks the more specific Throwable.toApiResponse for e, not the generic T? extension, so
 * exceptions are mapped rather than wrapped as data.
 */
@JvmName("toApiResponseOfThrowable") fun <T> toApiResponse(e: Throwable): ApiResponse<T> = e.toApiResponse()

fun Throwable.toSimpleApiResponse(): SimpleApiResponse {
    return this.convertToApiResponse().toSimpleApiResponse()
}
@JvmName("toSimpleApiResponseOf") fun toSimpleApiResponse(e: Throwable) = e.toSimpleApiResponse()

fun Uri.copyToExternalFilesDir(context: Context): String {
    // The display name comes from the first row of the provider's metadata query. A null or empty
    // cursor returns "" without copying anything.
    val returnCursor = context.contentResolver.query(this, null, null, null, null)
    return if(returnCursor != null && returnCursor.moveToFirst()) {
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val fileName = returnCursor.getString(nameIndex)
        returnCursor.close()
        this.copyToExternalFilesDir(context, fileName)
    } else {
        returnCursor?.close()
        ""
    }
}

fun Uri.copyToExternalFilesDir(context: Context, fileName: String): String {
    // A random UUID prefix keeps repeated copies of the same display name from overwriting each
    // other in the temp directory.
    val newName = UUID.randomUUID().toString() + "-" + fileName
    try {
        val inputStream = context.contentResolver.openInputStream(this)
        // getExternalFilesDir returns null when shared storage is unavailable; the stream is then
        // closed and the method falls through to "".
        val directory = context.getExternalFilesDir("temp")
        if(inputStream != null && directory == null) inputStream.close()
        if(inputStream != null && directory != null) inputStream.use {
            if(!directory.exists()) {
                directory.mkdirs()
            }
            val file = File(directory, newName)
            // The canonical-path check keeps the target inside the temp directory. A display name
            // like "a/../../x" resolves above it and yields "".
            if (!file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                inputStream.close()
                return ""
            }
            val outputStream = FileOutputStream(file)
            var read: Int
            val bufferedInputStream = BufferedInputStream(inputStream)
            val bufferedOutputStream = BufferedOutputStream(outputStream)
            try {
                // The copy reads 1024-byte chunks until read returns -1 at end of stream, flushing
                // each chunk.
                val buf = ByteArray(1024)
                read = bufferedInputStream.read(buf)
                while (read > 0) {
                    bufferedOutputStream.write(buf, 0, read)
                    bufferedOutputStream.flush()
                    read = bufferedInputStream.read(buf)
                }
            } finally {
                bufferedOutputStream.close()
                outputStream.close()
            }
            return file.absolutePath
        }
    } catch (e: Exception) {}
    return ""
}

fun Activity.hideKeyboard() {
    // The window token of the focused view is used. With no focused view the token is null and the
    // call has nothing to hide.
    val imm: InputMethodManager? =
        (getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager?
    //隐藏软键盘
    if (imm != null && imm.isActive) {
        imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
    }
}
@JvmName("hideKeyboardOf") fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun Activity.showKeyboard() {
    val imm: InputMethodManager? =
        (getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager?
    //显示软键盘
    if (imm != null && imm.isActive) {
        // showSoftInput needs a concrete view, so nothing happens when the activity has no focused
        // view.
        this.currentFocus?.let { imm.showSoftInput(it, 0) }
    }
}
@JvmName("showKeyboardOf") fun showKeyboard(activity: Activity) = activity.showKeyboard()

fun Context.saveBitmapToAlbum(bitmap: Bitmap) {
    val values = ContentValues()
    // The file name is 32 hex characters plus ".png", taken from a random UUID without dashes.
    val name = UUID.randomUUID().toString().replace("-","") + ".png"
    values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    // From Android Q, MediaStore places the file through RELATIVE_PATH under DCIM. Earlier
    // versions need an absolute DATA path on external storage.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
    } else {
        values.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + name)
    }
    // If insert returns null or no output stream opens, the bitmap is silently not saved; an
    // exception from the resolver propagates.
    val externalUri: Uri? =
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    val os: OutputStream?
    if (externalUri != null) {
        os = contentResolver.openOutputStream(externalUri)
        if (os != null) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
            os.close()
        }
    }
}

fun View.parseToBitmap(imgWidth: Int, imgHeight: Int): Bitmap {
    // AT_MOST lets the view measure smaller than the given bounds, and the bitmap takes the
    // measured size. A zero measured width or height makes createBitmap throw.
    val mMeasuredWidth: Int = View.MeasureSpec.makeMeasureSpec(imgWidth, View.MeasureSpec.AT_MOST)
    val mMeasuredHeight: Int = View.MeasureSpec.makeMeasureSpec(imgHeight, View.MeasureSpec.AT_MOST)
    this.measure(mMeasuredWidth, mMeasuredHeight)
    this.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight())
    val bitmap = Bitmap.createBitmap(
        this.width,
        this.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    return bitmap
}

fun View.shakeShake() {
    shakeShake(null, true)
}

fun View.shakeShake(animEndListener: (() -> Unit)?) {
    shakeShake(animEndListener, true)
}

fun View.shakeShake(animEndListener: (() -> Unit)?, hapticFeedback: Boolean) {
    // The default keyframes move translationX to -5, then 5, then back to 0 pixels.
    shakeShake(animEndListener, hapticFeedback, -5f, 5f, 0f)
}

/**
 * 抖动动画
 * animEndListener 动画执行完毕后的回调，可以继续执行一个动画
 * hapticFeedback 是否同时播放震动反馈
 * values translationX 的取值
 */
fun View.shakeShake(animEndListener: (() -> Unit)?, hapticFeedback: Boolean, vararg values: Float) {
    // CycleInterpolator(5f) turns the 300 ms run into five sine cycles of the animation fraction,
    // giving a rapid back-and-forth sweep across the given values.
    val animator = ObjectAnimator.ofFloat(this, "translationX", *values).apply {
        interpolator = CycleInterpolator(5f)
        duration = 300
        addListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                // The listener runs once the animation ends, so callers can chain another
                // animation from it.
                animEndListener?.invoke()
            }
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
    }
    animator.start()
    // 同时播放震动反馈
    if(hapticFeedback) this.hapticFeedbackError()
}

/**
 * Two pulses 150 ms apart signal an error. FLAG_IGNORE_GLOBAL_SETTING requests feedback even when
 * the system haptic setting is off.
 */
fun View.hapticFeedbackError() {
    this.performHapticFeedback(
        HapticFeedbackConstants.VIRTUAL_KEY,
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
    // The second pulse is posted through the view's handler, so it is skipped if the view is
    // detached before it fires.
    this.postDelayed({
        this.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }, 150)
}

fun View.hapticFeedbackSuccess() {
    this.performHapticFeedback(
        HapticFeedbackConstants.VIRTUAL_KEY,
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
}

// 创建ApiSign接口校验参数: md5(string + "&" + secret) -> sha256 -> md5，每一步结果转小写
fun String.createApiSign(secret: String): String {
    // Each stage hashes the lowercase hex text of the previous stage, not raw bytes. For an empty
    // body and secret "k", md5 of "{}&k" is computed, then sha256 of those 32 characters, then md5
    // again, giving 32 lowercase hex characters.
    return if(this.isNotEmptyy()){
        "${this}&${secret}".md5().lowercase().sha256().lowercase().md5().lowercase()
    }else{
        "{}&${secret}".md5().lowercase().sha256().lowercase().md5().lowercase()
    }
}
@JvmName("createApiSignOf") fun createApiSign(s: String, secret: String) = s.createApiSign(secret)

/**
 * Null or empty gives "0.00". A numeric string such as "1234.5" gives "1,234.50", and non-numeric
 * text comes back unchanged. DecimalFormat rounds half-even with default-locale symbols, so
 * "0.125" gives "0.12".
 */
fun String?.toSimpleAmount(): String {
    return if(this.isEmptyy()){
        "0.00"
    }else{
        try{
            val decimalFormat = DecimalFormat("##,##0.00")
            decimalFormat.format(this!!.toDouble())
        }catch (e: Exception) {
            this!!
        }
    }
}
@JvmName("toSimpleAmountOf") fun toSimpleAmount(s: String?) = s.toSimpleAmount()

// 以 ".000" 结尾时去掉小数部分
fun String?.toSimpleWeight(): String {
    // "12.000" becomes "12", while "12.500" and "12" stay as they are. Null or empty gives "".
    return if(isNotEmptyy()) {
        if (this!!.endsWith(".000")) {
            this.split(".")[0]
        } else {
            this
        }
    }else{
        ""
    }
}
@JvmName("toSimpleWeightOf") fun toSimpleWeight(s: String?) = s.toSimpleWeight()

/**
 * Same pattern and rounding as the String version; null gives "0.00", and 1234.5 gives "1,234.50".
 */
fun Double?.toSimpleAmount(): String {
    return if(this != null) {
        try {
            val decimalFormat = DecimalFormat("##,##0.00")
            decimalFormat.format(this)
        } catch (e: Exception) {
            this.toString()
        }
    } else {
        "0.00"
    }
}
@JvmName("toSimpleAmountOfDouble") fun toSimpleAmount(d: Double?) = d.toSimpleAmount()

fun <T> MutableLiveData<List<T>>.postValue(resp: ApiResponse<PagingList<T>>?): Unit {
    // The inner call passes a List, so it resolves to the LiveData member postValue rather than
    // recursing into this overload. Any non-200 code or missing records posts an empty list, never
    // null.
    return if(resp != null && resp.code == "200" && resp.data != null && resp.data!!.records != null){
        postValue(resp.data!!.records ?: ArrayList())
    }else{
        this.postValue(ArrayList())
    }
}

fun <T> ApiResponse<PagingList<T>>.getPagingList(): List<T> {
    // A non-200 code, a null data field or null records all give a new empty list.
    return if(this.code == "200" && this.data != null && this.data!!.records != null){
        this.data!!.records ?: ArrayList()
    }else{
        ArrayList()
    }
}
@JvmName("getPagingListOf") fun <T> getPagingList(resp: ApiResponse<PagingList<T>>) = resp.getPagingList()

fun <T> ApiResponse<List<T>>.getListData(): List<T> {
    // Data is returned only when the code is "200" and data is present; otherwise the result is an
    // empty list.
    return if(this.code == "200" && this.data != null){
        this.data!!
    }else{
        ArrayList()
    }
}
@JvmName("getListDataOf") fun <T> getListData(resp: ApiResponse<List<T>>) = resp.getListData()
/**
 * The property form of getListData, with its getter named listData for Java callers.
 */
val <T> ApiResponse<List<T>>.listData: List<T> @JvmName("listData") get() = getListData()

fun String?.nullOrDefValue(): String {
    // "--" is the display placeholder for a null or empty value.
    return if (this.isNotEmptyy()){
        this.toString()
    }else{
        "--"
    }
}
@JvmName("nullOrDefValueOf") fun nullOrDefValue(s: String?) = s.nullOrDefValue()

//判断不为空并且不为无，为无时候不追加符号
fun String?.optTrailerWithLeftBlank(): String {
    // The value "无" counts as absent like an empty value; anything else gains one leading space,
    // so "kg" becomes " kg".
    return if (isNotEmptyy() && !this.equals("无")) {
        " "+this
    } else {
        ""
    }
}
@JvmName("optTrailerWithLeftBlankOf") fun optTrailerWithLeftBlank(s: String?) = s.optTrailerWithLeftBlank()

//20220921 -->2022-09-21
fun String?.toVehicleDateFormat(): String {
    // Only dash-free input is reshaped: "20220921" gives "2022-09-21". Characters past the eighth
    // are dropped, and input shorter than eight characters throws in substring and is returned as
    // is.
    return if (this.isNotEmptyy()) {
        if (!this!!.contains("-")) {
            try {
                "${this.substring(0, 4)}-${this.substring(4, 6)}-${this.substring(6, 8)}"
            } catch (e: Exception) {
                this.toString()
            }
        } else {
            this.toString()
        }
    } else {
        ""
    }
}

//获取进程名字
fun Context.getProcessName(pid: Int): String? {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Returns null when the system gives no process list or no entry has the given pid.
    var runningProcesses = am.runningAppProcesses ?: return null
    for (processInfo in runningProcesses) {
        if (processInfo.pid == pid) return processInfo.processName
    }
    return null
}

// 将文件转换为接口支持发送的数据
fun String.convertApiMultipartBody(): MultipartBody.Part {
    val file = File(this)
    val mediaType = "multipart/form-data".toMediaTypeOrNull()
    val requestFile = file.asRequestBody(mediaType)

    // The extension is taken from the last dot, so "/a/b/photo.jpg" is sent as 32 hex characters
    // plus ".jpg". A path with no dot makes substring throw.
    val mFileName = this.substring(this.lastIndexOf("."), this.length)
    val mUUId = UUID.randomUUID().toString().replace("-","") + mFileName
    // The form field is named "file"; asRequestBody reads the file only when the request is
    // written, so a missing file fails at send time.
    return MultipartBody.Part.createFormData(
        "file",
        mUUId,
        requestFile
    )
}

// 将文件转换为接口支持发送的数据
fun String.convertApiMultipartBody(fileName: String): MultipartBody.Part {
    val file = File(this)
    val mediaType: MediaType? = "multipart/form-data".toMediaTypeOrNull()
    val requestFile: RequestBody = file.asRequestBody(mediaType)

    // Unlike the one-argument version, the caller's fileName is sent unchanged under the "file"
    // field.
    return MultipartBody.Part.createFormData(
        "file",
        fileName,
        requestFile
    )
}

fun Char.parseToFirstLatter(): String {
    val format = HanyuPinyinOutputFormat().apply {
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }
    return try {
        // Only the first reading is used, toneless, so '张' gives "zhang" and then "Z". If the
        // lookup fails or gives no usable result, the catch returns "".
        val latter = PinyinHelper.toHanyuPinyinStringArray(this, format)[0]
        if(latter.isNotEmpty()){
            return latter[0].toString().uppercase()
        }else{
            return ""
        }
    } catch (e: Exception) {
        return ""
    }
}
@JvmName("parseToFirstLatterOf") fun parseToFirstLatter(c: Char) = c.parseToFirstLatter()

// 拨打电话
fun Context.makeCall(tel: String) {
    if(tel.isNotEmptyy()) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved. An empty tel does nothing.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$tel")
        this.startActivity(intent)
    }
}
@JvmName("makeCallOf") fun makeCall(context: Context, tel: String) = context.makeCall(tel)

// 判断是否安装了指定包名的应用
fun Context.checkPackageInfo(packName: String): Boolean {
    var packageInfo: PackageInfo? = null
    try {
        // getPackageInfo throws for an unknown package; the catch leaves packageInfo null, and the
        // result is false.
        packageInfo = this.packageManager.getPackageInfo(packName, 0)
    } catch (ignored: Exception) { }
    return if (packageInfo == null) {
        false
    } else packageInfo != null
}

// 判断后台服务是否在运行中
fun Context.isServiceRunning(clazz: Class<*>): Boolean {
    var result = false
    (this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager?)?.let {
        // Matches on the fully qualified class name against each running service reported by
        // ActivityManager, stopping at the first match.
        for (service in it.getRunningServices(Int.MAX_VALUE)) {
            if (clazz.name == service.service.className) {
                result = true
                break
            }
        }
    }
    return result
}

// 解析字段OCR返回的Json对象
// {"number":{"words":"1"},"height":{"words":"1"}}
fun JSONObject.optOcrWords(key: String): String {
    // Returns "" when the key is missing or not an object; optString gives "" when "words" is
    // absent.
    return this.optJSONObject(key)?.optString("words") ?: ""
}
@JvmName("optOcrWordsOf") fun optOcrWords(json: JSONObject, key: String) = json.optOcrWords(key)

/**
 * 2022-12-05T09:58:30 -> 12-05 09:58
 * or
 * 2022-12-05 09:58:30 -> 12-05 09:58
 * or if fails return originStr
 */
fun String?.parseToMdHsDateString(): String {
    var originStr = ""
    if(isNotEmptyy()) {
        originStr = this!!
        try {
            // ISO-style input is cut by position: "2022-12-05T09:58:30" becomes "12-05 09:58:30"
            // after the T is replaced, then substring(5, 16) gives "12-05 09:58". Too-short input
            // throws and the original is returned.
            if (originStr.contains("T")) {
                originStr = originStr.replace("T", " ").substring(5, 16)
            } else {
                // Text that fails the "yyyy-MM-dd HH:mm:ss" parse lands in the catch and comes
                // back unchanged; null or empty input gives "".
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val date = sdf.parse(originStr)
                if(date != null) {
                    originStr = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date)
                }
            }
        } catch (e: Exception) {
            originStr = this
        }
    }
    return originStr
}
@JvmName("parseToMdHsDateStringOf") fun parseToMdHsDateString(s: String?) = s.parseToMdHsDateString()

/**
 * 2022-12-05T09:58:30
 * or
 * 2022-12-05 09:58:30 -> 12-05
 * or if fails return originStr
 */
fun String?.parseToMdDateString(): String {
    var originStr = ""
    if(isNotEmptyy()) {
        originStr = this!!
        try {
            if (originStr.contains("T")) {
                // substring(5, 10) keeps only month and day, so "2022-12-05T09:58:30" gives
                // "12-05".
                originStr = originStr.replace("T", " ").substring(5, 10)
            } else {
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val date = sdf.parse(originStr)
                if(date != null) {
                    originStr = SimpleDateFormat("MM-dd", Locale.getDefault()).format(date)
                }
            }
        } catch (e: Exception) {
            originStr = this
        }
    }
    return originStr
}
@JvmName("parseToMdDateStringOf") fun parseToMdDateString(s: String?) = s.parseToMdDateString()

// 去除指定字符
fun String?.removeStr(str: String): String {
    // Null or empty gives "". Otherwise every occurrence is removed, so "1,234" with "," gives
    // "1234". The !! holds because result starts as "" and is only assigned non-null values.
    var result: String? = ""
    if(this.isNotEmptyy()) {
        result = if(this!!.contains(str)) {
            this.replace(str,"")
        } else {
            this
        }
    }
    return result!!
}

fun Int.dayOfWeek(): String {
    // Uses java.util.Calendar's DAY_OF_WEEK numbering, where 1 is Sunday and 7 is Saturday;
    // anything else gives "".
    return when (this) {
        1 -> "周日"
        2 -> "周一"
        3 -> "周二"
        4 -> "周三"
        5 -> "周四"
        6 -> "周五"
        7 -> "周六"
        else -> ""
    }
}

fun Int.parseHanYuNum(): String {
    // Covers only 1 to 20 as Chinese numerals; zero, negatives and larger numbers give "".
    return when (this) {
        1 -> "一"
        2 -> "二"
        3 -> "三"
        4 -> "四"
        5 -> "五"
        6 -> "六"
        7 -> "七"
        8 -> "八"
        9 -> "九"
        10 -> "十"
        11 -> "十一"
        12 -> "十二"
        13 -> "十三"
        14 -> "十四"
        15 -> "十五"
        16 -> "十六"
        17 -> "十七"
        18 -> "十八"
        19 -> "十九"
        20 -> "二十"
        else -> ""
    }
}
