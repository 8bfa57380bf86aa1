package com.elsabex.driver.entity.api.request

/**
 * 驾驶证认证
 */
data class DriverCardCertificationRequest(
    var authId: String?, //认证id
    var authCode: Int, //认证状态
    var drivingLicenceMainImg: String, //驾驶证主页照片
    var drivingLicenceCopyImg: String, //驾驶证副页照片
    var drivingLicenceName: String, //姓名
    var drivingLicence: String, // 驾驶证证号
    var quasiDrivingType: String, //准驾车型
    var issuingOrganizations: String, //发证机关
    var drivingLicenceIssueDate: String, //发证日期
    var effectiveStartDate: String, //有效起始日期
    var effectiveEndDate: String, //有效截止日期
)
