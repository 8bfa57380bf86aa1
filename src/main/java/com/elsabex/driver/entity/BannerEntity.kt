/*
 * Immutable banner record; data class equality and copy cover all eight fields.
 */
package com.elsabex.driver.entity

data class BannerEntity(
    val desc: String,
    val id: Int,
    val imagePath: String,
    val isVisible: Int,
    val order: Int,
    val title: String,
    val type: Int,
    val url: String
)
