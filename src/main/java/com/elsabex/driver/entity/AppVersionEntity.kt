/*
 * Holds one app version record; remark is the only field that may be null.
 */
package com.elsabex.driver.entity

data class AppVersionEntity(
    val forceUpdate: Int,
    val id: Int,
    val remark: String?,
    val terminal: Int,
    val updateTime: String,
    val versionCode: Int,
    val versionName: String
)
