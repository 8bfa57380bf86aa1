/*
 * Shows one vehicle's certificate records and lets the user open an editor for each record or
 * delete the vehicle. onCreate reads the "id" extra and calls onRefreshRequested, which asks
 * VehicleManageVM to load the vehicle. The vehicleInfoLD observer caches the entity and hands it
 * to setupVehicleInfo, which fills each row. Row clicks launch editors through mLauncher, and an
 * OK result reloads the data. mCurrentVehicleId and mCurrentVehicleEntity are the state shared by
 * the loading, editing and deleting paths.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.databinding.ActivityVehicleManageBinding
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.carrier.VehicleManageVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriverVehicleManageActivity :
    Hilt_DriverVehicleManageActivity<ActivityVehicleManageBinding>() {
    /**
     * Resolved lazily, so the provider is only created the first time a method of the running
     * activity uses it.
     */
    private val mViewModel: VehicleManageVM by lazy {
        ViewModelProvider(this).get(VehicleManageVM::class.java)
    }

    /**
     * An empty id means no vehicle is known yet. In that case onRefreshRequested loads nothing,
     * and the launcher may later fill the id in.
     */
    private var mCurrentVehicleId: String = ""
    /**
     * Holds the last entity that loaded successfully. It stays null until then, and the trailer
     * and people rows refuse to open while it is null.
     */
    private var mCurrentVehicleEntity: VehicleEntity? = null

    // A newly created vehicle returns its id, which is then used for refreshing
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Results that are not OK, such as a cancelled editor, change nothing here.
            if (it.resultCode == Activity.RESULT_OK) {
                // Passes OK on to the screen that opened this one, so it learns the vehicle
                // changed even if the user just backs out.
                setResult(Activity.RESULT_OK)

                // Only adopted when no id is known yet, so an existing vehicle keeps its own id.
                // Example: opened with no id, an editor returns "id" = "42", so mCurrentVehicleId
                // becomes "42" and the refresh below loads that vehicle.
                if (mCurrentVehicleId.isEmptyy() && it.data != null) {
                    mCurrentVehicleId = it.data!!.getStringExtra("id") ?: ""
                }

                onRefreshRequested()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // A missing extra becomes "", which puts the screen in the no-vehicle state.
        mCurrentVehicleId = intent.getStringExtra("id") ?: ""
        onRefreshRequested()
    }

    /**
     * The load result does not come back from this method. It arrives asynchronously through
     * vehicleInfoLD.
     */
    private fun onRefreshRequested() {
        if (mCurrentVehicleId.isNotEmptyy()) {
            mViewModel.vehicleInfoById(mCurrentVehicleId)
        } else {
            // With no id to load, the action area is hidden.
            mBinding.flAction.visibility = View.GONE
        }
    }

    override fun initObserve() {
        mViewModel.vehicleInfoLD.observe(this) {
            // Failed or empty responses are ignored, so the cached entity and the rows keep their
            // previous content.
            if (it.isSuccess && it.data != null) {
                mCurrentVehicleEntity = it.data!!
                setupVehicleInfo(it.data!!)
            }
        }

        mViewModel.actionLoadingLD.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // On success, sets OK so the caller can refresh, then closes. On failure, shows the error
        // message and stays open.
        mViewModel.delVehicleLD.observe(this) {
            if (it.isSuccess) {
                showToast("删除成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mBinding.dsvDrivingVehicle.onClick {
            // The entity is attached only once loaded. Without it the editor opens with no
            // "entity" extra.
            mLauncher.launch(Intent(this, VehicleCardActivity::class.java).apply {
                if (mCurrentVehicleEntity != null) {
                    putExtra("entity", mCurrentVehicleEntity)
                }
            })
        }

        mBinding.dsvRoadTrans.onClick {
            mLauncher.launch(Intent(this, VehicleRoadTransActivity::class.java).apply {
                if (mCurrentVehicleEntity != null) {
                    putExtra("entity", mCurrentVehicleEntity)
                }
            })
        }

        mBinding.dsvGuaVehicle.onClick {
            // The trailer and people editors need a loaded entity with a positive vehicleId.
            // Example: vehicleId 0 shows the toast instead of opening the editor.
            if (mCurrentVehicleEntity != null && mCurrentVehicleEntity!!.vehicleId > 0) {
                mLauncher.launch(Intent(this, VehicleCardGuaActivity::class.java).apply {
                    putExtra("entity", mCurrentVehicleEntity)
                })
            } else {
                showToastLong("请先上传车辆行驶证或道路运输证后再试")
            }
        }

        mBinding.dsvGuaRoadTrans.onClick {
            if (mCurrentVehicleEntity != null && mCurrentVehicleEntity!!.vehicleId > 0) {
                mLauncher.launch(Intent(this, VehicleRoadTransGuaActivity::class.java).apply {
                    putExtra("entity", mCurrentVehicleEntity)
                })
            } else {
                showToastLong("请先上传车辆行驶证或道路运输证后再试")
            }
        }

        mBinding.dsvPeopleVehicle.onClick {
            if (mCurrentVehicleEntity != null && mCurrentVehicleEntity!!.vehicleId > 0) {
                mLauncher.launch(Intent(this, PeopleAndVehicleActivity::class.java).apply {
                    putExtra("entity", mCurrentVehicleEntity)
                })
            } else {
                showToastLong("请先上传车辆行驶证或道路运输证后再试")
            }
        }

        mBinding.tvAction.onClick {
            // Delete runs only from the dialog's positive button, which dismisses itself first.
            // The outcome comes back through delVehicleLD.
            SimpleBottomDialog(this@DriverVehicleManageActivity)
                .setTitle("确认删除车辆吗？")
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    mViewModel.deleteVehicle(mCurrentVehicleId)
                }.show()
        }
    }

    private fun setupVehicleInfo(data: VehicleEntity) {
        // The action area is hidden only when road transport, vehicle and people statuses are all
        // 1. Trailer statuses are not checked. Example: 1, 1, 2 leaves it visible.
        if (data.roadTransportVerifyStatus == 1
            && data.vehicleVerifyStatus == 1
            && data.peopleStatus == 1
        ) {
            mBinding.flAction.visibility = View.GONE

        } else {
            mBinding.flAction.visibility = View.VISIBLE
        }

        // The driving and road transport rows are filled only when their key field is non-empty,
        // and they have no else branch, so otherwise they keep whatever they showed before.
        if (data.vehicleNumberPlate.isNotEmptyy()) {
            // Builds model/length/capacity. The length unit suffix is removed and then appended
            // once, so it never doubles. Example: "X", "9.6米", "30" gives "X/9.6米/30", and the
            // next check appends the ton unit to give "X/9.6米/30吨".
            val vehicleDesc = data.vehicleModel.orEmpty() + "/" + data.vehicleLength.orEmpty().removeSuffix("米") +
                    "米/" + data.approvedLoadCapacity.orEmpty()
            mBinding.dsvDrivingVehicle.apply {
                // An action label appears only for status 2. Any other status clears it.
                setAction(if (data.vehicleVerifyStatus == 2) "编辑" else "")
                setContentVisible(true)
                setContentTitle(data.vehicleNumberPlate)
                // The ton suffix is added unless the text already ends in "kg" or the ton unit.
                // For example, "500kg" stays unchanged.
                setContentValue(if (!(vehicleDesc.endsWith("kg") || vehicleDesc.endsWith("吨"))) "${vehicleDesc}吨" else vehicleDesc)
                // Statuses 0, 1 and 2 each map to a label, and any other value maps to "". The raw
                // status is also passed to setContentStatusColor.
                setContentStatus(
                    when (data.vehicleVerifyStatus) {
                        0 -> "待审核"
                        1 -> "审核通过"
                        2 -> "重新上传"
                        else -> ""
                    }
                )
                setContentStatusColor(data.vehicleVerifyStatus)
                // The audit opinion is shown as an error only for status 2. Otherwise the error is
                // set to "".
                setError(if (data.vehicleVerifyStatus == 2) data.vehicleAuditOpinion else "")
            }
        }

        // Same pattern as the driving row, keyed on the road transport number and its own status
        // and opinion.
        if (data.roadTransportNumber.isNotEmptyy()) {
            mBinding.dsvRoadTrans.apply {
                setAction(if (data.roadTransportVerifyStatus == 2) "编辑" else "")
                setContentVisible(true)
                setContentTitle("道路运输证号")
                setContentValue(data.roadTransportNumber)
                setContentStatus(
                    when (data.roadTransportVerifyStatus) {
                        0 -> "待审核"
                        1 -> "审核通过"
                        2 -> "重新上传"
                        else -> ""
                    }
                )
                setContentStatusColor(data.roadTransportVerifyStatus)
                setError(if (data.roadTransportVerifyStatus == 2) data.roadTransportAuditOpinion else "")
            }
        }

        // The trailer row is keyed on the certificate's main image, not on trailerNumber, so a
        // number without an image still counts as not uploaded.
        if (data.trailerCertificateMainImg.isNotEmptyy()) {
            mBinding.dsvGuaVehicle.apply {
                setAction(if (data.trailerCertificateStatus == 2) "编辑" else "")
                setContentVisible(true)
                setContentTitle("挂车车牌")
                setContentValue(data.trailerNumber)
                setContentStatusColor(data.trailerCertificateStatus)
                setContentStatus(
                    when (data.trailerCertificateStatus) {
                        0 -> "待审核"
                        1 -> "审核通过"
                        2 -> "重新上传"
                        else -> ""
                    }
                )
                setError(if (data.trailerCertificateStatus == 2) data.trailerCertificateOpinion else "")
            }
        } else {
            // Unlike the first two rows, this row is reset explicitly: the content is hidden and
            // the action shows the upload prompt.
            mBinding.dsvGuaVehicle.apply {
                setAction("待上传")
                setContentVisible(false)
            }
        }

        // This row has no else branch, so an empty trailer transport number leaves the row
        // unchanged.
        if (data.trailerRoadTransportNumber.isNotEmptyy()) {
            mBinding.dsvGuaRoadTrans.apply {
                setAction(if (data.trailerRoadTransportVerifyStatus == 2) "编辑" else "")
                setContentVisible(true)
                setContentTitle("挂车道路运输证号")
                setContentValue(data.trailerRoadTransportNumber)
                setContentStatus(
                    when (data.trailerRoadTransportVerifyStatus) {
                        0 -> "待审核"
                        1 -> "审核通过"
                        2 -> "重新上传"
                        else -> ""
                    }
                )
                setContentStatusColor(data.trailerRoadTransportVerifyStatus)
                setError(if (data.trailerRoadTransportVerifyStatus == 2) data.trailerRoadTransportAuditOpinion else "")
            }
        }

        if (data.peopleAndVehicleImg.isNotEmptyy()) {
            mBinding.dsvPeopleVehicle.apply {
                setAction(if (data.peopleStatus == 2) "编辑" else "")
                setContentVisible(true)
                // Collects up to four non-empty image paths in a fixed order and passes them as
                // one comma-joined string. The repeated peopleAndVehicleImg check keeps that image
                // first.
                val dataList = mutableListOf<String>()
                if (data.peopleAndVehicleImg.isNotEmptyy()) {
                    dataList.add(data.peopleAndVehicleImg!!)
                }
                if (data.foodSpecificImg.isNotEmptyy()) {
                    dataList.add(data.foodSpecificImg!!)
                }
                if (data.vehicleRightSideImg.isNotEmptyy()) {
                    dataList.add(data.vehicleRightSideImg!!)
                }
                if (data.vehicleTailImg.isNotEmptyy()) {
                    dataList.add(data.vehicleTailImg!!)
                }
                setContentImg(dataList.joinToString(","))
                setContentStatusColor(data.peopleStatus)
                setContentStatus(
                    when (data.peopleStatus) {
                        0 -> "待审核"
                        1 -> "审核通过"
                        2 -> "重新上传"
                        else -> ""
                    }
                )
                // As with the other rows, the opinion is shown only for status 2.
                setError(if (data.peopleStatus == 2) data.peopleOpinion else "")
            }
        } else {
            // With no people-and-vehicle image, the row resets to the upload prompt, even if the
            // other three images exist.
            mBinding.dsvPeopleVehicle.apply {
                setAction("待上传")
                setContentVisible(false)
            }
        }
    }
}
