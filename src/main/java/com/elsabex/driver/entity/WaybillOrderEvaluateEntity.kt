/*
 * Holds one evaluation of a waybill order (its target, text, score and time) and can be passed
 * between Android components as a Parcelable.
 */
package com.elsabex.driver.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any field added there is
 * carried along.
 */
@Parcelize
data class WaybillOrderEvaluateEntity(
    /**
     * 评论ID
     */
    val evaluateId: String,
    /**
     * 运单ID
     */
    val orderId: String,
    /**
     * 评论对象
     */
    val evaluateType: Int,
    /**
     * 评论内容
     */
    val evaluateContent: String,
    /**
     * 评分
     */
    val score: Double,
    /**
     * 评论时间
     */
    val createTime: String
): Parcelable
