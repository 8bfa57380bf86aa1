/*
 * Compound view that renders one VehicleEntity as a vehicle-binding card. It inflates its layout
 * into itself and finds the four text views in initView, so setup only works after construction.
 * setup fills a title from a plate and trailer number, a model/length/load line, one combined
 * verification status with its text colour, and an error line naming each document that is missing
 * or rejected. Taps on the content area go to the lambda from setOnContentClickListener, which can
 * be set before or after setup.
 */
package com.elsabex.driver.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elsabex.driver.R
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy

class VehicleBindView : LinearLayout {

    private lateinit var mTvName: TextView
    private lateinit var mTvInfo: TextView
    private lateinit var mTvStatus: TextView
    private lateinit var mTvError: TextView

    /**
     * Stays null until setOnContentClickListener is called, so earlier taps do nothing.
     */
    private var mOnContentClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    private fun initView(attr: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_bind_vehicle, this)
        mTvName = findViewById(R.id.tv_car)
        mTvInfo = findViewById(R.id.tv_info)
        mTvStatus = findViewById(R.id.tv_status)
        mTvError = findViewById(R.id.tv_error)
        // The lambda reads the field at tap time, so a listener set later still takes effect.
        findViewById<View>(R.id.ll_content).setOnClickListener { mOnContentClickListener?.invoke() }
    }

    fun setup(entity: VehicleEntity) {
        // The transport plate is used only when vehicleNumberPlate fails isNotEmptyy. A null
        // trailer number becomes "", so plate "A1" gives "A1" followed by two spaces.
        mTvName.text = if (entity.vehicleNumberPlate.isNotEmptyy()) "${entity.vehicleNumberPlate}  ${entity.trailerNumber ?: ""}" else {
            if (entity.transportVehicleNumberPlate.isNotEmptyy()) "${entity.transportVehicleNumberPlate}  ${entity.trailerNumber ?: ""}" else {
                ""
            }
        }
        // The length suffix is removed and then re-added, so "13" and "13米" both show as "13米". A
        // load ending in "kg" or "吨" is kept as is, and any other load gets "吨". Null length or
        // load leaves that slot empty between the slashes.
        mTvInfo.text = "${entity.vehicleModel}/${entity.vehicleLength?.removeSuffix("米")?.let { "${it}米" } ?: ""}/${entity.approvedLoadCapacity?.let { if (it.endsWith("kg")||it.endsWith("吨")) it else "${it}吨" } ?: ""}"

        val verificationStatus: Int
        // Code 1 means passed and 2 means rejected. Semi-trailer types take the trailer
        // road-transport status when the trailer certificate is 1, else the certificate status.
        // For example, a certificate status of 0 gives 0.
        if (entity.vehicleVerifyStatus == 1 && entity.roadTransportVerifyStatus == 1 && entity.peopleStatus == 1) {
            if (entity.vehicleType.isNotEmptyy() && entity.vehicleType!!.contains("半挂")) {
                verificationStatus = if (entity.trailerCertificateStatus == 1) entity.trailerRoadTransportVerifyStatus else entity.trailerCertificateStatus
            } else {
                verificationStatus = 1
            }
        } else {
            // Any single rejection among these four statuses gives 2. Otherwise the result is 0.
            verificationStatus = if (entity.vehicleVerifyStatus == 2 || entity.roadTransportVerifyStatus == 2 || entity.peopleStatus == 2 || entity.trailerCertificateStatus == 2) 2 else 0
        }
        // Every value other than 1 or 2, including ones passed through from the trailer fields,
        // shows the pending text.
        mTvStatus.text = when (verificationStatus) {
            1 -> "审核通过"
            2 -> "重新上传"
            else -> "待审核"
        }
        mTvStatus.setTextColor(
                when (verificationStatus) {
                    1 -> COLOR_SUCCESS
                    2 -> COLOR_FAIL
                    else -> COLOR_DEF
                })

        val errorList = ArrayList<String>()
        // Each document is listed when its number or image fails isEmptyy or when its status is 2.
        // Trailer documents are checked only for semi-trailer types.
        if (entity.vehicleNumberPlate.isEmptyy() || entity.vehicleVerifyStatus == 2) errorList.add("行驶证")
        if (entity.roadTransportNumber.isEmptyy() || entity.roadTransportVerifyStatus == 2) errorList.add("道路运输证")
        if (entity.vehicleType.isNotEmptyy() && entity.vehicleType!!.contains("半挂")) {
            if (entity.trailerNumber.isEmptyy() || entity.trailerCertificateStatus == 2) errorList.add("挂车行驶证")
            if (entity.trailerRoadTransportNumber.isEmptyy() || entity.trailerRoadTransportVerifyStatus == 2) errorList.add("挂车道路运输证")
        }
        if (entity.peopleAndVehicleImg.isEmptyy() || entity.peopleStatus == 2) errorList.add("人车合影与车身照片")
        if (errorList.isNotEmpty()) {
            // For example, two entries give the text "请上传行驶证、道路运输证".
            val hint = errorList.joinToString("、")
            mTvError.visibility = View.VISIBLE
            mTvError.text = "请上传$hint"
        } else {
            mTvError.visibility = View.GONE
        }
    }

    fun setOnContentClickListener(l: () -> Unit) {
        mOnContentClickListener = l
    }

    companion object {
        /**
         * Packed ARGB ints passed straight to setTextColor.
         */
        const val COLOR_DEF = -10066330
        const val COLOR_SUCCESS = -16664511
        const val COLOR_FAIL = -50642
    }
}
