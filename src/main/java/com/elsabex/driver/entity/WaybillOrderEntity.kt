/*
 * Holds one waybill order's data (cargo, parties, loading and unloading sites, vehicle, freight
 * amounts, status codes, a selection flag and an optional list of evaluations) and lets it travel
 * between Android components inside a Parcel. writeToParcel writes every field in a fixed order.
 * The secondary constructor reads the values back in that same order, and the CREATOR companion is
 * the entry point Android calls to run that constructor. Primitive and String fields go through
 * directly, while the nullable Doubles and the evaluation list each carry an int presence flag in
 * front. Any field that is added, removed or moved must change both sides in the same way.
 */
package com.elsabex.driver.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The order of the primary-constructor parameters is load-bearing, because the Parcel constructor
 * passes its reads by position: the Nth read fills the Nth parameter, so the fifth read, a
 * readDouble, becomes cargoWeight. isSelect is the only var. As a data-class constructor property
 * it also takes part in equals, hashCode, toString and copy.
 */
data class WaybillOrderEntity(
        val actualFreightSum: Double,//实际运费结算
        val authId: String?,
        val cargoName: String?,//货物名称
        val cargoVolume: String?,//货物体积
        val cargoWeight: Double,//货物重量
        val comId: String?,
        val commonCarrierAuthId: String?,//个体运输商租赁车辆授权书
        val consigneeAccount: String?,//收货人账户
        val contractLockId: String?,//合同锁定表ID
        val contractType: String?,//合同类型
        val createBy: String?,
        val createTime: String?,//订单创建时间
        val documentLockId: String?,//单证锁定表ID
        val driverName: String?,//司机名称
        val driverPhone: String?,//司机手机号
        val earnestMoney: Double,//订金
        val fundsReceived: String?,//运费到账时间
        val bpmStatus: String?,//流程状态
        val hykContractSn: String?,//货运合同编号(货源合同号)
        val hykCustomerName: String?,//客户名称(委托人)
        val hykDeliveryNoteSn: String?,//发货单编号
        val insuranceSn: String?,//保险号
        val insuranceWhether: Int,//是否投保
        val invoiceId: String?,//发票ID
        val invoiceType: Int,//发票类型
        val loadingAddress: String?,//装货地址
        val loadingAddressLatitude: String?,//装货地址纬度
        val loadingAddressLongitude: String?,//装货地址经度
        val loadingAddressName: String?,//装货地址名称
        val loadingContacts: String?,//装货联系人
        val loadingHouseNumber: String?,//装货门牌号
        val loadingPhone: String?,//装货联系电话
        val loadingReceipt: String?,//装货回单
        val loadingReceiptTime: String?,//装货回单上传时间

        val ncContractSn: String?,//货源合同单号
        val orderId: Int,//订单ID
        val orderSn: String?,//订单编号
        val orderStatus: Int,//订单状态
        val orderTime: String?,//下单时间
        val orderType: Int,//订单类型
        val packagingType: String?,//包装形式
        val placerName: String?,//报货人姓名
        val purchaser: String?,//受货方
        val remark: String?,//备注
        val serviceCharge: Double?,//服务费
        val shipper: String?,//发货人
        val signedPeople: String?,//签收人
        val signedPhone: String?,//签收人电话

        val singleAgent: String?,//业务员
        val tenantId: String?,//租户ID
        val units: Int,//数量
        val unloadAddress: String?,//卸货地址

        val unloadAddressLatitude: String?,//卸货地址纬度
        val unloadAddressLongitude: String?,//卸货地址经度
        val unloadAddressName: String?,//卸货地址名称
        val unloadContacts: String?,//卸货联系人

        val unloadHouseNumber: String?,//卸货门牌号
        val unloadPhone: String?,//卸货联系电话
        val unloadReceipt: String?,//卸货回单
        val unloadReceiptTime: String?,//卸货回单上传时间
        val updateBy: String?,
        val updateTime: String?,
        val username: String?,
        val deliveryShipNo: String?,// 运输合同单号
        val vehicleLength: String?,// 车长
        val vehicleModel: String?,// 车型
        val vehicleNumberPlate: String?,// 车牌号
        val trailerNumber: String?,// 挂车车牌号
        val waybillId: Int,// 运单ID
        val waybillPrice: Double,// 运费单价
        val waybillPriceLower: String?,// 运费大写
        val pkMaterial: String?,// 外包材质
        val pkCompany: String?,// 外包单位
        val emissionStandard: String?,// 排放标准
        val paidFreight: Double?,// 实付运费

        val loadingNet: String?,// 装货净重
        val unloadNet: String?,// 卸货净重
        val driverContractLockId: String?,//司机协议锁定ID
        val isDriverProceeds: Int,// 是否需要司机返款
        val driverConfirmFreight: Int,// 运费卸货后驾驶员确认
        val shipperConfirmFreight: Int,// 运费卸货后货主方确认

        val downstreamSettlementMethod: Int,// 下游结算方式
        val upstreamSettlementMethod: Int,// 上游结算方式
        val shipperPay: Int,// 货主支付
        val commonCarrier: Int,// 是否个体运输商
        val busiType: String?,// 业务类型
        val isLoadingLocation: Int,// 装货地是否定位
        val isUnloadLocation: Int,// 卸货地是否定位
        val rserveSwitch: Int,//预约开关



        val isRserved: Int,//是否已预约


        var isSelect: Boolean,

        val loadingProvince: String?,
        val loadingCity: String?,
        val loadingDistrict: String?,
        val unloadProvince: String?,
        val unloadCity: String?,
        val unloadDistrict: String?,
        val personalIncomeTaxUrl: String?,//代开完税证明url
        val isEvaluate: Int,	//是否评价
        val evaluateOrders: List<WaybillOrderEvaluateEntity>?// 评价列表

) : Parcelable {
    // Rebuilds an instance from a Parcel filled by writeToParcel. The reads carry no names, so
    // each one must match the type and position of its write. One missing or extra read shifts
    // every later value, for example a String read where a Double was written. For serviceCharge
    // and paidFreight, the leading int decides whether a double follows: a 0 reads nothing more
    // and yields null, and any other value reads the double.
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            // presence flag, then size, then each entry
            if (parcel.readInt() != 0) {
                // The size is written right after a presence flag of 1. A list that was written
                // empty gives size 0 and comes back as an empty list, not as null.
                val size = parcel.readInt()
                // The capacity is set to the known size so the list does not need to grow while
                // the entries are added.
                val list = ArrayList<WaybillOrderEvaluateEntity>(size)
                var i = 0
                // Counts up to size, so the loop reads exactly as many entries as writeToParcel
                // wrote and leaves the parcel at the next value.
                while (i != size) {
                    // Each entry was written by its own writeToParcel with no class name in front.
                    // It is therefore read back through the creator of the known type instead of a
                    // class lookup, and it consumes exactly that entry's fields in the order they
                    // were written.
                    list.add(parcelableCreator<WaybillOrderEvaluateEntity>().createFromParcel(parcel))
                    i++
                }
                list
            } else null) {
    }

    // Writes every field in primary-constructor order, matching the reads in the Parcel
    // constructor one for one. Strings written here as null come back as null from readString. The
    // flags are passed on unchanged to each evaluation entry.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // actualFreightSum opens the layout, so it must stay the first value the Parcel
        // constructor reads.
        parcel.writeDouble(actualFreightSum)
        parcel.writeString(authId)
        parcel.writeString(cargoName)
        parcel.writeString(cargoVolume)
        parcel.writeDouble(cargoWeight)
        parcel.writeString(comId)
        parcel.writeString(commonCarrierAuthId)
        parcel.writeString(consigneeAccount)
        parcel.writeString(contractLockId)
        parcel.writeString(contractType)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(documentLockId)
        parcel.writeString(driverName)
        parcel.writeString(driverPhone)
        parcel.writeDouble(earnestMoney)
        parcel.writeString(fundsReceived)
        parcel.writeString(bpmStatus)
        parcel.writeString(hykContractSn)
        parcel.writeString(hykCustomerName)
        parcel.writeString(hykDeliveryNoteSn)
        parcel.writeString(insuranceSn)
        parcel.writeInt(insuranceWhether)
        parcel.writeString(invoiceId)
        parcel.writeInt(invoiceType)
        parcel.writeString(loadingAddress)
        parcel.writeString(loadingAddressLatitude)
        parcel.writeString(loadingAddressLongitude)
        parcel.writeString(loadingAddressName)
        parcel.writeString(loadingContacts)
        parcel.writeString(loadingHouseNumber)
        parcel.writeString(loadingPhone)
        parcel.writeString(loadingReceipt)
        parcel.writeString(loadingReceiptTime)
        parcel.writeString(ncContractSn)
        parcel.writeInt(orderId)
        parcel.writeString(orderSn)
        parcel.writeInt(orderStatus)
        parcel.writeString(orderTime)
        parcel.writeInt(orderType)
        parcel.writeString(packagingType)
        parcel.writeString(placerName)
        parcel.writeString(purchaser)
        parcel.writeString(remark)
        // Presence flag for the nullable serviceCharge. A value of 12.5 writes 1 and then 12.5. A
        // null writes only 0, so the reader finds shipper's string next and no stray double.
        parcel.writeInt(serviceCharge?.let { 1 } ?: 0)
        // The double is written only when the flag above was 1, which keeps the flag and the value
        // paired.
        serviceCharge?.let { parcel.writeDouble(it) }
        parcel.writeString(shipper)
        parcel.writeString(signedPeople)
        parcel.writeString(signedPhone)
        parcel.writeString(singleAgent)
        parcel.writeString(tenantId)
        parcel.writeInt(units)
        parcel.writeString(unloadAddress)
        parcel.writeString(unloadAddressLatitude)
        parcel.writeString(unloadAddressLongitude)
        parcel.writeString(unloadAddressName)
        parcel.writeString(unloadContacts)
        parcel.writeString(unloadHouseNumber)
        parcel.writeString(unloadPhone)
        parcel.writeString(unloadReceipt)
        parcel.writeString(unloadReceiptTime)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(username)
        parcel.writeString(deliveryShipNo)
        parcel.writeString(vehicleLength)
        parcel.writeString(vehicleModel)
        parcel.writeString(vehicleNumberPlate)
        parcel.writeString(trailerNumber)
        parcel.writeInt(waybillId)
        parcel.writeDouble(waybillPrice)
        parcel.writeString(waybillPriceLower)
        parcel.writeString(pkMaterial)
        parcel.writeString(pkCompany)
        parcel.writeString(emissionStandard)
        // Uses the same flag-then-value scheme as serviceCharge. The reader must check this flag
        // before reading paidFreight, or loadingNet would be misread.
        parcel.writeInt(paidFreight?.let { 1 } ?: 0)
        paidFreight?.let { parcel.writeDouble(it) }
        parcel.writeString(loadingNet)
        parcel.writeString(unloadNet)
        parcel.writeString(driverContractLockId)
        parcel.writeInt(isDriverProceeds)
        parcel.writeInt(driverConfirmFreight)
        parcel.writeInt(shipperConfirmFreight)
        parcel.writeInt(downstreamSettlementMethod)
        parcel.writeInt(upstreamSettlementMethod)
        parcel.writeInt(shipperPay)
        parcel.writeInt(commonCarrier)
        parcel.writeString(busiType)
        parcel.writeInt(isLoadingLocation)
        parcel.writeInt(isUnloadLocation)
        parcel.writeInt(rserveSwitch)
        parcel.writeInt(isRserved)
        // The Boolean is stored as an int. The reader treats any non-zero value as true, so only 1
        // and 0 ever come from here.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(loadingProvince)
        parcel.writeString(loadingCity)
        parcel.writeString(loadingDistrict)
        parcel.writeString(unloadProvince)
        parcel.writeString(unloadCity)
        parcel.writeString(unloadDistrict)
        parcel.writeString(personalIncomeTaxUrl)
        parcel.writeInt(isEvaluate)
        // The list is written as flag, size, entries. A null list gives just 0. Two evaluations
        // give 1, then 2, then each entry's own fields in list order.
        if (evaluateOrders == null) {
            parcel.writeInt(0)
        } else {
            // The flag of 1 tells the reader that a size and that many entries follow.
            parcel.writeInt(1)
            // evaluateOrders is a val, so after the null check it is smart-cast to non-null here.
            parcel.writeInt(evaluateOrders.size)
            for (entity in evaluateOrders) {
                // Writes each entry inline, with no length or type marker of its own, so the
                // reader depends on the entry's write and read order matching.
                entity.writeToParcel(parcel, flags)
            }
        }

    }

    // Returns 0, which declares that the parcel carries no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the class exposes the static CREATOR field that Android looks up when
    // unparcelling. createFromParcel simply hands the parcel to the secondary constructor.
    companion object CREATOR : Parcelable.Creator<WaybillOrderEntity> {
        /**
         * Expects the parcel to be positioned at the first value written by writeToParcel, which
         * is actualFreightSum.
         */
        override fun createFromParcel(parcel: Parcel): WaybillOrderEntity {
            return WaybillOrderEntity(parcel)
        }

        /**
         * Returns a typed array of the requested size with every slot null, for the framework to
         * fill. A size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<WaybillOrderEntity?> {
            return arrayOfNulls(size)
        }
    }


}
