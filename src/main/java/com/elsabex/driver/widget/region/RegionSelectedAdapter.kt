/*
 * Lists chosen CityEntity items by name; tapping a name passes that row's position to the listener
 * given to setOnRegionDelClickListener.
 */
package com.elsabex.driver.widget.region

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R
import com.elsabex.driver.entity.CityEntity

/**
 * 区域已选择列表适配器
 *
 */
class RegionSelectedAdapter(context: Context?, layoutId: Int, list: List<CityEntity>) : CommonAdapter<CityEntity>(context, layoutId, list) {
    private var mOnRegionDelClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, entity: CityEntity, position: Int) {
        // The lambda captures the position from this bind; with no listener set, the tap does
        // nothing.
        holder.setText(R.id.tv_region_name, entity.name)
                .setOnClickListener(R.id.tv_region_name) { mOnRegionDelClickListener?.invoke(position) }
    }

    fun setOnRegionDelClickListener(l: (Int) -> Unit) {
        mOnRegionDelClickListener = l
    }
}
