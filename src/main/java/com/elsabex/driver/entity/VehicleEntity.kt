package com.elsabex.driver.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 车辆及其证件（行驶证、道路运输证、挂车行驶证、挂车道路运输证、人车合影）。
 * 审核状态：0 待审核、1 审核通过、2 未通过（附审核意见）。isSelect 只在选车列表中使用。
 */
@Parcelize
data class VehicleEntity(
    val vehicleId: Int = 0,
    // 行驶证
    val drivingPermitMainImg: String? = null,
    val drivingPermitCopyImg: String? = null,
    val drivingPermitCopyTergalImg: String? = null,
    val vehicleNumberPlate: String? = null,
    val vehicleModel: String? = null,
    val vehicleLength: String? = null,
    val cargoCapacity: String? = null,
    val approvedLoadCapacity: String? = null,
    val axlenum: String? = null,
    val externalSize: String? = null,
    val useNature: String? = null,
    val vehicleType: String? = null,
    val vehicleOwner: String? = null,
    val vin: String? = null,
    val cardCoreNumber: String? = null,
    val registerDate: String? = null,
    val issueDate: String? = null,
    val examineEffectiveDate: String? = null,
    val totalMass: String? = null,
    val curbWeight: String? = null,
    val vehicleVerifyStatus: Int = 0,
    val vehicleAuditOpinion: String? = null,
    // 道路运输证
    val roadTransportMainImg: String? = null,
    val roadTransportCopyImg: String? = null,
    val roadTransportNumber: String? = null,
    val roadTransportName: String? = null,
    val transportVehicleNumberPlate: String? = null,
    val openingDate: String? = null,
    val businessLicenseNumber: String? = null,
    val businessNature: String? = null,
    val transportValid: String? = null,
    val roadTransportVerifyStatus: Int = 0,
    val roadTransportAuditOpinion: String? = null,
    // 挂车行驶证
    val trailerCertificateMainImg: String? = null,
    val trailerCertificateCopyImg: String? = null,
    val trailerCertificateCopyTergalImg: String? = null,
    val trailerNumber: String? = null,
    val trailerOwner: String? = null,
    val trailerType: String? = null,
    val trailerUseNature: String? = null,
    val trailerExternalSize: String? = null,
    val trailerVin: String? = null,
    val trailerCoreNumber: String? = null,
    val trailerRegisterDate: String? = null,
    val trailerIssueDate: String? = null,
    val trailerExamineEffectiveDate: String? = null,
    val trailerTotalMass: String? = null,
    val trailerCurbWeight: String? = null,
    val trailerApprovedLoadCapacity: String? = null,
    val trailerCertificateStatus: Int = 0,
    val trailerCertificateOpinion: String? = null,
    // 挂车道路运输证
    val trailerRoadTransportMainImg: String? = null,
    val trailerRoadTransportCopyImg: String? = null,
    val trailerRoadTransportNumber: String? = null,
    val trailerRoadTransportName: String? = null,
    val trailerTransportVehicleNumberPlate: String? = null,
    val trailerTransportOpeningDate: String? = null,
    val trailerBusinessLicenseNumber: String? = null,
    val trailerTransportValid: String? = null,
    val trailerRoadTransportVerifyStatus: Int = 0,
    val trailerRoadTransportAuditOpinion: String? = null,
    // 人车合影与车身照片
    val peopleAndVehicleImg: String? = null,
    val foodSpecificImg: String? = null,
    val vehicleRightSideImg: String? = null,
    val vehicleTailImg: String? = null,
    val peopleStatus: Int = 0,
    val peopleOpinion: String? = null,
    var isSelect: Boolean = false
) : Parcelable
