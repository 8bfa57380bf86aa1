/*
 * Lets the user search drivers by the typed text, which the hint asks to be a phone number, and
 * pick one, returning the choice to the caller. onCreate starts an unfiltered query with an empty
 * string, and each text change queries again through RecSelectDriverVM. The carrierDriverLD
 * observer replaces the contents of mDataSource, the list the adapter also holds, and refreshes
 * the adapter. Tapping a row puts that driver's fields into the result intent and finishes.
 */
package com.elsabex.driver.view.carrier

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.listener.SimpleTextWatcher
import com.android.basecore.util.onClick
import com.elsabex.driver.R
import com.elsabex.driver.databinding.ActivityCommonSearchBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.util.getListData
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.listData
import com.elsabex.driver.viewadapter.carrier.ReceiveSelectDriverAdapter
import com.elsabex.driver.viewmodel.carrier.RecSelectDriverVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceiveSelectDriverActivity : Hilt_ReceiveSelectDriverActivity<ActivityCommonSearchBinding>() {
    private val mViewModel: RecSelectDriverVM by lazy {
        ViewModelProvider(this)[RecSelectDriverVM::class.java]
    }
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place and then
     * announced with notifyDataSetChanged, never replaced.
     */
    private val mDataSource: MutableList<DriverEntity> = mutableListOf()
    private lateinit var mAdapter: ReceiveSelectDriverAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBarHeight(mBinding.vStatusBar)
        mViewModel.queryCommonCarrierDriver("")
    }

    override fun initObserve() {
        mViewModel.carrierDriverLD.observe(this) {
            // Cleared before success is checked, so a failed query empties the list instead of
            // keeping stale rows.
            mDataSource.clear()
            if (it.isSuccess) {
                if (it.listData.isNotEmpty()) {
                    mDataSource.addAll(it.listData)
                }
            }
            mAdapter.notifyDataSetChanged()
            // The not-found hint needs both an empty result and non-empty input. For example,
            // typing 138 with no match shows it with 138 quoted, while an empty field never shows
            // it.
            if (mDataSource.isEmpty() && isNotEmptyy(mBinding.etInput.text.toString())) {
                val input = mBinding.etInput.text.toString()
                mBinding.tvHint.visibility = View.VISIBLE
                mBinding.tvHint.text = "未找到与「${input}」相关的司机"
            } else {
                mBinding.tvHint.visibility = View.GONE
            }
        }

        mViewModel.carrierDriverLoadingLD.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun initBinding() {
        mBinding.apply {
            tvCancel.onClick {
                finish()
            }
            etInput.hint = "请输入司机手机号"
            etInput.addTextChangedListener(object: SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // Null or empty text clears the list and the hint at once, then falls back to
                    // the unfiltered query that onCreate also makes.
                    if (s != null && isNotEmptyy(s.toString())) {
                        mViewModel.queryCommonCarrierDriver(s.toString())
                    } else {
                        mDataSource.clear()
                        mAdapter.notifyDataSetChanged()
                        mBinding.tvHint.visibility = View.GONE
                        mViewModel.queryCommonCarrierDriver("")
                    }
                }
            })

            mAdapter = ReceiveSelectDriverAdapter(
                this@ReceiveSelectDriverActivity, R.layout.item_carrier_rec_select_driver, mDataSource
            ).apply {
                // pos indexes mDataSource directly, which matches the adapter's rows because both
                // use the same list.
                setOnContentClickListener { pos ->
                    val intent = Intent().apply {
                        // Returns authId as "id", the ID-card name as "name" and username as
                        // "info".
                        putExtra("id", mDataSource[pos].authId)
                        putExtra("name", mDataSource[pos].identityCardName)
                        putExtra("info", mDataSource[pos].username)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            rvContent.adapter = mAdapter
            rvContent.layoutManager = LinearLayoutManager(this@ReceiveSelectDriverActivity)
        }
    }

}
