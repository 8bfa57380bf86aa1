package com.elsabex.driver.entity

/**
 * Immutable record of one waybill. Most fields are nullable strings, so callers must handle null
 * before use, and that includes values that look numeric, such as the coordinates, volume, deposit
 * and lower price bound. These must be parsed before any arithmetic, and the parse can fail. Only
 * cargoWeight, vehicleNumber, waybillPrice, waybillId, waybillType, units, commonCarrier and the
 * two settlement methods are non-null numbers. No parameter has a default, so every constructor
 * call must supply all of them. Because this is a data class, equals, hashCode and copy cover
 * every field, and componentN follows declaration order. Reordering parameters therefore silently
 * changes positional calls and destructuring.
 */
data class WaybillEntity(
        val earnestMoneySwitch:String?,// 定金开关
        val account:String?,// 托运人账号
        val accountId:String?,// 托运人id
        val cargoName:String?,// 货物名称
        val pkCompany:String?,// 开单单位
        val cargoPackaging:String?,// 货物包装
        val cargoVolume:String?,// 货物体积
        val cargoWeight: Double,// 货物重量
        val comId:String?,// 公司ID
        val consigneeAccount:String?,// 收货人账号
        val contractType:String?,// 合同类型
        val createBy:String?,// 创建者
        val createTime:String?,// 创建时间
        val deliveryTime:String?,// 发货时间
        val driverIdCardNumber:String?,// 司机身份证号
        val driverName:String?,// 司机姓名
        val driverPhone:String?,// 司机手机号
        val earnestMoney:String?,// 定金
        val electronicSigning:String?,// 电子签名地址
        val hykContractSn:String?,// 运输合同编号ID
        val hykCustomerName:String?,// 下游客户
        val hykDeliveryNoteSn:String?,// 交付单编号ID
        val invoiceType:String?,// 发票类型
        val loadingAddress:String?,// 装货地址
        val loadingAddressLatitude:String?,// 装货地址纬度
        val loadingAddressLongitude:String?,// 装货地址经度
        val loadingAddressName:String?,// 装货地址名称
        val loadingCityId:String?,// 装货市代码
        val loadingContacts:String?,// 装货联系人
        val loadingDistrictId:String?,// 装货区县代码
        val loadingHouseNumber:String?,// 装货门牌号
        val loadingPhone:String?,// 装货联系电话
        val loadingTime:String?,// 装货时间
        val loadingProvince:String?,// 装货省代码
        val loadingCity:String?,// 装货市名称
        val loadingDistrict:String?,// 装货区县名称
        val ncContractSn:String?,// 农产品购销合同编号
        val oftenCargoType:String?,// 常发货品类
        val oftenCargoTypeTime:String?,// 常发货主做单时间
        val payType:String?,// 计费类型
        val purchaser:String?,// 采购单位
        val quotedPriceType:String?,// 计费方式
        val remark:String?,// 备注
        val serviceCharge:String?,// 服务费单价
        val downstreamSettlementMethod:Int,// 下游结算方式
        val upstreamSettlementMethod:Int,// 上游结算方式
        val shipper:String?,// 发货单位
        val signedPeople:String?,// 电子回单签收人
        val signedPhone:String?,// 电子回单签收人电话
        val singleAgent:String?,// 开单单位
        val deliveryShipNo:String?,// 送货单号
        val tenantId:String?,// 租户ID
        val units:Int,// 计量单位
        val unloadAddress:String?,// 卸货地址
        val unloadAddressLatitude:String?,// 卸货地址纬度
        val unloadAddressLongitude:String?,// 卸货地址经度
        val unloadAddressName:String?,// 卸货地址名称
        val unloadCityId:String?,// 卸货市代码
        val unloadContacts:String?,// 卸货联系人
        val unloadDistrictId:String?,// 卸货区域代码
        val unloadHouseNumber:String?,// 卸货门牌号
        val unloadPhone:String?,// 卸货联系电话
        val unloadTime:String?,// 卸货时间
        val unloadProvince:String?,// 卸货省代码
        val unloadCity:String?,// 卸货市名称
        val unloadDistrict:String?,// 卸货区县名称
        val updateBy:String?,// 更新者
        val updateTime:String?,// 更新时间
        val username:String?,// 司机账号
        val vehicleLength:String?,// 车长
        val vehicleModel:String?,// 车辆车型
        val vehicleNumber: Double,// 车辆挂数
        val vehicleNumberPlate:String?,// 车牌号
        val trailerNumber:String?,// 挂车号
        val waybillId:Int,// 运单编号ID
        val waybillPrice: Double,// 运单价
        val waybillPriceLower:String?,// 运单价下限
        val isTelephoneDiscussion:String?,// 是否电话协商
        val waybillSn:String?,// 运单编号
        val waybillStatus:String?,// 运单状态
        val waybillType:Int,// 运单类型
        val placerName:String?,// 下单人
        val commonCarrier:Int,// 是否公共承运人
        val commonCarrierAuthId:String?,// 公路承运人证书编号
        val busiType : String? // 业务类型
)
