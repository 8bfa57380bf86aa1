package com.elsabex.driver.entity.api.request

/**
 * 车辆营运证认证请求
 */
data class TransportPermitCertificationRequest(
    //车辆id
    var vehicleId: String?,

    //正面主页
    var roadTransportMainImg: String,

    //副页明粗照片
    var roadTransportCopyImg: String,

    //道路运输证号
    var roadTransportNumber: String,

    //经营人
    var roadTransportName: String,

    //车牌号码
    var transportVehicleNumberPlate: String,

    //发证日期
    var openingDate: String,

    //营业执照号码
    var businessLicenseNumber: String,

    //经营范围
    var businessNature: String,

    //证件有效期
    var transportValid: String
)
