package com.elsabex.driver.entity

/**
 * 我的页面证件卡片的一行：标题、审核状态文字及其颜色
 */
data class MineCardInfoEntity(
    val title: String,
    val info: String,
    val color: Int
)
