/*
 * Declares the driver app's HTTP endpoints as suspend functions that Retrofit turns into requests,
 * each parsing its reply through the app's ApiResponse, SimpleApiResponse, WebApiResponse or
 * PagingList wrappers. Returning ResponseBody leaves the raw reply (OCR, coordinate conversion,
 * public IP, contract view) for the caller to parse and close. Paths begin with a slash, so they
 * resolve from the root of the base URL's host. The two calls marked with an API_HOST header carry
 * another host as a plain request header. Some calls form sequences, such as getting a pay code
 * before seizeOrderPay.
 */
package com.elsabex.driver.data.remote

import com.elsabex.driver.data.remote.response.ApiResponse
import com.elsabex.driver.data.remote.response.PagingList
import com.elsabex.driver.data.remote.response.SimpleApiResponse
import com.elsabex.driver.data.remote.response.WebApiResponse
import com.elsabex.driver.entity.AppVersionEntity
import com.elsabex.driver.entity.BankCardEntity
import com.elsabex.driver.entity.BankSignPaEntity
import com.elsabex.driver.entity.BillDetailEntity
import com.elsabex.driver.entity.BillEntity
import com.elsabex.driver.entity.DictDataEntity
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.FirmZoneListEntity
import com.elsabex.driver.entity.PushMsgEntity
import com.elsabex.driver.entity.RemoteMsgListEntity
import com.elsabex.driver.entity.ReportedMileageEntity
import com.elsabex.driver.entity.ReserveEntity
import com.elsabex.driver.entity.SubscriptionRuleEntity
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.entity.WalletBalanceEntity
import com.elsabex.driver.entity.WaybillEntity
import com.elsabex.driver.entity.WaybillOrderDisputeEntity
import com.elsabex.driver.entity.WaybillOrderEntity
import com.elsabex.driver.entity.WaybillOrderTrackEntity
import com.elsabex.driver.entity.WxBillEntity
import com.elsabex.driver.entity.WxPayEntity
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
import com.elsabex.driver.entity.api.request.UpdateUserInfoRequest
import com.elsabex.driver.entity.api.request.VehicleCertificationRequest
import com.elsabex.driver.entity.api.request.WithdrawCashRequest
import com.elsabex.driver.entity.api.result.EnterIntoOrderResult
import com.elsabex.driver.entity.api.result.FileUploadResult
import com.elsabex.driver.entity.api.result.IndexListResult
import com.elsabex.driver.entity.api.result.LoginResult
import com.elsabex.driver.entity.api.result.MemberInfoResult
import com.elsabex.driver.entity.api.result.ReserveAndAmountResult
import com.elsabex.driver.entity.api.result.WaybillPayCodeResult

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {

    /**
     * ==========================================================================
     *                          Login & Auth Store
     * ==========================================================================
     */

    /**发送短信验证码 */
    @GET("/mobile/common/getSmsCode")
    suspend fun sendSmsCode(@Query("phone") phone: String?): SimpleApiResponse

    /**短信登录 */
    @GET("/mobile/loginManager/login")
    suspend fun loginWithSms(
        @Query("phone") phone: String?,
        @Query("smsCode") smsCode: String?,
        @Query("userType") userType: Int,
        @Query("platform") platform: String,
        @Query("version") version: Long,
        @Query("registerRegistrationId") registerRegistrationId: String?,
        @Query("registerRegistrationName") registerRegistrationName: String?
    ): ApiResponse<LoginResult>

    /**短信登录 */
    @GET("/mobile/loginManager/login")
    suspend fun loginWithSms(
        @Query("phone") phone: String?,
        @Query("smsCode") smsCode: String?,
        @Query("userType") userType: Int,
        @Query("ip") ip: Int
    ): ApiResponse<LoginResult>

    /**微信登录 */
    @GET("/mobile/app/member/loginByWechat")
    suspend fun loginWithWechat(
        @Query("openid") openId: String?,
        @Query("access_token") accessToken: String?
    ): ApiResponse<LoginResult>

    /**更新用户信息 */
    @POST("/mobile/loginManager/updateUserInfo")
    suspend fun updateUserInfo(@Body request: UpdateUserInfoRequest): SimpleApiResponse

    /**我的页面 */
    @GET("/mobile/driver/member/memberIndexV2")
    suspend fun getMemberIndex(): ApiResponse<MemberInfoResult>

    /**会员信息 */
    @GET("/mobile/driver/member/memberInfoV2")
    suspend fun getMemberInfo(): ApiResponse<MemberInfoResult>

    /**司机信息 */
    @GET("/mobile/driver/member/driverInfo")
    suspend fun driverInfoById(@Query("authId") authId: String?): ApiResponse<DriverEntity>

    /**车辆信息 */
    @GET("/mobile/driver/member/vehicleInfo")
    suspend fun vehicleInfoById(@Query("vehiclId") vehicleId: String?): ApiResponse<VehicleEntity>

    /**查询承运人司机账号 */
    @GET("/mobile/driver/commonCarrier/queryCommonCarrierDriver")
    suspend fun queryCommonCarrierDriver(@Query("userName") userName: String?): ApiResponse<List<DriverEntity>>

    /**承运人接单 */
    @GET("/mobile/driver/waybill/commonCarrierAcceptOrder")
    suspend fun carrierAcceptOrder(
        @Query("driverAuthId") driverAuthId: String,
        @Query("vehicleId") vehicleId: String,
        @Query("waybillId") waybillId: String
    ): SimpleApiResponse

    /**查询承运人车辆 */
    @GET("/mobile/driver/commonCarrier/queryCommonCarrierVehicle")
    suspend fun queryCommonCarrierVehicle(@Query("vehicleNumberPlate") vehiclePlate: String?): ApiResponse<List<VehicleEntity>>

    /**查询司机 */
    @GET("/mobile/driver/member/selectDriver")
    suspend fun selectDriver(@Query("keyword") keyword: String?): ApiResponse<List<DriverEntity>>

    /**车辆认证 */
    @POST("/mobile/driver/member/vehicleCertification")
    suspend fun vehicleCertification(@Body request: VehicleCertificationRequest?): ApiResponse<String>

    /**人车合一认证 */
    @POST("/mobile/driver/member/peopleAndVehicleImgUpload")
    suspend fun peopleAndVehicleCertification(@Body request: PeopleVehicleCertificationRequest?): SimpleApiResponse

    /**承运人认证 */
    @POST("/mobile/driver/member/carrierCertification")
    suspend fun carrierCertification(@Body request: CarrierCertificationRequest?): SimpleApiResponse

    /**资质认证 */
    @POST("/mobile/driver/member/qualificationCertification")
    suspend fun qualificationCertification(@Body request: QualificationCertificationRequest?): SimpleApiResponse

    /**撤回审核 */
    @GET("/mobile/common/withdrawReview")
    suspend fun withdrawReview(
        @Query("vehicleId") vehicleId: String?,
        @Query("vehicleVerifyStatus") vehicleVerifyStatus: String?,
        @Query("roadTransportVerifyStatus") roadTransportVerifyStatus: String?,
        @Query("trailerCertificateStatus") trailerCertificateStatus: String?,
        @Query("trailerRoadTransportVerifyStatus") trailerRoadTransportVerifyStatus: String?,
        @Query("peopleStatus") peopleStatus: String?
    ): SimpleApiResponse

    /**删除司机 */
    @GET("/mobile/driver/member/delDriver")
    suspend fun delDriver(@Query("driverId") driverId: String?): SimpleApiResponse

    /**删除车辆 */
    @GET("/mobile/driver/member/deleteVehicle")
    suspend fun deleteVehicle(@Query("vehiclId") vehicleId: String?): SimpleApiResponse

    /**解绑车辆 */
    @GET("/mobile/driver/member/deleteCar")
    suspend fun deleteCar(@Query("vehiclId") vehicleId: String?): SimpleApiResponse

    /**新增司机 */
    @GET("/mobile/driver/member/bindDriver")
    suspend fun bindDriver(
        @Query("driverId") driverId: String?,
        @Query("phone") phone: String?,
        @Query("smsCode") smsCode: String?
    ): SimpleApiResponse

    /**新增司机 */
    @GET("/mobile/driver/member/addDriver")
    suspend fun bindDriver(
        @Query("phone") phone: String?,
        @Query("smsCode") smsCode: String?
    ): SimpleApiResponse


    /**
     * ==========================================================================
     *                          Picture
     * ==========================================================================
     */

    /**识别身份证 */
    @GET("/externalsystem/ocr/idcardRecognition")
    suspend fun ocrIdCardRecognition(
        @Query("imgUrl") imgUrl: String,
        @Query("side") side: String
    ): ResponseBody

    /**识别驾驶证 */
    @GET("/externalsystem/ocr/drivingLicenseRecognition")
    suspend fun ocrDrivingLicenseRecognition(
        @Query("imgUrl") imgUrl: String,
        @Query("side") side: String
    ): ResponseBody

    /**识别车辆行驶证 */
    @GET("/externalsystem/ocr/drivingPermitRecognition")
    suspend fun ocrDrivingPermitRecognition(
        @Query("imgUrl") imgUrl: String,
        @Query("side") side: String
    ): ResponseBody

    /**识别道路运输许可证 */
    @GET("/externalsystem/ocr/transportPermitRecognition")
    suspend fun ocrTransportPermitRecognition(
        @Query("imgUrl") imgUrl: String,
    ): ResponseBody

    /**识别营业执照 */
    @GET("/externalsystem/ocr/businessLicenseRecognition")
    suspend fun ocrBusinessLicenseRecognition(
        @Query("imgUrl") imgUrl: String,
    ): ResponseBody

    /**身份证认证 */
    @POST("/mobile/driver/member/driverIdcardCertification")
    suspend fun driverIdcardCertification(@Body request: DriverIdCardCertificationRequest?): SimpleApiResponse

    /**资格证认证 */
    @POST("/mobile/driver/member/drivercardCertification")
    suspend fun driverCardCertification(@Body request: DriverCardCertificationRequest?): SimpleApiResponse

    /**道路运输证认证 */
    @POST("/mobile/driver/member/transportPermitCertification")
    suspend fun transportPermitCertification(@Body request: TransportPermitCertificationRequest?): ApiResponse<String>

    /**挂车道路运输证上传 */
    @POST("/mobile/driver/member/uploadTrailerTransportCertificate")
    suspend fun uploadGuaRoadTransImg(@Body request: TrailerRoadCertificationRequest?): SimpleApiResponse

    /**挂车行驶证上传 */
    @POST("/mobile/driver/member/peopleAndVehicleImgUpload")
    suspend fun uploadGuaVehicleCardImg(@Body request: TrailerVehicleCertificationRequest?): SimpleApiResponse


    /**
     * ==========================================================================
     *                          HomePage
     * ==========================================================================
     */

    @GET("/mobile/driver/report/enterIntoOrder")
    suspend fun getEnterIntoOrder(): ApiResponse<EnterIntoOrderResult>

    /**首页数据 */
    @GET("/mobile/driver/index/indexList")
    suspend fun indexList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<IndexListResult>

    /**货源大厅 */
    @GET("/mobile/driver/waybill/freightSourceHall")
    suspend fun freightSourceHall(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<WaybillEntity>>


    /**
     * ==========================================================================
     *                          Order
     * ==========================================================================
     */

    /**司机订单列表 */
    @GET("/mobile/driver/order/getDriverOrderList")
    suspend fun getDriverOrderList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderStatus") orderStatus: String
    ): ApiResponse<PagingList<WaybillOrderEntity>>


    /**取消预约 */
    @GET("/mobile/reserve/cancelReserve")
    suspend fun cancelReserve(
        @Query("orderIds") orderIds: String,
        @Query("reserveId") reserveId: String?
    ): SimpleApiResponse

    /**下单 */
    @GET("/mobile/driver/waybill/placeOrder")
    suspend fun placeOrder(
        @Query("waybillId") waybillId: Int,
        @Query("insuranceWhether") insuranceWhether: Int
    ): ApiResponse<Int>

    /**重新预约，返回微信支付参数 */
    @GET("/mobile/driver/weiXinPay/rebookWxCreateOrder")
    suspend fun reReserve(
        @Query("orderIds") orderIds: String,
        @Query("newReserveId") newReserveId: String,
        @Query("oldReserveId") oldReserveId: String
    ): ApiResponse<WxPayEntity>

    /**工单接口 */
    @POST("/mobile/driver/report/orderReportV3")
    suspend fun orderReport(@Body data: String): SimpleApiResponse

    /**退出排队 */
    @GET("/mobile/driver/report/dequeue")
    suspend fun dequeueOrder(): SimpleApiResponse

    /**预约时间 */
    @GET("/mobile/reserve/goReserve")
    suspend fun reserveTime(
        @Query("orderIds") orderIds: String,
        @Query("reserveId") reserveId: String
    ): SimpleApiResponse

    /**确认运费 */
    @GET("/mobile/driver/order/updateConfirmFreight")
    suspend fun confirmFreight(@Query("orderId") orderId: Int): SimpleApiResponse

    /**抢单支付 */
    @GET("/mobile/driver/waybill/seizeOrderPay")
    suspend fun platFindCarWaybillPay(
        @Query("waybillId") waybillId: String,
        @Query("authCode") authCode: String,
        @Query("insuranceWhether") insuranceWhether: Int,
        @Query("messageOrderNo") messageOrderNo: String?,
        @Query("vehicleNumberPlate") vehicleNumberPlate: String?,
        @Query("driverAuthId") driverAuthId: String?,
    ): SimpleApiResponse

    /**抢单前先获取支付码*/
    @GET("/mobile/driver/waybill/getPayCode")
    suspend fun platFindCarPayCode(@Query("waybillId") waybillId: String): ApiResponse<WaybillPayCodeResult>

    /**重新预约 */
    @GET("/mobile/reserve/rebook")
    suspend fun reReserveOld(
        @Query("orderIds") orderIds: String,
        @Query("newReserveId") newReserveId: String,
        @Query("oldReserveId") oldReserveId: String
    ): SimpleApiResponse

    /**改约开关及金额 */
    @GET("/mobile/reserve/rebookSwitchAndAmount")
    suspend fun rebookSwitchAndAmount(
        @Query("rebookDate") rebookDate: String,
        @Query("newDate") newDate: String
    ): ApiResponse<ReserveAndAmountResult>

    /**上传卸货回单 */
    @POST("/mobile/driver/order/addUnloadReceiptV2")
    @FormUrlEncoded
    suspend fun addUnloadReceipt(
        @Field("orderId") orderId: Int,
        @Field("unloadReceipt") unloadReceipt: String,
        @Field("unloadNet") unloadNet: String
    ): SimpleApiResponse

    /**上传装货回单 */
    @POST("/mobile/driver/order/addLoadingReceiptV2")
    @FormUrlEncoded
    suspend fun addLoadingReceipt(
        @Field("orderId") orderId: Int,
        @Field("loadingReceipt") loadingReceipt: String,
        @Field("loadingNet") loadingNet: String
    ): SimpleApiResponse

    /**订单详情 */
    @GET("/mobile/driver/order/getOrderById")
    suspend fun getOrderById(@Query("orderId") orderId: Int): ApiResponse<WaybillOrderEntity>

    /**工单记录 */
    @GET("/mobile/driver/report/reportList")
    suspend fun getReportList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<WaybillOrderEntity>>

    /**评价接口 */
    @GET("/mobile/driver/evaluate/addEvaluateOrder")
    suspend fun addEvaluateOrder(
        @Query("orderId") orderId: Int,
        @Query("evaluateType") evaluateType: Int,
        @Query("score") score: Int,
        @Query("evaluateContent") evaluateContent: String,
    ): SimpleApiResponse

    /**订单签名 */
    @GET("/mobile/driver/waybill/signatureOfOrder")
    suspend fun signatureOfOrder(@Query("orderId") orderId: Int): ApiResponse<String>

    /**运单签名 */
    @GET("/mobile/driver/waybill/signatureOfWaybill")
    suspend fun signatureOfWaybill(@Query("waybillId") waybillId: Int): ApiResponse<String>

    /**轨迹订单列表 */
    @GET("/mobile/driver/order/getTrackOrderList")
    suspend fun getTrackOrderList(): ApiResponse<List<WaybillOrderTrackEntity>>

    /**轨迹订单详情 */
    @GET("/mobile/driver/order/getOrderById")
    suspend fun getTrackOrderById(@Query("orderId") orderId: String): ApiResponse<WaybillOrderTrackEntity>

    /**需要上传轨迹的订单 */
    @GET("/mobile/driver/order/isNeedUploadTrack")
    suspend fun getTrackOrderListAMap(): ApiResponse<List<WaybillOrderEntity>>

    /**上传高德轨迹终端ID */
    @GET("/mobile/driver/member/uploadTid")
    suspend fun uploadAMapTid(@Query("tid") tid: String): SimpleApiResponse

    /**坐标转换 */
    @GET("/geoconv/v1/")
    @Headers("API_HOST:https://api.map.baidu.com")
    suspend fun coordinateConvert(
        @Query("ak") key: String,
        @Query("coords") coords: String,
        @Query("from") from: Int,
        @Query("to") to: Int,
    ): ResponseBody

    /**更新签署状态 */
    @GET("/pc/operationException/updateSign")
    suspend fun updateSign(
        @Query("driverName") driverName: String?, @Query("orderSn") orderSn: String?,
        @Query("waybillSn") waybillSn: String?
    ): SimpleApiResponse

    /**更新司机用户名 */
    @GET("/pc/operationException/updateDriverUserName")
    suspend fun updateDriverUserName(
        @Query("oldUserName") oldUserName: String?,
        @Query("newUsername") newUsername: String?
    ): SimpleApiResponse

    /**更新用户认证状态 */
    @GET("/pc/operationException/updateAuthCode")
    suspend fun updateAuthCodeTo5(@Query("username") username: String?): SimpleApiResponse

    /**运单支付 */
    @GET("/mobile/driver/waybill/waybillPay")
    suspend fun waybillPay(
        @Query("waybillId") waybillId: Int,
        @Query("authCode") authCode: String,
        @Query("insuranceWhether") insuranceWhether: Int,
        @Query("messageOrderNo") messageOrderNo: String,
    ): SimpleApiResponse

    /**更新预约订单 */
    @GET("/pc/operationException/updateReserveOrder")
    suspend fun updateReserveOrder(
        @Query("orderSn") orderSn: String?,
        @Query("vehicleNumberPlate") vehicleNumberPlate: String?,
    ): SimpleApiResponse

    /**获取可预约时间列表 */
    @GET("/mobile/reserve/getReserveList")
    suspend fun getReserveTimeList(
        @Query("pkMaterial") pkMaterial: String,
        @Query("reserveDate") reserveDate: String,
        @Query("pkCompany") pkCompany: String
    ): ApiResponse<List<ReserveEntity>>

    /**获取预约记录 */
    @GET("/mobile/reserve/getReserveOngoingAndHistory")
    suspend fun getReserveOngoing(
        @Query("isHistory") isHistory: Boolean,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<ReserveEntity>>

    /**获取预约历史 */
    @GET("/mobile/reserve/getReserveHistory")
    suspend fun getReserveHistory(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<PagingList<ReserveEntity>>

    /**获取需要预约的运单 */
    @GET("/mobile/reserve/getOrder")
    suspend fun getReserveOrder(): ApiResponse<List<WaybillOrderEntity>>


    /**
     * ==========================================================================
     *                          waybill
     * ==========================================================================
     */

    /**获取已上报里程 */
    @GET("/mobile/common/getReportedMileage")
    suspend fun getReportedMileage(): ApiResponse<List<ReportedMileageEntity>>

    /**保存订阅规则 */
    @POST("/mobile/driver/waybill/addSubscriptionRule")
    suspend fun addOrUpdateSubscriptionRule(@Body request: SubscriptionRuleEntity): SimpleApiResponse

    /**获取订阅规则 */
    @GET("/mobile/driver/waybill/selectSubscriptionRuleByUserId")
    suspend fun getSubscriptionRule(): ApiResponse<SubscriptionRuleEntity>

    /**运单详情 */
    @GET("/mobile/driver/waybill/getWaybillById")
    suspend fun getWaybillById(
        @Query("waybillId") waybillId: Int
    ): ApiResponse<WaybillEntity>

    /**获取运单支付码 */
    @GET("/mobile/driver/waybill/getWaybillPayCode")
    suspend fun getWaybillPayCode(@Query("waybillId") waybillId: Int): ApiResponse<WaybillPayCodeResult>

    /**更新运单状态 */
    @GET("/mobile/driver/waybill/updateWaybillStatusV2")
    suspend fun updateWaybillStatus(
        @Query("waybillId") waybillId: Int,
        @Query("vehicleNumberPlate") vehicleNumberPlate: String,
    ): SimpleApiResponse

    /**司机端获取微信支付相关参数 */
    @GET("/mobile/driver/weiXinPay/wxCreateOrder")
    suspend fun getWaybillEarnestMoneyWxPayInfo(
        @Query("waybillId") waybillId: String,
        @Query("vehicleNumberPlate") vehicleNumberPlate: String,
        @Query("trailerNumber") trailerNumber: String,
        @Query("driverAuthId") driverAuthId: String
    ): ApiResponse<WxPayEntity>

    /**判断该单是否已经支付成功 */
    @GET("/mobile/driver/weiXinPay/wxNotify")
    suspend fun qryWaybillEarnestMoneyWxPayIsSuccess(
        @Query("outTradeNo") outTradeNo: String,
        @Query("waybillSn") waybillSn: String
    ): SimpleApiResponse

    /**企业专区列表 */
    @GET("/mobile/driver/firmZone/getFirmZoneList")
    suspend fun getFirmZoneList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int
    ): ApiResponse<PagingList<FirmZoneListEntity>>

    /**==========================================================================
     *                          Bill/Bank
     * ==========================================================================
     */

    /**司机微信账单 */
    @GET("/mobile/driver/weiXinPay/driverWechatBill")
    suspend fun driverWechatBill(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<PagingList<WxBillEntity>>


    /**钱包余额 */
    @GET("/mobile/app/wallet/getAllBalance")
    suspend fun getAllBalance(): ApiResponse<WalletBalanceEntity>

    /**已绑定银行卡列表 */
    @GET("/mobile/app/wallet/getBindBankList")
    suspend fun getBindBankList(): ApiResponse<List<BankCardEntity>>

    /**银行列表 */
    @GET("/mobile/app/wallet/getBankList")
    suspend fun getBankList(
        @Query("key") key: String,
    ): ApiResponse<List<BankSignPaEntity>>

    /**获取未认证的银行卡 */
    @GET("/mobile/app/wallet/getBankCard")
    suspend fun getUnAuthBankCard(): ApiResponse<BankCardEntity>

    /**账单列表 */
    @GET("/mobile/app/wallet/getBillList")
    suspend fun getBillList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): ApiResponse<List<BillEntity>>

    /**账单详情 */
    @GET("/mobile/app/wallet/getBillDetail")
    suspend fun getBillDetail(@Query("recordId") recordId: String): ApiResponse<BillDetailEntity>

    /**绑定银行卡发送短信验证码 */
    @POST("/mobile/app/wallet/bindCardSendCode")
    suspend fun bindCardSendCode(@Body request: BankCardSendCodePersonalRequest?): SimpleApiResponse

    /**绑定银行卡小额鉴权 */
    @POST("/mobile/app/wallet/bindCardSSmallAuthentication")
    suspend fun bindCardSmallAuth(@Body request: BankCardSendCodeCompanyRequest?): SimpleApiResponse

    /**验证码绑卡 */
    @POST("/mobile/app/wallet/bindCardByCode")
    suspend fun bindCardByCode(@Body request: BankCardConfirmPersonalRequest?): SimpleApiResponse

    /**小额鉴权绑卡 */
    @POST("/mobile/app/wallet/bindCardByCode")
    suspend fun bindCardBySmallAuth(@Body request: BankCardConfirmCompanyRequest?): SimpleApiResponse

    /**远程消息*/
    @GET("/mobile/common/messageManager")
    suspend fun getMessageNew(): ApiResponse<List<RemoteMsgListEntity>>

    /**
     * ==========================================================================
     *                          AuthBank
     * ==========================================================================
     */
    /**开户并发送验证码 */
    @POST("/mobile/app/wallet/openAccountAndSendCode")
    suspend fun openAccountAndSendCode(@Body request: BankCardSendCodePersonalRequest?): SimpleApiResponse

    /**企业开户小额鉴权 */
    @POST("/mobile/app/wallet/openAccountSmallAuthentication")
    suspend fun openAccountAndSendCodeCompany(@Body request: BankCardSendCodeCompanyRequest?): SimpleApiResponse

    /**
     * ==========================================================================
     *                          Store
     * ==========================================================================
     * */
    /**查询银行消息推送状态 */
    @GET("/mobile/app/wallet/selectPushBankMessage")
    suspend fun selectPushBankMessage(): ApiResponse<Boolean>

    /**推送银行消息 */
    @GET("/mobile/app/wallet/pushBankMessage")
    suspend fun pushBankMessage(
        @Query("ipAddress") ipAddress: String,
        @Query("signChannel") signChannel: String
    ): SimpleApiResponse

    /**==========================================================================
     *                          wallet
     * ==========================================================================
     */

    /**提现 */
    @POST("/mobile/app/wallet/membershipWithdrawCash")
    suspend fun membershipWithdrawCash(@Body request: WithdrawCashRequest): SimpleApiResponse

    /**获取用户提现发送短信验证码*/
    @GET("/mobile/app/wallet/getMsgDynamicCode")
    suspend fun getWithdrawSmsCode(@Query("cashWithdrawalAmount") cashWithdrawalAmount: String): ApiResponse<WaybillPayCodeResult>

    /**修改认证状态 */
    @GET("/mobile/common/updateAuthCode")
    suspend fun changeAuth(@Query("userName") phone: String?): SimpleApiResponse


    /**
     * ==========================================================================
     *                          资源
     * ==========================================================================
     */

    /**公共上传文件 */
    @Multipart
    @POST("/externalsystem/upload")
    suspend fun uploadFile(@Part part: MultipartBody.Part): ApiResponse<FileUploadResult>

    /**查询公网IP */
    @GET("/ip")
    @Headers("API_HOST:https://httpbin.org")
    suspend fun getPublicIPAddress(): ResponseBody

    /**人脸识别比对 */
    @FormUrlEncoded
    @POST("/externalsystem/faceIdentification/faceMatchBASE64")
    suspend fun faceMatchBASE64(@Field("BASE64Img") base64Img: String?): SimpleApiResponse

    /**上传人脸认证结果 */
    @GET("/externalsystem/faceIdentification/getAuthResult")
    suspend fun updateFaceIdAuthResult(
        @Query("authId") authId: String?,
        @Query("authCode") authCode: Int
    ): SimpleApiResponse

    /**同步人脸认证图片至远程
     * faceRecognitionImg 人脸图像base64图片
     * */
    @FormUrlEncoded
    @POST("/externalsystem/faceIdentification/updateImages")
    suspend fun updateFaceImages(
        @Field("authId") authId: String?,
        @Field("faceRecognitionImg") faceRecognitionImg: String?
    ): SimpleApiResponse

    /**更新推送注册ID*/
    @GET("/mobile/common/updateRegistrationId")
    suspend fun updateRegistrationId(@Query("registrationId") registrationId: String?): SimpleApiResponse

    /**获取人脸认证地址 */
    @GET("/externalsystem/faceIdentification/getUrl")
    suspend fun getFaceIdAuthUrl(): ApiResponse<String>

    /**升级司机为车主 */
    @GET("/mobile/driver/member/updateAuthCode")
    suspend fun upgradeToVehicleOwner(): SimpleApiResponse

    /**获取推送区域标签 */
    @GET("/pc/vehicleManage/getPushAreaTag")
    suspend fun getPushAreaTag(): ApiResponse<String>

    /**创建个人印章 */
    @GET("/mobile/qiyuesuo/mobileCreatePersonalSealFile")
    suspend fun mobileCreatePersonalSealFile(
        @Query("authId") authId: String,
        @Query("contact") contact: String,
        @Query("fileName") fileName: String,
        @Query("pathName") pathName: String,
    ): SimpleApiResponse

    /**查看合同文件 */
    @GET("/lock/QiYueSuo/viewUrl")
    suspend fun getContractFileUrl(@Query("contractId") contractId: String): ResponseBody

    /**公共字典表 */
    @GET("/system/dict/data/list")
    suspend fun apiGetSysDictDataList(@Query("dictType") dictType: String?): WebApiResponse<List<DictDataEntity>>

    /**企业签署链接生成 */
    @GET("/mobile/qiyuesuo/enterpriseSignUrl")
    suspend fun enterpriseSignUrl(): ApiResponse<String>

    /**个人签署链接生成 */
    @GET("/mobile/qiyuesuo/personalSignUrl")
    suspend fun personalSignUrl(): ApiResponse<String>

    /**按类型获取消息列表 */
    @GET("/mobile/common/messageList")
    suspend fun getMessageListByType(@Query("type") type: String?): ApiResponse<List<PushMsgEntity>>

    /**获取最新版本 */
    @GET("/mobile/driver/member/getNewVersion")
    suspend fun getNewVersion(@Query("terminal") terminal: Int): ApiResponse<AppVersionEntity>

    // region 投诉

    /**提交申诉 */
    @POST("/pc/disputeOrder/addDisputeOrder")
    @FormUrlEncoded
    suspend fun addDisputeOrder(
        @Field("orderSn") orderSn: String,
        @Field("disputeType") disputeType: Int,
        @Field("disputeContent") disputeContent: String,
        @Field("disputeFile") disputeFile: String,
        @Field("proposer") proposer: String,
        @Field("username") username: String,
        @Field("initiator") initiator: Int,
    ): SimpleApiResponse

    /**申诉列表 */
    @GET("/pc/disputeOrder/getDisputeOrderListByUsername")
    suspend fun getWaybillOrderDisputeList(
        @Query("username") username: String,
        @Query("disputeStatus") disputeStatus: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<PagingList<WaybillOrderDisputeEntity>>

    /**按司机身份证号查询订单 */
    @GET("/pc/disputeOrder/getOrderByDriverIdCardNumber")
    suspend fun getOrderByDriverIdCardNumber(
        @Query("driverIdCardNumber") driverIdCardNumber: String,
        @Query("orderStatus") orderStatus: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<PagingList<WaybillOrderEntity>>
    // endregion

}
