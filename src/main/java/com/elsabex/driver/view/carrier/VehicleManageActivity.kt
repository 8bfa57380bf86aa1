/*
 * Shows one vehicle's road-transport and driving-licence records, and lets the user edit either
 * one or delete the vehicle. The vehicle id from the launching intent drives a fetch through the
 * view model. The observed result fills both entries and is cached, so it can be passed to the
 * edit screens. Both edit screens report back through one shared launcher, which may adopt a
 * returned id and then fetches again. Each successful edit or delete sets RESULT_OK for this
 * screen's caller.
 */
package com.elsabex.driver.view.carrier

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.databinding.ActivityVehicleManageBinding
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.carrier.VehicleManageVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 维护车辆页面
 * */
@AndroidEntryPoint
class VehicleManageActivity : Hilt_VehicleManageActivity<ActivityVehicleManageBinding>() {

    private val mViewModel: VehicleManageVM by lazy {
        ViewModelProvider(this)[VehicleManageVM::class.java]
    }

    /**
     * 当前的车辆id
     * */
    private var mCurrentVehicleId = ""

    /**
     * 当前的车辆实体
     * */
    private var mCurrentVehicleEntity: VehicleEntity? = null

    /**
     * Registered as a property initializer, so it exists before the activity starts. Both edit
     * screens use it, and on success it marks this screen's own result as OK before reloading.
     */
    private val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            // An existing id is never replaced. Only when this screen started without an id does
            // the child's returned "id" extra become the current vehicle, which also makes the
            // action area visible on refresh.
            if (mCurrentVehicleId.isEmptyy() && it.data != null) {
                mCurrentVehicleId = it.data?.getStringExtra("id") ?: ""
            }
            onRefreshRequested()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.stvTitle.setupSimpleTitleView()

        // A missing extra becomes an empty id, which onRefreshRequested treats as having no
        // vehicle to load.
        mCurrentVehicleId = intent.getStringExtra("id") ?: ""

        onRefreshRequested()

    }

    /**
     * With an id, it requests the vehicle and shows the action area. With an empty id, nothing is
     * fetched and the area stays hidden.
     */
    private fun onRefreshRequested() {
        if (mCurrentVehicleId.isNotEmptyy()) {
            mViewModel.vehicleInfoById(mCurrentVehicleId)
            mBinding.flAction.visibility = View.VISIBLE
        } else {
            mBinding.flAction.visibility = View.GONE
        }
    }

    override fun initObserve() {
        mViewModel.vehicleInfoLD.observe(this) {
            // Failed or data-less responses are ignored, so the cached entity and the displayed
            // values stay as they were.
            if (it.isSuccess && it.getData() != null) {
                mCurrentVehicleEntity = it.getData()
                setupVehicleInfo(it.getData()!!)
            }
        }
        mViewModel.actionLoadingLD.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        mViewModel.delVehicleLD.observe(this) {
            if (it.isSuccess) {
                showToast("删除成功")
                // Lets the launching screen know a vehicle was removed before this one closes.
                setResult(RESULT_OK)
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }


    override fun initBinding() {

        mBinding.apply {
            dsvRoadTrans.onClick {
                mLauncher.launch(Intent(this@VehicleManageActivity, VehicleRoadTransActivity::class.java).apply {
                    // Without a loaded entity, the edit screen opens with no "entity" extra.
                    if (mCurrentVehicleEntity != null) {
                        putExtra("entity", mCurrentVehicleEntity)
                    }
                })
            }

            dsvDrivingVehicle.onClick {
                mLauncher.launch(Intent(this@VehicleManageActivity, VehicleCardActivity::class.java).apply {
                    if (mCurrentVehicleEntity != null) {
                        putExtra("entity", mCurrentVehicleEntity)
                    }
                })
            }

            tvAction.onClick {
                SimpleBottomDialog(this@VehicleManageActivity)
                    .setTitle("确认删除车辆吗？")
                    .setPositiveText("确定")
                    .setNegativeText("取消")
                    .setPositiveClickedAutoDismiss(true)
                    .setOnPositiveClickListener {
                        // Deletes by the current id rather than the cached entity, so it does not
                        // depend on the detail fetch having returned.
                        mViewModel.deleteVehicle(mCurrentVehicleId)
                    }.show()
            }
        }

    }

    private fun setupVehicleInfo(vehicleEntity: VehicleEntity) {
        mBinding.apply {
            // Each section is filled only when its number is present; otherwise the entry keeps
            // its layout defaults.
            if (vehicleEntity.roadTransportNumber.isNotEmptyy()) {
                // Status 2, labelled for re-upload, is the only status that offers editing and
                // shows the audit opinion as the error text.
                dsvRoadTrans.action = if (vehicleEntity.roadTransportVerifyStatus == 2) {
                    "编辑"
                } else {
                    ""
                }
                dsvRoadTrans.contentVisible = true
                dsvRoadTrans.contentTitle = "道路运输证号"
                dsvRoadTrans.contentValue = vehicleEntity.roadTransportNumber
                dsvRoadTrans.contentStatus = when (vehicleEntity.roadTransportVerifyStatus) {
                    0 -> "待审核"
                    1 -> "审核通过"
                    2 -> "重新上传"
                    else -> ""
                }
                // The raw status code is passed through and the view picks the colour, so for
                // example 1 gives the approved label with colour code 1.
                dsvRoadTrans.contentStatusColor = vehicleEntity.roadTransportVerifyStatus
                dsvRoadTrans.error = if (vehicleEntity.roadTransportVerifyStatus == 2) {
                    vehicleEntity.roadTransportAuditOpinion
                } else {
                    ""
                }
            }
            if (vehicleEntity.vehicleNumberPlate.isNotEmptyy()) {
                dsvDrivingVehicle.action = if (vehicleEntity.vehicleVerifyStatus == 2) {
                    "编辑"
                } else {
                    ""
                }
                dsvDrivingVehicle.contentVisible = true
                dsvDrivingVehicle.contentTitle = vehicleEntity.vehicleNumberPlate
                // Joins model, length in metres and capacity in tonnes, so values X, 9.6 and 30
                // become "X/9.6米/30吨".
                dsvDrivingVehicle.contentValue =
                    "${vehicleEntity.vehicleModel}/${vehicleEntity.vehicleLength}米/${vehicleEntity.approvedLoadCapacity}吨"
                dsvDrivingVehicle.contentStatus = when (vehicleEntity.vehicleVerifyStatus) {
                    0 -> "待审核"
                    1 -> "审核通过"
                    2 -> "重新上传"
                    else -> ""
                }
                dsvDrivingVehicle.contentStatusColor = vehicleEntity.vehicleVerifyStatus
                dsvDrivingVehicle.error = if (vehicleEntity.vehicleVerifyStatus == 2) {
                    vehicleEntity.vehicleAuditOpinion
                } else {
                    ""
                }
            }
        }
    }
}
