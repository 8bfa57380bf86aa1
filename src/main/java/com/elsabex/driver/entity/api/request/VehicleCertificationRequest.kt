package com.elsabex.driver.entity.api.request

/**
 * Only vehicleId may be null. Every other field, including weights, sizes and dates, is a non-null
 * String, so callers must pass text for each one.
 */
data class VehicleCertificationRequest (
    var vehicleId: String?, //车辆id
    var drivingPermitMainImg: String, //行驶证主页
    var drivingPermitCopyImg: String, //行驶证副页
    var drivingPermitCopyTergalImg: String, //行驶证副页背页照
    var vehicleNumberPlate: String, //车牌号
    var vehicleModel: String, //车型
    var vehicleLength: String, //车长
    var cargoCapacity: String, //载货量
    var approvedLoadCapacity: String, //核定载质量
    var axlenum: String, //轴数
    var externalSize: String, //外部尺寸
    var useNature: String, //使用性质
    var vehicleType: String, //车辆类型
    var vehicleOwner: String, //所有人
    var vin: String, //车识别代码
    var cardCoreNumber: String, //卡芯编号
    var registerDate: String, //注册日期
    var issueDate: String, //发证日期
    var examineEffectiveDate: String, //检验有效期
    var totalMass: String, //总质量
    var curbWeight: String //整备质量
)
