/*
 * Builds a bottom sheet with the shared createBottomDialog helper and shows the items through a
 * CommonAdapter bound to the dialog's own item list. Callers set it up through chained setters in
 * any order and then call show. setItems can be called again while the dialog is open, and the
 * rows rebind. Item taps and cancel taps both go through dismissIfShowing before the stored
 * listener runs, so a dialog that is already closed is not dismissed a second time.
 */
package com.android.basecore.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.R
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.orhanobut.dialogplus.DialogPlus

/**
 * 底部选项弹窗: an optional title, a list of items and a cancel button. A click on an item gives its
 * position and the tag last set with [setItemsTag] (so one dialog can serve several callers); it
 * closes the dialog after [setItemClickedAutoDismiss] (true). [cancelable] false keeps it open on
 * back and outside taps.
 */
class BottomItemsDialog(context: Context, cancelable: Boolean = true) {

    private val mDialog: DialogPlus
    private val mTvTitle: TextView
    private val mVTitleSplit: View
    private val mBtnCancel: TextView

    /**
     * This is the one list given to the adapter, and convert reads it for its last-row check;
     * setItems refills it in place rather than replacing it.
     */
    private val mItems = mutableListOf<CharSequence>()
    private val mAdapter: CommonAdapter<CharSequence>
    /**
     * Passed back unchanged with every item click; it stays empty until setItemsTag is called.
     */
    private var mItemsTag = ""
    /**
     * False by default, so item taps leave the dialog open unless the caller turns this on.
     */
    private var mItemClickedAutoDismiss = false
    private var mOnBottomItemClickListener: ((position: Int, tag: String) -> Unit)? = null
    private var mOnBottomCancelClickListener: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_items, null)
        mTvTitle = view.findViewById(R.id.bid_tv_title)
        mVTitleSplit = view.findViewById(R.id.bid_v_title_split)
        mBtnCancel = view.findViewById(R.id.bid_btn_cancel)
        mDialog = createBottomDialog(context, view, cancelable)

        mAdapter = object : CommonAdapter<CharSequence>(context, R.layout.dialog_bottom_items_text, mItems) {
            override fun convert(holder: ViewHolder, t: CharSequence, position: Int) {
                // position is captured when the row binds. setGone gets false only for the last
                // row: with three items, rows 0 and 1 pass true and row 2 passes false.
                holder.setText(R.id.bidi_tv_items_text, t)
                    .setGone(R.id.bidi_v_items_split, position != mItems.size - 1)
                    .setOnClickListener(R.id.bidi_tv_items_text) { onItemClicked(position) }
            }
        }
        view.findViewById<RecyclerView>(R.id.bid_rv_content).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Cancel always closes the dialog, whatever the autoDismiss setting is, and then calls the
        // optional cancel listener.
        mBtnCancel.setOnClickListener {
            mDialog.dismissIfShowing()
            mOnBottomCancelClickListener?.invoke()
        }
    }

    private fun onItemClicked(position: Int) {
        // The dialog is dismissed first, and then the listener gets the position and the current
        // tag. With autoDismiss off the dialog stays up, and only hide closes it.
        if (mItemClickedAutoDismiss) mDialog.dismissIfShowing()
        mOnBottomItemClickListener?.invoke(position, mItemsTag)
    }

    fun setTitle(title: CharSequence?): BottomItemsDialog {
        mTvTitle.text = title
        // A null or empty title hides both the title and its split line; any other text shows
        // both.
        val visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        mTvTitle.visibility = visibility
        mVTitleSplit.visibility = visibility
        return this
    }

    fun setItems(items: List<CharSequence>): BottomItemsDialog {
        // Clearing and then adding keeps the same list object that convert reads.
        // notifyDataSetChanged then rebinds every row, which also moves the last-row flag to the
        // new last item.
        mItems.clear()
        mItems.addAll(items)
        mAdapter.notifyDataSetChanged()
        return this
    }

    fun setItemsTag(tag: String): BottomItemsDialog {
        mItemsTag = tag
        return this
    }

    fun setCancelText(text: CharSequence?): BottomItemsDialog {
        mBtnCancel.text = text
        return this
    }

    fun setItemClickedAutoDismiss(autoDismiss: Boolean): BottomItemsDialog {
        mItemClickedAutoDismiss = autoDismiss
        return this
    }

    fun setOnBottomItemClickListener(l: (position: Int, tag: String) -> Unit): BottomItemsDialog {
        mOnBottomItemClickListener = l
        return this
    }

    fun setOnBottomCancelClickListener(l: () -> Unit): BottomItemsDialog {
        mOnBottomCancelClickListener = l
        return this
    }

    fun show() {
        mDialog.show()
    }

    fun hide() {
        mDialog.dismissIfShowing()
    }
}
