/*
 * Holds one filter option's label and whether it is currently selected.
 */
package com.elsabex.driver.widget.carfilter

data class FilterEntity(
        val name: String,
        var isSelect: Boolean
)
