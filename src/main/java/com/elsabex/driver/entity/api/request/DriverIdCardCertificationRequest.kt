package com.elsabex.driver.entity.api.request

/**
 * 身份证认证
 */
data class DriverIdCardCertificationRequest(
    var authId: String?, //认证id
    var authCode: Int, //认证状态
    var idPortraitImg: String, //身份证个人头像照片
    var idNationalEmblemImg: String, //身份证国徽照片
    var identityCardName: String, //姓名
    var idCardNumber: String, //身份证号码
)
