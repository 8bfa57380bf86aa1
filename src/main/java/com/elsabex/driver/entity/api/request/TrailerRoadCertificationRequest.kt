/*
 * Holds the fields of a trailer's road transport certification, keyed by vehicle ID, as one
 * request object.
 */
package com.elsabex.driver.entity.api.request

/**
 * Every property is a non-null mutable String, so callers must supply each value, including images
 * and dates, as text.
 */
data class TrailerRoadCertificationRequest(
    var vehicleId: String, //车辆ID
    var trailerRoadTransportMainImg: String,  //道路运输证（主）
    var trailerRoadTransportCopyImg: String, //道路运输证（内页）
    var trailerRoadTransportNumber: String,   //道路运输证号
    var trailerRoadTransportName: String,     //道路运输证名称
    var trailerTransportVehicleNumberPlate: String, //车牌号
    var trailerTransportOpeningDate: String, //开户时间
    var trailerBusinessLicenseNumber: String, //营业执照号
    var trailerTransportValid: String
)
