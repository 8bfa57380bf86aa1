package com.android.basecore.adapter

import android.content.Context

/**
 * The plain list adapter of the common list screens (CommonListActivity.getCurrentCommAdapter).
 */
abstract class SimpleCommAdapter<T>(context: Context?, layoutId: Int, datas: List<T>) :
    CommonAdapter<T>(context, layoutId, datas)
