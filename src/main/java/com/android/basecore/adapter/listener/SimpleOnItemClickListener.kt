package com.android.basecore.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Hears a click on a whole row of a CommonAdapter.
 */
open class SimpleOnItemClickListener {

    open fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {}
}
