/*
 * Fills rows of a city list from RegionSelectDialog.CityPickerInfo items, showing each entry's
 * name and latter and marking picked entries with colour and a check icon.
 */
package com.elsabex.driver.widget.region

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.elsabex.driver.R

/**
 * 城市列表适配器
 *
 */
class RegionSelectAdapter(context: Context?, layoutId: Int, list: List<RegionSelectDialog.CityPickerInfo>) : CommonAdapter<RegionSelectDialog.CityPickerInfo>(context, layoutId, list) {

    override fun convert(holder: ViewHolder, entity: RegionSelectDialog.CityPickerInfo, position: Int) {
        // An entry whose latter is "#" is titled "全市" instead of its name; picked titles are blue,
        // others grey.
        holder.setText(R.id.pci_tv_title, if (entity.city.latter == "#") "全市" else entity.city.name)
                .setText(R.id.pci_tv_latter, entity.city.latter)
                .setTextColor(R.id.pci_tv_title, if (entity.isPick) 0xFF1188FF.toInt() else 0xFF807F80.toInt())

        val ivSelect = holder.getView<ImageView>(R.id.pci_iv_selected)
        if (entity.isPick) {
            ivSelect.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so a row's layout is the same
            // picked or not.
            ivSelect.visibility = View.INVISIBLE
        }
    }
}
