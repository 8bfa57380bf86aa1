package com.android.basecore.quickadapter

/**
 * The load-more list adapter of the common list screens (CommonListActivity.getCurrentLoadAdapter).
 */
abstract class SimpleLoadAdapter<T>(layoutResId: Int, data: List<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data)
