package com.android.basecore.quickadapter

import android.view.View
import com.android.basecore.adapter.base.ViewHolder

/**
 * The row holder of [BaseQuickAdapter], with the chained setters of [ViewHolder].
 */
open class BaseViewHolder(view: View) : ViewHolder(view)
