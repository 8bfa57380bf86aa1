/*
 * Shows each bank's short name as a selectable row. Tapping the name passes the row position to
 * the callback set through setOnSelectClickListener, and nothing happens if no callback has been
 * set.
 */
package com.elsabex.driver.viewadapter.wallet

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.BankSignPaEntity

class SelectBankAdapter (context: Context?, layoutId: Int, list: MutableList<BankSignPaEntity>) : CommonAdapter<BankSignPaEntity>(context, layoutId, list) {

    private var mOnSelectClickListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: BankSignPaEntity, position: Int) {
        holder.setText(R.id.tv_name, item.bankForShort).setOnClickListener(R.id.tv_name) {
            mOnSelectClickListener?.invoke(position)
        }

    }



    fun setOnSelectClickListener(l: (position: Int) -> Unit) {
        this.mOnSelectClickListener = l
    }
}
