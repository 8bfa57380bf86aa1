/*
 * Shows one driver's identity, driving-licence and qualification details, looked up by the
 * "driver_id" extra, and lets the user delete that driver. onCreate reads the id and asks
 * DriverManageVM for the driver, and the driverInfoLD observer fills the views through
 * setupDriver. The delete button opens a confirmation dialog whose positive action calls delDriver
 * with the same id. delDriverLoadingLD shows and hides the loading indicator, and a successful
 * delDriverLD result returns RESULT_OK and closes the screen, while a failure shows its error
 * message.
 */
package com.elsabex.driver.view.carrier

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.databinding.ActivityDriverManageBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.viewmodel.carrier.DriverManageVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriverManageActivity : Hilt_DriverManageActivity<ActivityDriverManageBinding>() {
    private val mViewModel: DriverManageVM by lazy {
        ViewModelProvider(this)[DriverManageVM::class.java]
    }
    /**
     * Set once in onCreate and reused by the delete action, so the lookup and the delete always
     * target the same driver.
     */
    private var mCurrentDriverId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // A missing extra becomes an empty string, and the lookup below still runs with it.
        mCurrentDriverId = intent.getStringExtra("driver_id") ?: ""
        mViewModel.driverInfoById(mCurrentDriverId)
    }

    override fun initObserve() {
        mViewModel.driverInfoLD.observe(this) {
            // A failed lookup, or a success with null data, leaves the views unchanged.
            if (it.isSuccess) {
                it.data?.let { data ->
                    setupDriver(data)
                }
            }
        }

        mViewModel.delDriverLoadingLD.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        mViewModel.delDriverLD.observe(this) {
            if (it.isSuccess) {
                showToast("删除成功")
                // RESULT_OK tells a caller that started this screen for a result that the driver
                // was deleted.
                setResult(RESULT_OK)
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    private fun setupDriver(data: DriverEntity) {
        mBinding.apply {
            tvName.text = data.identityCardName
            tvPhone.text = data.phone

            // Status codes 0, 1 and 2 get labels (pending, approved, rejected), and any other
            // value shows blank text.
            tvStatus.text = when (data.identityVerifyStatus) {
                0 -> "待审核"
                1 -> "审核通过"
                2 -> "未通过"
                else -> ""
            }

            // The else branch covers 2 and any unknown code, so an unknown status gets the
            // rejected colour even though its label is blank.
            tvStatus.setTextColor(
                when (data.identityVerifyStatus) {
                    0 -> 0xFFFF822E.toInt()
                    1 -> 0xFF01B841.toInt()
                    else -> 0xFFFF3A2E.toInt()
                }
            )

            // The licence section is filled only when a licence number exists; otherwise it keeps
            // its layout state.
            if (isNotEmptyy(data.drivingLicence)) {
                // The edit action appears only for a rejected licence (status 2), the same case in
                // which the audit opinion is shown as an error below.
                dsvDriverLicense.setAction(
                    if (data.drivingLicenceVerifyStatus == 2) "编辑" else ""
                )
                dsvDriverLicense.setContentVisible(true)
                dsvDriverLicense.setContentTitle("准驾车型")
                dsvDriverLicense.setContentValue(data.quasiDrivingType)
                dsvDriverLicense.setContentMoreTitle("驾驶证号")
                dsvDriverLicense.setContentMoreValue(data.drivingLicence)
                dsvDriverLicense.setContentStatus(
                    when (data.drivingLicenceVerifyStatus) {
                        0 -> "待审核"
                        1 -> "审核通过"
                        2 -> "未通过"
                        else -> ""
                    }
                )
                // Gets the raw status code, unlike tvStatus above, which is given an ARGB colour
                // already chosen from the code.
                dsvDriverLicense.setContentStatusColor(data.drivingLicenceVerifyStatus)
                dsvDriverLicense.setError(
                    if (data.drivingLicenceVerifyStatus == 2) {
                        data.drivingLicenceAuditOpinion
                    } else {
                        ""
                    }
                )
            }

            // Follows the same rules as the licence section, keyed on the qualification number and
            // its own verify status.
            if (isNotEmptyy(data.credentialsNumber)) {
                dsvQualification.setAction(
                    if (data.credentialsVerifyStatus == 2) "编辑" else ""
                )
                dsvQualification.setContentVisible(true)
                dsvQualification.setContentTitle("从业资格证号")
                dsvQualification.setContentValue(data.credentialsNumber)
                dsvQualification.setContentStatus(
                    when (data.credentialsVerifyStatus) {
                        0 -> "待审核"
                        1 -> "审核通过"
                        2 -> "未通过"
                        else -> ""
                    }
                )
                dsvQualification.setContentStatusColor(data.credentialsVerifyStatus)
                dsvQualification.setError(
                    if (data.credentialsVerifyStatus == 2) {
                        data.credentialsAuditOpinion
                    } else {
                        ""
                    }
                )
            }
        }
    }

    override fun initBinding() {
        mBinding.apply {
            dsvDriverLicense.onClick {

            }
            dsvQualification.onClick {

            }
            tvAction.onClick {
                SimpleBottomDialog(this@DriverManageActivity)
                    .setTitle("确认删除司机吗？")
                    .setPositiveText("确定")
                    .setNegativeText("取消")
                    .setPositiveClickedAutoDismiss(true)
                    .setOnPositiveClickListener {
                        // Runs only after confirmation, and the dialog dismisses itself; the
                        // outcome arrives later through delDriverLD.
                        mViewModel.delDriver(mCurrentDriverId)
                    }.show()
            }
        }
    }

}
