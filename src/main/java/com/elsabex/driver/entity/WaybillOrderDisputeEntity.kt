package com.elsabex.driver.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *    desc   : 异议实体
 */
@Parcelize
data class WaybillOrderDisputeEntity(
    /**
     * 运单号
     */
    val orderSn: String,
    /**
     * 异议状态
     */
    val disputeStatus: Int,
    /**
     * 异议类型
     */
    val disputeType: Int,
    /**
     * 申请内容
     */
    val disputeContent: String?,
    /**
     * 备注
     */
    val remark: String?,
    /**
     * 结果反馈
     */
    val result: String?,
    /**
     * 申请时间
     */
    val createTime: String,
    /**
     * 证明文件
     */
    val disputeFile: String?,
    /**
     * 经办人
     */
    val initiator: Int,
    /**
     * 省
     */
    val loadingProvince: String?,
    /**
     * 市
     */
    val loadingCity: String?,
    /**
     * 区
     */
    val loadingDistrict: String?,
    /**
     * 省
     */
    val unloadProvince: String?,
    /**
     * 市
     */
    val unloadCity: String?,
    /**
     * 区
     */
    val unloadDistrict: String?,

    val orderType: Int,

    val orderTime: String?,

    val orderStatus: String?,
    val bpmStatus: String?
) : Parcelable
