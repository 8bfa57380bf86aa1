/*
 * Shows one complaint or claim record, read from the "order" extra, as a read-only form. A status
 * label and a result text are chosen from the dispute status, and the form labels and hints from
 * the dispute type. The first attached image is shown with a full-screen preview. The title action
 * offers to call the customer service number. When the extra is missing, no field is filled.
 */
package com.elsabex.driver.view.service

import android.os.Bundle
import android.view.View
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.github.hueyra.mediax.SimplePictureSelector
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.app.DataDictionaryConfig
import com.elsabex.driver.databinding.ActivityServiceResultDetailBinding
import com.elsabex.driver.entity.WaybillOrderDisputeEntity
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.makeCall

class ServiceResultDetailActivity : BaseBindingActivity<ActivityServiceResultDetailBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            stvTitle.setOnActionClickListener { onKfClick() }
            setupSimpleTitleView(stvTitle)

            setupData()
        }
    }

    private fun onKfClick() {
        // The dialog title shows the service number, and the call button dials that same number.
        SimpleBottomDialog(this).setTitle(BasicDataProxy.getCustomerServiceTelephone()).setPositiveText("呼叫").setNegativeText("取消").setOnPositiveClickListener {
            this.makeCall(BasicDataProxy.getCustomerServiceTelephone())
        }.show()
    }

    private fun setupData() {
        val data = intent.getParcelableExtra<WaybillOrderDisputeEntity>("order")
        data?.apply {
            mBinding.apply {

                tvDisputeStatus.text = when (disputeStatus) {
                    0 -> "待处理"
                    1 -> "已处理"
                    2 -> "已取消"
                    else -> ""
                }
                // The result text appears only for handled records (status 1); pending and
                // cancelled records hide it.
                if (disputeStatus == 1) {
                    tvResult.visibility = View.VISIBLE
                    tvResult.text = result
                } else {
                    tvResult.visibility = View.GONE
                }

                tvOrderSn.text = orderSn
                tvLoadingPlace.text = "$loadingProvince $loadingCity $loadingDistrict"
                tvUnloadPlace.text = "$unloadProvince $unloadCity $unloadDistrict"
                tvType.text = DataDictionaryConfig.getWaybillOrderType(orderType.toString())
                // cut off the last three characters of the order time
                tvTime.text = if (orderTime.isNotEmptyy()) orderTime!!.substring(0, orderTime!!.length - 3) else ""
                tvStatus.text = DataDictionaryConfig.getWaybillHfOrderStatus(orderStatus, bpmStatus)

                // The form fields are disabled right after they are filled, so the record can be
                // viewed but not edited.
                sifTime.setFormValue(createTime)
                sifTime.isEnabled = false

                // Type 0 is labelled as a complaint, and any other value as a claim.
                if (disputeType == 0) {
                    sifInput.setFormKey("投诉信息")
                    sifInput.setFormInputHint("请描述投诉的相关事宜以便客服处理")
                } else {
                    sifInput.setFormKey("理赔信息")
                    sifInput.setFormInputHint("请描述理赔的相关事宜以便客服处理")
                }
                sifInput.setFormValue(disputeContent)
                sifInput.isEnabled = false

                if (disputeFile.isNotEmptyy()) {
                    tvFile.visibility = View.VISIBLE
                    ivFile.visibility = View.VISIBLE
                    disputeFile!!.let {
                        // For "a,b", only "a" is shown and previewed; a value with no comma is
                        // used whole.
                        val imageUrl = if (it.contains(",") ) it.split(",")[0] else it
                        ivFile.loadUrl(imageUrl)
                        val urlList = arrayListOf(imageUrl)
                        ivFile.onClick { SimplePictureSelector.prevImage(this@ServiceResultDetailActivity, urlList, 0) }
                    }
                } else {
                    // With no attachment, the divider under the input is hidden, since nothing
                    // follows it.
                    sifInput.setSplitLineVisible(false)
                }
            }
        }
    }

}
