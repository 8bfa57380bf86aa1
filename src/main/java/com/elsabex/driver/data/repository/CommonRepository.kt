/*
 * A repository that wraps calls to ApiService and file uploads and holds no state besides the two
 * injected services. Most methods return a cold Flow that does nothing until it is collected; it
 * then makes one ApiService call on Dispatchers.IO and emits that response once. The five withdraw
 * methods share one endpoint and differ only in which argument slot carries "0". The two upload
 * methods choose between a multipart ApiService upload and an OSS upload on every call, and differ
 * in the result they return.
 */
package com.elsabex.driver.data.repository

import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.thirdsdk.oss.OSSOpenAPI
import com.elsabex.driver.util.convertApiMultipartBody
import com.elsabex.driver.util.isEmptyy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 通用数据仓库
 */
class CommonRepository @Inject constructor(
    private val apiService: ApiService,
    private val ossOpenAPI: OSSOpenAPI
) {
    /**
     * 签到/签出
     * @return Flow<SimpleApiResponse>
     * @param driverName 司机姓名
     * @param orderSn 运单编号
     * @param waybillSn 承运单编号
     */
    suspend fun updateSign(driverName: String?, orderSn: String?, waybillSn: String?) = flow {
        // Each collection sends the request again, and an exception thrown by apiService reaches
        // the collector rather than being emitted.
        emit(apiService.updateSign(driverName, orderSn, waybillSn))
    }.flowOn(Dispatchers.IO)

    /**
     * 修改认证类型为 5
     * @param username String
     */
    suspend fun updateAuthCodeTo5(username: String?) = flow {
        emit(apiService.updateAuthCodeTo5(username))
    }.flowOn(Dispatchers.IO)

    /**
     * 修改司机姓名
     * @param oldUserName String
     * @param newUsername String
     */
    suspend fun updateDriverUserName(oldUserName: String?, newUsername: String?) = flow {
        emit(apiService.updateDriverUserName(oldUserName, newUsername))
    }.flowOn(Dispatchers.IO)

    /**
     * 司机签订预约运单
     * @param orderSn String
     * @param vehicleNumberPlate String
     */
    suspend fun updateReserveOrder(orderSn: String?, vehicleNumberPlate: String?) = flow {
        emit(apiService.updateReserveOrder(orderSn, vehicleNumberPlate))
    }.flowOn(Dispatchers.IO)

    /**
     * 检查更新
     */
    suspend fun getNewVersion() = flow {
            // The argument 1 is fixed here, so callers cannot change it.
            emit(apiService.getNewVersion(1))
        }.flowOn(Dispatchers.IO)

    /**
     * 发送短信
     * @param phone String
     */
    suspend fun sendSmsCode(phone: String?) = flow {
        emit(apiService.sendSmsCode(phone))
    }.flowOn(Dispatchers.IO)

    /**
     * 修改认证
     * @param phone String
     */
    suspend fun changeAuth(phone: String?) = flow {
        emit(apiService.changeAuth(phone))
    }.flowOn(Dispatchers.IO)

    /**
     * 手机+验证码登录
     * @param phone String 手机号
     * @param smsCode String 验证码
     * @param version Long 版本号
     */
    suspend fun loginWithSms(phone: String?, smsCode: String?, version: Long, rId: String?, rName: String?) = flow {
        // 接口地址（已配置的请求基地址优先）不含 "49" 时使用带版本信息的登录接口
        if (!(BasicDataProxy.getDynamicIPHost().takeIf { it.startsWith("http") } ?: "http://203.0.113.10:8081").contains("49")) {
            // A dynamic host that does not start with "http", such as an empty one, is replaced by
            // the fixed default, so the "49" check then depends on the default alone; this
            // overload adds "android", version and both push identifiers.
            emit(apiService.loginWithSms(phone, smsCode, 2, "android", version, rId, rName))
        } else {
            // This overload sends no version, rId or rName, so those parameters are ignored on
            // this branch.
            emit(apiService.loginWithSms(phone, smsCode, 2, 49))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * 微信登录
     * @param openId String
     * @param accessToken String
     */
    suspend fun loginWithWechat(openId: String?, accessToken: String?) = flow {
        emit(apiService.loginWithWechat(openId, accessToken))
    }.flowOn(Dispatchers.IO)

    /**
     * 修改推送注册Id
     * @param registrationId String
     */
    suspend fun updateRegistrationId(registrationId: String?) = flow {
        emit(apiService.updateRegistrationId(registrationId))
    }.flowOn(Dispatchers.IO)

    /**
     * 车辆认证列表-撤销
     * 车辆认证
     * @param vehicleId String 车辆ID
     */
    suspend fun withdrawReviewVehicle(vehicleId: String?) = flow {
        // The vehicle id is followed by five slots and only one holds "0": here the second, and
        // the sibling methods below move it one slot to the right each, up to the sixth.
        emit(apiService.withdrawReview(vehicleId, "0", null,null,null,null))
    }.flowOn(Dispatchers.IO)
    /**
     * 道路运输认证列表-撤销
     * 道路运输认证
     * @param vehicleId String 车辆ID
     */
    suspend fun withdrawReviewRoadTransport(vehicleId: String?) = flow {
        emit(apiService.withdrawReview(vehicleId, null, "0", null,null,null))
    }.flowOn(Dispatchers.IO)
    /**
     * 挂车认证列表-撤销
     * @param vehicleId String 车辆ID
     */
    suspend fun withdrawReviewGuaVehicle(vehicleId: String?) = flow {
        emit(apiService.withdrawReview(vehicleId, null, null,"0",null,null))
    }.flowOn(Dispatchers.IO)

    /**
     * 挂车道路运输认证列表-撤销
     * 挂车道路运输认证
     * @param vehicleId String 车辆ID
     */
    suspend fun withdrawReviewGuaRoadTransport(vehicleId: String?) = flow {
        emit(apiService.withdrawReview(vehicleId, null, null, null,"0",null))
    }.flowOn(Dispatchers.IO)

    /**
     * 人车证明列表-撤销
     * 人车证明认证
     * @param vehicleId String 车辆ID
     */
    suspend fun withdrawReviewPeopleVehicle(vehicleId: String?) = flow {
        emit(apiService.withdrawReview(vehicleId, null, null, null,null,"0"))
    }.flowOn(Dispatchers.IO)

    /**
     * 消息列表 根据类型获取
     * @param type String 消息类型
     */
    suspend fun getMessageListByType(type: String?) = flow {
        emit(apiService.getMessageListByType(type))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取报送里程数据
     * @return Flow<ApiResponse<List<ReportedMileageEntity>>>
     */
    suspend fun getReportedMileage() = flow {
        emit(apiService.getReportedMileage())
    }.flowOn(Dispatchers.IO)

    /**
     * 上传文件
     * @param realPath String 文件完整路径
     */
    suspend fun uploadFileToStr(realPath: String?): String? {
        // A null or empty path returns an empty string without any network call, while
        // uploadFileToEnt returns null for the same input.
        if (realPath.isEmptyy()) return ""
        // The result stays as the empty string when the upload fails or returns no data, so
        // callers see "" for those failures too.
        var result: String? = ""
        // The flag is read on every call, so changing it affects the next upload.
        if (!BasicDataProxy.isUseALiOSSConnection) {
            // The non-null assertion depends on the isEmptyy check above having ruled out null.
            val file = realPath!!.convertApiMultipartBody()
            val response = apiService.uploadFile(file)
            if (response.isSuccess) {
                response.data?.let {
                    result = it.url
                }
            }
        } else {
            // The OSS result is nullable; a null result, a failure or a missing ossUrl each leave
            // the result unchanged.
            val uploadResult = ossOpenAPI.ossUploadSuspendAsync(realPath!!)
            if (uploadResult?.isSuccess == true && uploadResult.ossUrl != null) {
                result = uploadResult.ossUrl
            }
        }
        return result
    }

    /**
     * 上传文件1
     * @param realPath String 文件完整路径
     * @return FileUploadResult?
     */
    suspend fun uploadFileToEnt(realPath: String?): FileUploadResult? {
        // A null or empty path gives null here rather than an empty string.
        if (realPath.isEmptyy()) return null
        return if (!BasicDataProxy.isUseALiOSSConnection) {
            val file = realPath!!.convertApiMultipartBody()
            val response = apiService.uploadFile(file)
            if (response.isSuccess) {
                // The server's FileUploadResult is returned unchanged, and it may itself be null.
                response.data
            } else {
                null
            }
        } else {
            val uploadResult = ossOpenAPI.ossUploadSuspendAsync(realPath!!)
            if (uploadResult?.isSuccess == true && uploadResult.ossUrl != null) {
                // An OSS upload gives only a URL and a file name, so the third field of
                // FileUploadResult is left null.
                FileUploadResult(uploadResult.ossUrl, uploadResult.fileName, null)
            } else {
                null
            }
        }
    }

    /**
     * 根据字典类型获取字典数据
     * @param type String 字典类型
     */
    suspend fun httpGetSysDictDataList(type: String?) = flow {
        // The dictionary type is passed on unchanged, including null.
        emit(apiService.apiGetSysDictDataList(type))
    }.flowOn(Dispatchers.IO)

}
