/*
 * Lists bound bank cards together with an add-card entry. A single item whose bank name and card
 * number are both empty is treated as a placeholder and shows only the add-card section. Otherwise
 * each row shows a card, and only the last row also carries the add-card section. Taps on a card
 * go to the bank-card callback and taps on the add-bank view go to the bind-new-card callback,
 * each with the bound position.
 */
package com.elsabex.driver.viewadapter.wallet

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.BankCardEntity
import com.elsabex.driver.util.isEmptyy
import com.makeramen.roundedimageview.RoundedImageView

/** 添加或绑定银行卡 */
class BindCardAdapter( context: Context?, layoutId: Int, list: MutableList<BankCardEntity>)  : CommonAdapter<BankCardEntity>(context, layoutId, list) {

    private var mOnBankCardClickListener: ((position: Int) -> Unit)? = null
    private var mOnBindNewCardClickListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: BankCardEntity, position: Int) {

        holder.setGone(R.id.v_top_margin, position == 0)
        // All three conditions are needed. A lone item with either field filled is drawn as a real
        // card.
        if (mDatas.size == 1 && isEmptyy(item.bankName) && isEmptyy(item.bankCardNumber)) {
            holder.setGone(R.id.cl_bank_card, false).setGone(R.id.v_bottom_margin, false)
                .setGone(R.id.sl_add_card, true)
                .setOnClickListener(R.id.ll_add_bank) { mOnBindNewCardClickListener?.invoke(position) }
        } else {
            holder.setGone(R.id.cl_bank_card, true).setGone(R.id.v_bottom_margin, true)
                .setGone(R.id.sl_add_card, position == mDatas.size - 1)
                .setOnClickListener(R.id.cl_bank_card) { mOnBankCardClickListener?.invoke(position) }
                .setOnClickListener(R.id.ll_add_bank) { mOnBindNewCardClickListener?.invoke(position) }
            (holder.getView<View>(R.id.iv_bank_bg) as ImageView).setImageResource(item.bankBg)
            (holder.getView<View>(R.id.iv_bank_logo) as RoundedImageView).setImageResource(item.bankLogo)
            // The card-type flag is true only when authStatus is 0. Its text is empty for
            // authStatus 1 and the unauthenticated label otherwise. The number view shows the last
            // four characters of bankCardNumber, or the whole value when it has four or fewer.
            holder.setText(R.id.tv_bank_name, item.bankShort)
                .setGone(R.id.tv_card_type, item.authStatus == 0)
                .setText(R.id.tv_card_type, if (item.authStatus == 1) "" else "未鉴权")
                .setText(
                    R.id.tv_dot_num, if (item.bankCardNumber.length > 4) item
                        .bankCardNumber
                        .substring(item.bankCardNumber.length - 4, item
                            .bankCardNumber.length) else item.bankCardNumber
                )
        }
    }



    /**
     * 添加银行卡点击事件
     * @param l (position: Int) -> Unit
     */
    fun setOnBindNewCardClickListener(l: (position: Int) -> Unit) {
        this.mOnBindNewCardClickListener = l
    }

    /**
     * 已绑定银行卡点击事件
     * @param l (position: Int) -> Unit
     */
    fun setOnBankCardClickListener(l: (position: Int) -> Unit) {
        this.mOnBankCardClickListener = l
    }
}
