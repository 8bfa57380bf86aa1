/*
 * Login response holding the access token, an optional second token and the user profile.
 */
package com.elsabex.driver.entity.api.result

data class LoginResult(
    val access_token: String,
    val rong_token: String?,
    val user: LoginResultUser
)
