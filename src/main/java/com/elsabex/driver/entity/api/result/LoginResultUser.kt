/*
 * User profile nested in login and member results; only userId and hasSetPass are non-null.
 */
package com.elsabex.driver.entity.api.result

data class LoginResultUser(
    val userId: String,
    val username: String?,
    val nickName: String?,
    val phone: String?,
    val avatar: String?,
    val hasSetPass: Int,
    val userType: String?,
    val suggestCode: String?
)
