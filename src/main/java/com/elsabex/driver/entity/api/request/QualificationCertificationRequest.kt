package com.elsabex.driver.entity.api.request

/**
 * Only authId may be null; every other field must be supplied.
 */
data class QualificationCertificationRequest(
    var authId: String?, //认证信息id
    var authCode: Int, // 认证类型
    var credentialsMainImg: String,// 证件主面照片
    var credentialsCopyImg: String,//背面照片
    var credentialsName: String,//证件名称
    var credentialsNumber: String,//证件号码
    var credentialsEffectiveDate: String,//证件有效期
)
