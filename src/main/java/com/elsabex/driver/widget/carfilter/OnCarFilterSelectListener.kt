/*
 * Receives the selected length and model names when the filter is confirmed.
 */
package com.elsabex.driver.widget.carfilter

interface OnCarFilterSelectListener {
    fun onCarFilterSelected(carLength: List<String>, carModel: List<String>)
}
