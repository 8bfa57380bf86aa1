/*
 * Inflates layout_data_sign into this LinearLayout to show a header row (title, action text,
 * arrow), a content block of text columns or up to four images, a status line and an error line.
 * Both constructors look up every child view and then call initView, which reads
 * R.styleable.DataSignView only when XML attributes are given and pushes each value through the
 * public setters. Those setters, and the property forms that wrap them, change the views; several
 * also change visibility, so the content title drives the content block and the error text drives
 * the error line.
 */
package com.elsabex.driver.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.basecore.util.loadUrl
import com.elsabex.driver.R
import com.elsabex.driver.util.isNotEmptyy

/**
 * 一个 可以显示信息列表的组件
 */
class DataSignView : LinearLayout {
    /**
     * Code-only constructor: with no attributes, initView does nothing and every view keeps what
     * the layout defines.
     */
    constructor(context: Context) : super(context) {
        // Inflating into this must come before the lookups, which search this view's new children,
        // and every lateinit field must be set before initView runs, since its setters touch them.
        LayoutInflater.from(context).inflate(R.layout.layout_data_sign, this)
        mLlAction = findViewById(R.id.ll_action)
        mTvActionTitle = findViewById(R.id.tv_action_title)
        mTvActionArrow = findViewById(R.id.iv_arrow)
        mTvActionInfo = findViewById(R.id.tv_action_info)
        mVBottomSplit = findViewById(R.id.v_bottom_margin)
        mLlContent = findViewById(R.id.ll_content)
        mLlContentMore = findViewById(R.id.ll_content_more)
        mLlContentImgs = findViewById(R.id.ll_content_imgs)
        mLlContentImg1 = findViewById(R.id.iv_content_img_1)
        mLlContentImg2 = findViewById(R.id.iv_content_img_2)
        mLlContentImg3 = findViewById(R.id.iv_content_img_3)
        mLlContentImg4 = findViewById(R.id.iv_content_img_4)
        mLlContentTitle = findViewById(R.id.tv_content_title)
        mLlContentInfo = findViewById(R.id.tv_content_info)
        mLlContentLeft = findViewById(R.id.ll_content_left)
        mLlContentRight = findViewById(R.id.ll_content_right)
        mLlContentRightTitle = findViewById(R.id.tv_content_right_title)
        mLlContentRightInfo = findViewById(R.id.tv_content_right_info)
        mLlContentStatus = findViewById(R.id.ll_content_status)
        mTvError = findViewById(R.id.tv_error)
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_data_sign, this)
        mLlAction = findViewById(R.id.ll_action)
        mTvActionTitle = findViewById(R.id.tv_action_title)
        mTvActionArrow = findViewById(R.id.iv_arrow)
        mTvActionInfo = findViewById(R.id.tv_action_info)
        mVBottomSplit = findViewById(R.id.v_bottom_margin)
        mLlContent = findViewById(R.id.ll_content)
        mLlContentMore = findViewById(R.id.ll_content_more)
        mLlContentImgs = findViewById(R.id.ll_content_imgs)
        mLlContentImg1 = findViewById(R.id.iv_content_img_1)
        mLlContentImg2 = findViewById(R.id.iv_content_img_2)
        mLlContentImg3 = findViewById(R.id.iv_content_img_3)
        mLlContentImg4 = findViewById(R.id.iv_content_img_4)
        mLlContentTitle = findViewById(R.id.tv_content_title)
        mLlContentInfo = findViewById(R.id.tv_content_info)
        mLlContentLeft = findViewById(R.id.ll_content_left)
        mLlContentRight = findViewById(R.id.ll_content_right)
        mLlContentRightTitle = findViewById(R.id.tv_content_right_title)
        mLlContentRightInfo = findViewById(R.id.tv_content_right_info)
        mLlContentStatus = findViewById(R.id.ll_content_status)
        mTvError = findViewById(R.id.tv_error)
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        attrs?.let {
            // The numeric indices passed to the getters are positions in the generated
            // R.styleable.DataSignView array, so they must change if that styleable's attribute
            // list changes.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.DataSignView)
            val mTitle = typedArray.getString(10)
            val mAction = typedArray.getString(0)
            // A missing action color falls back to COLOR_DEF; missing strings come back null and
            // the setters turn them into empty text.
            val mActionColor = typedArray.getColor(1, COLOR_DEF)
            val mArrowVisible = typedArray.getBoolean(2, true)
            val mContentTitle = typedArray.getString(7)
            val mContentValue = typedArray.getString(8)
            val mMoreTitle = typedArray.getString(4)
            val mMoreValue = typedArray.getString(5)
            // The more-row defaults to horizontal when the attribute is absent.
            val mIsMoreHorizontal = typedArray.getBoolean(3, true)
            val mContentStatus = typedArray.getString(6)
            val mError = typedArray.getString(9)
            setTitle(mTitle)
            setAction(mAction)
            // Index 2 is dsv_arrow_visible, default true.
            setArrowVisible(mArrowVisible)
            setActionColor(mActionColor)
            // setContentTitle also sets the content block's visibility from the title, so an
            // absent title attribute can hide that block.
            setContentTitle(mContentTitle)
            setContentValue(mContentValue)
            setContentMoreTitle(mMoreTitle)
            setContentMoreValue(mMoreValue)
            setContentMoreOriHorizontal(mIsMoreHorizontal)
            setContentStatus(mContentStatus)
            setError(mError)
            // Recycling after all reads returns the TypedArray to the system; it must not be read
            // afterwards.
            typedArray.recycle()
        }
    }

    fun setTitle(title: String?) {
        mTvActionTitle.text = title ?: ""
    }

    fun setAction(action: String?) {
        mTvActionInfo.text = action ?: ""
    }

    /**
     * Reads back whatever setAction last put in the view, so a null action reads as an empty
     * string.
     */
    fun getActionStr(): String = mTvActionInfo.text.toString()

    // Property forms of the setters and getActionStr, for the callers that assign them.
    val actionStr: String @JvmName("actionStrValue") get() = getActionStr()
    var action: String? get() = getActionStr()
        @JvmName("assignAction") set(value) = setAction(value)
    /**
     * These getters read the view's text, so they return an empty string rather than null even
     * though typed String?.
     */
    var contentTitle: String? get() = mLlContentTitle.text.toString()
        @JvmName("assignContentTitle") set(value) = setContentTitle(value)
    var contentValue: String? get() = mLlContentInfo.text.toString()
        @JvmName("assignContentValue") set(value) = setContentValue(value)
    var contentStatus: String? get() = mLlContentStatus.text.toString()
        @JvmName("assignContentStatus") set(value) = setContentStatus(value)
    /**
     * Unlike the other properties this keeps its own backing field: the getter returns the last
     * code assigned (0 until set), not anything read from the view, and the setter maps it through
     * setContentStatusColor.
     */
    var contentStatusColor: Int = 0
        @JvmName("assignContentStatusColor") set(value) { field = value; setContentStatusColor(value) }
    /**
     * True only when the content block is VISIBLE; GONE and INVISIBLE both read false.
     */
    var contentVisible: Boolean get() = mLlContent.visibility == VISIBLE
        @JvmName("assignContentVisible") set(value) = setContentVisible(value)
    var error: String? get() = mTvError.text.toString()
        @JvmName("assignError") set(value) = setError(value)

    fun setArrowVisible(visible: Boolean) {
        mTvActionArrow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setActionColor(color: Int) {
        mTvActionInfo.setTextColor(color)
    }

    fun setContentTitle(contentTitle: String?) {
        // Visibility is set from the title alone; setContentValue never touches it, so a value set
        // without a title stays hidden if the title hid the block.
        setContentVisible(contentTitle.isNotEmptyy())
        mLlContentTitle.text = contentTitle ?: ""
    }

    fun setContentValue(value: String?) {
        mLlContentInfo.text = value ?: ""
    }

    fun setContentMoreTitle(title: String?) {
        mLlContentRightTitle.text = title ?: ""
    }

    fun setContentMoreValue(value: String?) {
        mLlContentRightInfo.text = value ?: ""
    }

    /**
     * Lays the more-row's children side by side when true, stacked when false.
     */
    fun setContentMoreOriHorizontal(isHorizontal: Boolean) {
        mLlContentMore.orientation = if (isHorizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
    }

    fun setContentStatus(status: String?) {
        mLlContentStatus.text = status ?: ""
    }

    fun setActionColorDefault() {
        mTvActionInfo.setTextColor(COLOR_DEF)
    }

    fun setActionColorSuccess() {
        mTvActionInfo.setTextColor(COLOR_SUCCESS)
    }

    /**
     * Maps a status code to a color: 1 gives COLOR_SUCCESS, 2 gives COLOR_FAIL, and any other
     * code, including 0, gives COLOR_DEF; for example setContentStatusColor(5) shows the default
     * color.
     */
    fun setContentStatusColor(status: Int) {
        mLlContentStatus.setTextColor(when (status) {
            1 -> COLOR_SUCCESS
            2 -> COLOR_FAIL
            else -> COLOR_DEF
        })
    }

    fun setError(err: String?) {
        // The error line is shown only when the message passes isNotEmptyy; otherwise it is GONE
        // and takes no space, though its text is still overwritten.
        if (err.isNotEmptyy()) {
            mTvError.visibility = View.VISIBLE
        } else {
            mTvError.visibility = View.GONE
        }
        mTvError.setText(err ?: "")
    }

    /**
     * 设置内容部分是否可见，在设置 title 的时候也会触发这个方法
     */
    fun setContentVisible(visible: Boolean) {
        // The bottom split and the content block always switch together.
        if (visible) {
            mVBottomSplit.visibility = VISIBLE
            mLlContent.visibility = VISIBLE
        } else {
            mVBottomSplit.visibility = GONE
            mLlContent.visibility = GONE
        }
    }

    /**
     * 同时设置分割线和内容部分是否可见
     */
    fun setContentTextVisible(visible: Boolean) {
        if (visible) {
            mVBottomSplit.visibility = VISIBLE
            mLlContent.visibility = VISIBLE
        } else {
            mVBottomSplit.visibility = GONE
            mLlContent.visibility = GONE
        }
    }

    /**
     * Switches the content block to image mode: both text columns are hidden first and stay hidden
     * even when imgUrl is empty. The string is split on commas into at most four image slots; for
     * example "a,b" loads a and b into the first two and hides the third and fourth, while entries
     * past the fourth are ignored.
     */
    fun setContentImg(imgUrl: String) {
        mLlContentLeft.visibility = View.GONE
        mLlContentRight.visibility = View.GONE
        val split = imgUrl.split(",")
        // An empty string hides the whole image row instead.
        if (imgUrl.isNotEmpty()) {
            mLlContentImgs.visibility = View.VISIBLE
            mLlContentImg1.visibility = View.VISIBLE
            // Splitting a non-empty string yields at least one element, so index 0 always exists
            // here.
            mLlContentImg1.loadUrl(split[0])
            if (split.size > 1) {
                mLlContentImg2.visibility = View.VISIBLE
                mLlContentImg2.loadUrl(split[1])
            } else {
                mLlContentImg2.visibility = View.GONE
            }
            if (split.size > 2) {
                mLlContentImg3.visibility = View.VISIBLE
                mLlContentImg3.loadUrl(split[2])
            } else {
                mLlContentImg3.visibility = View.GONE
            }
            if (split.size > 3) {
                mLlContentImg4.visibility = View.VISIBLE
                mLlContentImg4.loadUrl(split[3])
            } else {
                mLlContentImg4.visibility = View.GONE
            }
        } else {
            mLlContentImgs.visibility = View.GONE
        }

    }


    /**
     * Child views of layout_data_sign, assigned in each constructor; reading one before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mLlAction: LinearLayout
    private lateinit var mTvActionTitle: TextView
    private lateinit var mTvActionArrow: ImageView
    private lateinit var mTvActionInfo: TextView
    private lateinit var mVBottomSplit: View
    private lateinit var mLlContent: LinearLayout
    private lateinit var mLlContentMore: LinearLayout
    /**
     * Row holding the four image slots that setContentImg fills.
     */
    private lateinit var mLlContentImgs: LinearLayout
    private lateinit var mLlContentImg1: ImageView
    private lateinit var mLlContentImg2: ImageView
    private lateinit var mLlContentImg3: ImageView
    private lateinit var mLlContentImg4: ImageView
    // 文字信息集合
    private lateinit var mLlContentTitle: TextView
    private lateinit var mLlContentInfo: TextView
    private lateinit var mLlContentLeft: LinearLayout
    // 更多文字集合
    private lateinit var mLlContentRight: LinearLayout
    private lateinit var mLlContentRightTitle: TextView
    private lateinit var mLlContentRightInfo: TextView
    private lateinit var mLlContentStatus: TextView
    private lateinit var mTvError: TextView

    /**
     * ARGB text colors; the hex literals exceed Int range, so toInt() keeps the same 32 bits as a
     * negative Int, which setTextColor expects.
     */
    companion object {
        const val COLOR_DEF = 0xFF666666.toInt()
        const val COLOR_SUCCESS = 0xFF01B841.toInt()
        const val COLOR_FAIL = 0xFFFF3A2E.toInt()
    }
}
