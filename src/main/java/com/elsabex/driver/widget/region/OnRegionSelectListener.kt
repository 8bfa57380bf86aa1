/*
 * Callback interface through which a list of CityEntity items is delivered as the region
 * selection.
 */
package com.elsabex.driver.widget.region

import com.elsabex.driver.entity.CityEntity

interface OnRegionSelectListener {
    fun onRegionSelected(list: List<CityEntity>)
}
