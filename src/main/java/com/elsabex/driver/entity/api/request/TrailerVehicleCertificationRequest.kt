package com.elsabex.driver.entity.api.request

/**
 * @ClassName TrailerVehicleCertificationRequest
 * @Description 挂车认证请求体
 */
data class TrailerVehicleCertificationRequest (
    var vehicleId: String,                          // 车辆ID

    var trailerCertificateMainImg: String,                  // 车辆行驶证主照片
    var trailerCertificateCopyImg: String,                  // 车辆行驶证副照片
    var trailerCertificateCopyTergalImg: String,            // 车辆行驶证附页
    var trailerNumber: String,                      // 车牌号
    var trailerOwner: String,                       // 所有人
    var trailerType: String,                        // 车辆类型
    var trailerUseNature: String,                   // 使用性质
    var trailerExternalSize: String,                // 外廓尺寸
    var trailerVin: String,                         // VIN编码
    var trailerCoreNumber: String,                  // 核定载人数
    var trailerRegisterDate: String,                // 注册日期
    var trailerIssueDate: String,                   // 发证日期
    var trailerExamineEffectiveDate: String,        // 检验有效期
    var trailerTotalMass: String,                   // 总质量
    var trailerCurbWeight: String,                  // 整备质量
    var trailerApprovedLoadCapacity: String,        // 核定载重

)
