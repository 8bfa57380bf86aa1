/*
 * Turns the string codes sent by the server into display text. Each lookup is a plain when over
 * fixed strings, and null or unknown codes fall through to a placeholder.
 */
package com.elsabex.driver.app

/**
 * 运单、订单的状态与类型文字。取值来自各列表与详情页的用法：
 * 订单状态 1 待运输、2 运输中、3 待结算、4 已完成（订单列表页签）、7 待签署（"签署"操作）；
 * 流程状态 5 待报到、6 已报到等待呼叫进厂、7 需重新报到（预约与报到页）；
 * 订单类型 1 普通发货、2 自提、3 配送（列表标签）。
 */
object DataDictionaryConfig {

    // 允许司机选择排放标准（国5/国6）的企业，无配置时为空
    @JvmField
    val emissionStandardSplitCompany: List<String> = emptyList()

    fun getEmissionStandardSplitCompany(): List<String> = emissionStandardSplitCompany

    // 接单需缴纳保证金的企业与货物品种，无配置时为空
    fun getNeedPayEarnestMoneyCompany(): List<String> = emptyList()

    fun getNeedPayEarnestMoneyCargoName(): List<String> = emptyList()

    // 运价单位：运单的计量单位，货物一律以吨计
    fun getPriceUnit(units: String?): String = "吨"

    fun getWaybillOrderStatus(orderStatus: String?): String = when (orderStatus) {
        "1" -> "待运输"
        "2" -> "运输中"
        "3" -> "待结算"
        "4" -> "已完成"
        "7" -> "待签署"
        else -> "--"
    }

    // 待运输的订单按流程状态细分，其余同订单状态
    fun getWaybillHfOrderStatus(orderStatus: String?, bpmStatus: String?): String {
        // Example: order "1" with bpm "6" shows "已报到". Order "1" with an unknown bpm gets "" and
        // falls back to "待运输". Order "2" shows "运输中" whatever the bpm is.
        val bpm = getWaybillBpmStatusSimple(bpmStatus)
        return if (orderStatus == "1" && bpm.isNotEmpty()) bpm else getWaybillOrderStatus(orderStatus)
    }

    /**
     * Unknown or null codes give an empty string rather than "--", so callers can treat an empty
     * result as having no sub-status.
     */
    fun getWaybillBpmStatus(bpmStatus: String?): String = when (bpmStatus) {
        "5" -> "请在预约截止时间前报到"
        "6" -> "您已报到，等待呼叫进厂"
        "7" -> "请重新报到"
        else -> ""
    }

    fun getWaybillBpmStatusSimple(bpmStatus: String?): String = when (bpmStatus) {
        "5" -> "待报到"
        "6" -> "已报到"
        "7" -> "待重新报到"
        else -> ""
    }

    fun getWaybillOrderType(orderType: String?): String = when (orderType) {
        "1" -> "普通发货"
        "2" -> "自提"
        "3" -> "配送"
        else -> "--"
    }

    // 业务类型：代码中没有各取值的名称，一律按普通发货显示
    fun getWaybillBusiType(busiType: String?): String = "普通发货"
}
