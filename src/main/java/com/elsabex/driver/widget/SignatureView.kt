/*
 * Records a finger-drawn signature as one Path and can write it to a PNG in the app's external
 * files directory. Touch events extend the path and trigger a redraw, onDraw strokes the path with
 * the shared paint, and clear resets it. saveSignature renders the whole view into a cached bitmap
 * and compresses it to a timestamped file. release frees that bitmap, after which the next save
 * allocates a new one.
 */
package com.elsabex.driver.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SignatureView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint()
    private val path = Path()

    /**
     * Holds the previous touch point, which becomes the control point of the next curve segment.
     */
    private var lastX: Float = 0.0f
    private var lastY: Float = 0.0f


    private var signatureBitmap: Bitmap? = null

    init {
        paint.let {
            it.isAntiAlias = true
            it.color = Color.BLACK //签名颜色
            it.style = Paint.Style.STROKE
            it.strokeJoin = Paint.Join.ROUND //结合处为圆角
            it.strokeCap = Paint.Cap.ROUND //笔画两端为圆角
            it.strokeWidth = 10f //笔画宽度
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each touch-down starts a new subpath, so earlier strokes stay in the path.
                path.moveTo(x, y)
                lastX = x
                lastY = y
            }

            MotionEvent.ACTION_MOVE -> {
                // Smooths the stroke by curving to the midpoint of the previous and current
                // points, with the previous point as control. For example, from last (0,0), a move
                // to (10,4) draws a curve ending at (5,2).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
            }

            // Bridges the gap from the last midpoint to the point where the finger lifts.
            MotionEvent.ACTION_UP -> path.lineTo(x, y)
        }

        invalidate()
        // Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
        return true
    }

    /**
     * 清屏
     */
    fun clear() {
        //重置绘制路径
        path.reset()
        //重绘
        invalidate()
    }

    /**
     * 获得签名的Bitmap
     */
    private fun getSignatureBitmap(): Bitmap {
        // The bitmap is allocated at the view's current size on first use and reused afterwards.
        // It is cleared to transparent and then filled by draw, which also renders the view
        // background, not only the path.
        if (signatureBitmap == null) {
            signatureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        //新建一个相同大小的Canvas
        val canvas = Canvas(signatureBitmap!!)
        //重置一块画布
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        //将当前SignatureView内容绘制到这块画布上
        draw(canvas)
        return signatureBitmap!!
    }

    /**
     * 将签名bitmap保存成文件
     *
     * @return success[文件路径], fail[""]
     */
    fun saveSignature(): String {
        val signBitmap = getSignatureBitmap()
        var os: OutputStream? = null
        // This local shadows the Path field. It becomes "" if writing fails, which is the failure
        // signal callers receive.
        var path: String = getSavePath()
        try {
            val file = File(path)
            // Creates the Signature directory on the first save.
            if (file.parentFile?.exists() == false) {
                file.parentFile?.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            os = FileOutputStream(file)
            // PNG is lossless, so the quality value 100 has no effect. The alpha channel keeps the
            // cleared area transparent.
            signBitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        } catch (e: IOException) {
            e.printStackTrace()
            path = ""
        } finally {
            try {
                // Closing is attempted even when file creation or compression fails. A close error
                // is only logged and does not change the returned path.
                os?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return path
    }

    /**
     * 释放Bitmap
     */
    fun release() {
        // Clearing the reference makes getSignatureBitmap allocate a fresh bitmap on the next save
        // instead of drawing onto a recycled one.
        signatureBitmap?.recycle()
        signatureBitmap = null
    }

    /**
     * 获取保存路径
     */
    fun getSavePath(): String {
        // File names have one-second resolution, so two saves in the same second resolve to the
        // same file, which FileOutputStream overwrites.
        val df = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        val timeStr = df.format(Calendar.getInstance().time)
        val fileName = "IMG_$timeStr.png"
        // 保存路径
        val storePath = context.getExternalFilesDir(null)!!.absolutePath + "${File.separator}Signature${File.separator}"
        // The result is the Signature folder path plus the file name. The !! above throws if the
        // external files directory is unavailable.
        return "$storePath$fileName"
    }
}
