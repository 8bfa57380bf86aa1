package com.elsabex.driver.entity.api.request

/**
 * 更新用户信息请求
 */
data class UpdateUserInfoRequest(
    //用户id
    var userId: String?,

    //头像
    var avatar: String?
)
