/*
 * Carries one vehicle id and four non-null photo strings for a single certification submission.
 */
package com.elsabex.driver.entity.api.request

data class PeopleVehicleCertificationRequest(
    var vehicleId: String, // 车辆id
    var peopleAndVehicleImg: String,//人车合照
    var foodSpecificImg: String,//食安专车照片
    var vehicleRightSideImg: String,//车辆右侧照片
    var vehicleTailImg: String,//车辆尾箱照片
)
