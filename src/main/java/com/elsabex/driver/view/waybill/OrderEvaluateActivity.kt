/*
 * Lets the user rate an order as good or bad, pick preset tags that are joined into the editable
 * text box, and submit everything through the view model. The order id comes from the "id" intent
 * extra, and the rating lives in a field that stays 0 until one of the two rating rows is tapped.
 * Submitting is blocked while the rating is 0. The view model's result LiveData then either closes
 * the screen with RESULT_OK or shows the error message and keeps the screen open.
 */
package com.elsabex.driver.view.waybill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.R
import com.elsabex.driver.databinding.ActivityOrderEvaluateBinding
import com.elsabex.driver.util.shakeShake
import com.elsabex.driver.viewmodel.waybill.OrderEvaluateVM
import com.elsabex.driver.widget.flow.FlowLayout
import com.elsabex.driver.widget.flow.TagAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderEvaluateActivity : Hilt_OrderEvaluateActivity<ActivityOrderEvaluateBinding>() {

    /**
     * Created lazily on first access, and scoped to this activity through ViewModelProvider.
     */
    private val mViewModel: OrderEvaluateVM by lazy {
        ViewModelProvider(this)[OrderEvaluateVM::class.java]
    }

    /**
     * Falls back to 0 when the "id" extra is missing, and is sent to the view model unchanged.
     */
    private var mCurrentSelectOrderId = 0
    /**
     * 0 means no rating chosen yet; the good row sets 5 and the bad row sets 1, and nothing else
     * assigns it.
     */
    private var mCurrentSelectStarNum = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mCurrentSelectOrderId = intent.getIntExtra("id", 0)
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.loadingLD)
        // On success, RESULT_OK lets the launching screen react before this one finishes; on
        // failure the user can edit and submit again.
        mViewModel.orderEvaluateLD.observe(this) {
            if (it.isSuccess) {
                setResult(RESULT_OK)
                showToast("评价成功")
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        super.initBinding()

        AnimationUtils.loadAnimation(this@OrderEvaluateActivity, R.anim.anim_zan)

        // The adapter uses these positions both to render each tag and to map a selected position
        // back to its label.
        val mDatas = mutableListOf(
            "货物描述准确", "沟通顺畅", "付款及时", "装卸方便", "诚信可靠", "合作愉快"
        )

        // Holds the selected labels in the order they were picked. Each toggle rewrites the whole
        // input box from this list, so any text the user typed by hand is replaced.
        val mEvaList = mutableListOf<String>()
        mBinding.apply {
            flFlow.adapter = object : TagAdapter<String>(mDatas) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    return LayoutInflater.from(this@OrderEvaluateActivity)
                        .inflate(R.layout.item_flow_text, parent, false).apply {
                            findViewById<TextView>(R.id.tv_flow).text = mDatas[position]
                        }
                }

                override fun onSelected(position: Int, view: View?) {
                    super.onSelected(position, view)
                    view?.findViewById<TextView?>(R.id.tv_flow)
                        ?.setBackgroundResource(R.drawable.bg_blue_line_round)
                    // Example: selecting position 0 and then position 2 makes the box read
                    // "货物描述准确、付款及时".
                    mEvaList.add(mDatas[position])
                    val evalText = mEvaList.joinToString("、")
                    etInput.text.clear()
                    etInput.text.append(
                        evalText
                    )
                }

                override fun unSelected(position: Int, view: View?) {
                    super.unSelected(position, view)
                    view?.findViewById<TextView?>(R.id.tv_flow)
                        ?.setBackgroundResource(R.drawable.bg_grey_r100)
                    // Labels are distinct, so this removes exactly the one tag that was
                    // deselected.
                    mEvaList.remove(mDatas[position])
                    val evalText = mEvaList.joinToString("、")
                    etInput.text.clear()
                    etInput.text.append(
                        evalText
                    )
                }
            }

            llGood.onClick {
                // Tapping the row that is already active does nothing. Otherwise the styles of
                // both rows are swapped so that only one appears selected.
                if (mCurrentSelectStarNum != 5) {
                    mCurrentSelectStarNum = 5
                    ivGood.setImageResource(R.mipmap.ic_evaluate_good_select)
                    tvGood.setTextColor(0xff1188ff.toInt())
                    ivBad.setImageResource(R.mipmap.ic_evaluate_bad_unselect)
                    tvBad.setTextColor(0xff999999.toInt())
                }
            }

            llBad.onClick {
                if (mCurrentSelectStarNum != 1) {
                    mCurrentSelectStarNum = 1
                    ivGood.setImageResource(R.mipmap.ic_evaluate_good_unselect)
                    tvGood.setTextColor(0xff999999.toInt())
                    ivBad.setImageResource(R.mipmap.ic_evaluate_bad_select)
                    tvBad.setTextColor(0xff1188ff.toInt())
                }
            }

            tvAction.onClick {
                if (mCurrentSelectStarNum == 0) {
                    // No rating chosen yet: shake the rating row and prompt the user
                    llEvaluate.shakeShake {
                        showToast("请先进行综合评价")
                    }
                } else {
                    // Sends the order id, the rating of 5 or 1, and the current box text with any
                    // user edits; the outcome arrives through orderEvaluateLD, which is observed
                    // above.
                    mViewModel.orderEvaluate(
                        mCurrentSelectOrderId,
                        mCurrentSelectStarNum,
                        mBinding.etInput.text.toString()
                    )
                }
            }
        }
    }
}
