package com.android.basecore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.adapter.listener.SimpleOnItemClickListener

/**
 * One row layout for every item of [mDatas]; the list is the caller's own, so after changing it
 * the caller calls notifyDataSetChanged.
 */
abstract class CommonAdapter<T>(
    private val mContext: Context?,
    private val mLayoutId: Int,
    protected val mDatas: List<T>
) : RecyclerView.Adapter<ViewHolder>() {

    private var mOnItemClickListener: SimpleOnItemClickListener? = null

    abstract fun convert(holder: ViewHolder, t: T, position: Int)

    fun setOnItemClickListener(listener: SimpleOnItemClickListener) {
        mOnItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext ?: parent.context).inflate(mLayoutId, parent, false)
        val holder = ViewHolder(view)
        view.setOnClickListener {
            mOnItemClickListener?.onItemClick(it, holder, holder.adapterPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        convert(holder, mDatas[position], position)
    }

    override fun getItemCount(): Int = mDatas.size
}
