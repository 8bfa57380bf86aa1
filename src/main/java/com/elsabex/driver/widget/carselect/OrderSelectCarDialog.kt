/*
 * Shows a dialog listing vehicles, lets the user pick one whose checks have passed, and hands the
 * chosen VehicleEntity to a registered callback on confirm. The dialog and its CarSelectAdapter
 * share one mutable list. Tapping a row re-runs the same verification rule the adapter uses for
 * its label. On a pass it marks only that row as selected and refreshes; on a fail it shows a
 * toast and leaves the selection alone. Calls must come in order: init needs the views looked up
 * in initView, and setCarList needs the list and adapter that init creates, otherwise the lateinit
 * fields throw.
 */
package com.elsabex.driver.widget.carselect

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.basecore.util.onClick
import com.android.basecore.widget.CustomDialog
import com.elsabex.driver.R
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.util.isNotEmptyy

class OrderSelectCarDialog(val context: Context) : CustomDialog(context) {

    private lateinit var mRvContent: RecyclerView
    private lateinit var mTvCancel: TextView
    private lateinit var mTvConfirm: TextView
    private lateinit var mTvPayInfo: TextView

    private lateinit var mAdapter: CarSelectAdapter
    private lateinit var mVehicleList: MutableList<VehicleEntity>

    private var mOnCarSelectedListener: ((VehicleEntity) -> Unit)? = null

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_order_select_car
    }

    override fun initView(view: View) {
        mRvContent = view.findViewById(R.id.rv_content)
        mTvCancel = view.findViewById(R.id.tv_cancel)
        mTvConfirm = view.findViewById(R.id.tv_confirm)
        mTvPayInfo = view.findViewById(R.id.tv_pay_info)
    }

    fun init(): OrderSelectCarDialog {
        mVehicleList = mutableListOf()
        mAdapter = CarSelectAdapter(context, R.layout.item_order_select_car, mVehicleList)
        mAdapter.setOnContentClickListener {
            // it is the tapped position reported by the adapter.
            val vehicle = mVehicleList[it]
            if (vehicle.vehicleType.isNotEmptyy() && vehicle.vehicleType!!.contains("半挂")) {
                if (vehicle.vehicleVerifyStatus == 1 && vehicle.roadTransportVerifyStatus == 1 && vehicle.peopleStatus == 1
                    && vehicle.trailerCertificateStatus == 1
                ) {
                    // Clears every other flag, so exactly one vehicle is selected after a valid
                    // tap; e.g. tapping position 2 of 4 leaves only index 2 true.
                    for (i in 0 until mVehicleList.size) {
                        mVehicleList[i].isSelect = (i == it)
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    // An unverified vehicle is not selected, and any earlier selection stays in
                    // place.
                    Toast.makeText(context, "当前车辆未认证通过无法选择", Toast.LENGTH_LONG).show()
                }

            } else {
                if (vehicle.vehicleVerifyStatus == 1 && vehicle.roadTransportVerifyStatus == 1 && vehicle.peopleStatus == 1) {
                    for (i in 0 until mVehicleList.size) {
                        mVehicleList[i].isSelect = (i == it)
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(context, "当前车辆未认证通过无法选择", Toast.LENGTH_LONG).show()
                }
            }
        }
        mRvContent.adapter = mAdapter
        mRvContent.layoutManager = LinearLayoutManager(mRvContent.context)

        mTvCancel.onClick {
            dismiss()
        }

        mTvConfirm.onClick {
            // Takes the last entry with isSelect set. If none is selected or no listener is
            // registered, the callback is skipped but the dialog still closes.
            var item: VehicleEntity? = null
            for (vehicle in mVehicleList) {
                if (vehicle.isSelect) {
                    item = vehicle
                }
            }

            if (null != item && null != mOnCarSelectedListener) {
                mOnCarSelectedListener!!.invoke(item)
            }

            dismiss()
        }

        return this
    }

    fun setCarList(list: List<VehicleEntity>): OrderSelectCarDialog {
        // Refills the same list instance the adapter was built with, rather than assigning a new
        // one. isSelect values that arrive with the list are kept and count at confirm time.
        mVehicleList.clear()
        mVehicleList.addAll(list)
        mAdapter.notifyDataSetChanged()

        return this
    }

    fun setErnestMoney(money: String): OrderSelectCarDialog {
        // money is inserted as given, with no formatting or check.
        mTvPayInfo.text = "您需支付" + money + "元保证金"
        return this
    }

    fun setOnCarSelectedListener(l: (VehicleEntity) -> Unit): OrderSelectCarDialog {
        mOnCarSelectedListener = l
        return this
    }
}
