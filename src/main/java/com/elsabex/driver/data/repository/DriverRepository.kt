/*
 * Exposes the driver app's remote operations as Kotlin flows: member info, identity and vehicle
 * certification, driver and vehicle binding, bank-card binding, and face verification. Each method
 * wraps exactly one ApiService call in a cold flow that emits that call's response once and then
 * completes. flowOn(Dispatchers.IO) moves the network work off the collector's dispatcher, so
 * callers can collect from the main thread. The methods share no state besides the injected
 * ApiService, so they can be called in any order.
 */
package com.elsabex.driver.data.repository

import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.entity.BankCardEntity
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.entity.api.request.BankCardConfirmCompanyRequest
import com.elsabex.driver.entity.api.request.BankCardConfirmPersonalRequest
import com.elsabex.driver.entity.api.request.BankCardSendCodeCompanyRequest
import com.elsabex.driver.entity.api.request.BankCardSendCodePersonalRequest
import com.elsabex.driver.entity.api.request.CarrierCertificationRequest
import com.elsabex.driver.entity.api.request.DriverCardCertificationRequest
import com.elsabex.driver.entity.api.request.DriverIdCardCertificationRequest
import com.elsabex.driver.entity.api.request.PeopleVehicleCertificationRequest
import com.elsabex.driver.entity.api.request.QualificationCertificationRequest
import com.elsabex.driver.entity.api.request.TrailerRoadCertificationRequest
import com.elsabex.driver.entity.api.request.TrailerVehicleCertificationRequest
import com.elsabex.driver.entity.api.request.TransportPermitCertificationRequest
import com.elsabex.driver.entity.api.request.VehicleCertificationRequest
import com.elsabex.driver.entity.api.result.MemberInfoResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Built by javax.inject from the injected ApiService. Arguments are passed through unchanged, and
 * nulls are not checked here, so any validation is left to ApiService or the server.
 */
class DriverRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * Nothing is sent when this method returns: the request runs only when the flow is collected,
     * and every new collection sends the request again. If apiService throws, the exception
     * reaches the collector, so callers need catch or try around collect.
     */
    suspend fun upgradeToVehicleOwner(): Flow<SimpleApiResponse> = flow {
        emit(apiService.upgradeToVehicleOwner())
    }.flowOn(Dispatchers.IO)

    /**
     * Both this and getMemberIndex produce ApiResponse<MemberInfoResult>, but they call different
     * ApiService endpoints, so they cannot be swapped without checking what each one fills in.
     */
    suspend fun getMemberInfo(): Flow<ApiResponse<MemberInfoResult>> = flow {
        emit(apiService.getMemberInfo())
    }.flowOn(Dispatchers.IO)

    suspend fun getMemberIndex(): Flow<ApiResponse<MemberInfoResult>> = flow {
        emit(apiService.getMemberIndex())
    }.flowOn(Dispatchers.IO)

    /**
     * The identity-card request may be null and is forwarded as is. The same holds for every
     * certification method below.
     */
    suspend fun driverIdcardCertification(request: DriverIdCardCertificationRequest?): Flow<SimpleApiResponse> =
        flow {
            emit(apiService.driverIdcardCertification(request))
        }.flowOn(Dispatchers.IO)


    suspend fun driverCardCertification(request: DriverCardCertificationRequest?): Flow<SimpleApiResponse> =
        flow {
            emit(apiService.driverCardCertification(request))
        }.flowOn(Dispatchers.IO)

    suspend fun qualificationCertification(
        request: QualificationCertificationRequest?
    ): Flow<SimpleApiResponse> =
        flow {
            emit(apiService.qualificationCertification(request))
        }.flowOn(Dispatchers.IO)

    /**
     * Unlike the earlier certification calls, this one and vehicleCertification wrap a String
     * payload in ApiResponse instead of returning SimpleApiResponse.
     */
    suspend fun transportPermitCertification(
        request: TransportPermitCertificationRequest?
    ): Flow<ApiResponse<String>> = flow {
        emit(apiService.transportPermitCertification(request))
    }.flowOn(Dispatchers.IO)

    suspend fun vehicleCertification(
        request: VehicleCertificationRequest?
    ): Flow<ApiResponse<String>> = flow {
        emit(apiService.vehicleCertification(request))
    }.flowOn(Dispatchers.IO)

    suspend fun peopleAndVehicleCertification(
        request: PeopleVehicleCertificationRequest?
    ): Flow<SimpleApiResponse> =
        flow {
            emit(apiService.peopleAndVehicleCertification(request))
        }.flowOn(Dispatchers.IO)

    /**
     * The repository name and the ApiService name differ here: this forwards to
     * uploadGuaVehicleCardImg.
     */
    suspend fun guaVehicleCertification(
        request: TrailerVehicleCertificationRequest?
    ): Flow<SimpleApiResponse> =
        flow {
            emit(apiService.uploadGuaVehicleCardImg(request))
        }.flowOn(Dispatchers.IO)

    /**
     * Forwards to uploadGuaRoadTransImg with the trailer road request unchanged.
     */
    suspend fun guaRoadTransCertification(
        request: TrailerRoadCertificationRequest?
    ): Flow<SimpleApiResponse> =
        flow {
            emit(apiService.uploadGuaRoadTransImg(request))
        }.flowOn(Dispatchers.IO)

    suspend fun carrierCertification(
        request: CarrierCertificationRequest?
    ): Flow<SimpleApiResponse> =
        flow {
            emit(apiService.carrierCertification(request))
        }.flowOn(Dispatchers.IO)

    /**
     * Searches by username and emits the list of DriverEntity from the response. Its sibling below
     * searches vehicles by plate.
     */
    suspend fun queryCommonCarrierDriver(
        username: String?
    ): Flow<ApiResponse<List<DriverEntity>>> = flow {
        emit(apiService.queryCommonCarrierDriver(username))
    }.flowOn(Dispatchers.IO)

    suspend fun queryCommonCarrierVehicle(
        vehiclePlate: String?
    ): Flow<ApiResponse<List<VehicleEntity>>> = flow {
        emit(apiService.queryCommonCarrierVehicle(vehiclePlate))
    }.flowOn(Dispatchers.IO)

    suspend fun selectDriver(
        keyword: String?
    ): Flow<ApiResponse<List<DriverEntity>>> = flow {
        emit(apiService.selectDriver(keyword))
    }.flowOn(Dispatchers.IO)

    /**
     * Three-argument overload that includes driverId. The two-argument overload below omits it and
     * calls a different ApiService overload. Kotlin picks one by argument count, so passing
     * driverId as null still selects this one.
     */
    suspend fun bindDriver(
        driverId: String?,
        phone: String?,
        smsCode: String?,
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.bindDriver(driverId, phone, smsCode))
    }.flowOn(Dispatchers.IO)

    suspend fun bindDriver(
        phone: String?,
        smsCode: String?,
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.bindDriver(phone, smsCode))
    }.flowOn(Dispatchers.IO)

    suspend fun driverInfoById(
        authId: String?
    ): Flow<ApiResponse<DriverEntity>> = flow {
        emit(apiService.driverInfoById(authId))
    }.flowOn(Dispatchers.IO)

    suspend fun delDriver(
        driverId: String?
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.delDriver(driverId))
    }.flowOn(Dispatchers.IO)

    /**
     * Both this and deleteVehicle take a vehicle id but call different endpoints (deleteCar and
     * deleteVehicle), so the choice between them matters.
     */
    suspend fun deleteCar(
        vehicleId: String?
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.deleteCar(vehicleId))
    }.flowOn(Dispatchers.IO)

    suspend fun deleteVehicle(
        vehicleId: String?
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.deleteVehicle(vehicleId))
    }.flowOn(Dispatchers.IO)

    suspend fun vehicleInfoById(
        vehicleId: String?
    ): Flow<ApiResponse<VehicleEntity>> = flow {
        emit(apiService.vehicleInfoById(vehicleId))
    }.flowOn(Dispatchers.IO)

    /**
     * Personal variant that opens an account and sends a verification code. The Company variant
     * takes a BankCardSendCodeCompanyRequest and calls a different endpoint.
     */
    suspend fun openAccountAndSendCode(
        request: BankCardSendCodePersonalRequest?
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.openAccountAndSendCode(request))
    }.flowOn(Dispatchers.IO)

    suspend fun openAccountAndSendCodeCompany(
        request: BankCardSendCodeCompanyRequest?
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.openAccountAndSendCodeCompany(request))
    }.flowOn(Dispatchers.IO)

    suspend fun bindCardSendCode(
        request: BankCardSendCodePersonalRequest?
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.bindCardSendCode(request))
    }.flowOn(Dispatchers.IO)

    /**
     * The names diverge from the personal flow: the company send-code step calls
     * bindCardSmallAuth, not a send-code endpoint.
     */
    suspend fun bindCardSendCodeCompany(
        request: BankCardSendCodeCompanyRequest?
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.bindCardSmallAuth(request))
    }.flowOn(Dispatchers.IO)

    /**
     * Confirms a personal card with the received code through bindCardByCode. The company
     * confirmation below uses bindCardBySmallAuth instead.
     */
    suspend fun bindCardConfirmCode(
        request: BankCardConfirmPersonalRequest?
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.bindCardByCode(request))
    }.flowOn(Dispatchers.IO)

    suspend fun bindCardConfirmCodeCompany(
        request: BankCardConfirmCompanyRequest?
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.bindCardBySmallAuth(request))
    }.flowOn(Dispatchers.IO)

    suspend fun getUnAuthBankCard(): Flow<ApiResponse<BankCardEntity>> = flow {
        emit(apiService.getUnAuthBankCard())
    }.flowOn(Dispatchers.IO)

    /**
     * Emits the face-verification URL as the String data of the response.
     */
    suspend fun getFaceIdAuthUrl(): Flow<ApiResponse<String>> = flow {
        emit(apiService.getFaceIdAuthUrl())
    }.flowOn(Dispatchers.IO)

    /**
     * authCode is a non-null Int, unlike the other nullable parameters, so callers must always
     * supply a value.
     */
    suspend fun updateFaceIdAuthResult(
        authId: String?,
        authCode: Int
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.updateFaceIdAuthResult(authId, authCode))
    }.flowOn(Dispatchers.IO)

    /**
     * Sends a base64 image string as given. This repository does no encoding or size checking.
     */
    suspend fun faceMatchBase64(
        base64Img: String?
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.faceMatchBASE64(base64Img))
    }.flowOn(Dispatchers.IO)

    /**
     * Forwards authId and the base64 image together to updateFaceImages, in that argument order.
     */
    suspend fun updateFace(
        authId: String?,
        base64Img: String?
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.updateFaceImages(authId, base64Img))
    }.flowOn(Dispatchers.IO)

}
