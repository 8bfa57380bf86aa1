package com.elsabex.driver.entity

/**
 * 字典数据，如应用配置 app_config 中的 customer_service_phone
 */
data class DictDataEntity(
    val dictLabel: String?,
    val dictValue: String?
)
