/*
 * Lets the user search for a bank by name and hands the chosen bank back to the calling screen.
 * Each edit of the input that passes isNotEmptyy asks SelectBankVM.getBankList for matches. The
 * observer in initObserve replaces the contents of mDataSource, which is the list the adapter
 * draws, and shows a "not found" hint when a non-empty search returns nothing. Clearing the input
 * empties the list locally without a request. Tapping a row returns the bank's full name, short
 * name and code as result extras and closes the screen.
 */
package com.elsabex.driver.view.wallet

import android.app.Activity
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
import com.elsabex.driver.entity.BankSignPaEntity
import com.elsabex.driver.util.getListData
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.listData
import com.elsabex.driver.util.showKeyboard
import com.elsabex.driver.viewadapter.wallet.SelectBankAdapter
import com.elsabex.driver.viewmodel.wallet.SelectBankVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 开户银行
 */
@AndroidEntryPoint
class SelectBankActivity : Hilt_SelectBankActivity<ActivityCommonSearchBinding>() {

    private val mViewModel: SelectBankVM by lazy {
        ViewModelProvider(this)[SelectBankVM::class.java]
    }

    /**
     * The adapter holds this same list instance, so it is only changed in place with clear and
     * addAll and never reassigned. The adapter sees changes only after notifyDataSetChanged.
     */
    private val mDataSource = mutableListOf<BankSignPaEntity>()
    private lateinit var mAdapter: SelectBankAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.etInput.requestFocus()
        showKeyboard(this)
    }

    override fun initObserve() {
        resetStatusBarHeight(mBinding.vStatusBar)
        // The list is cleared before the success check, so a failed or empty response also removes
        // results left from an earlier search.
        mViewModel.bankListLD.observe(this) { resp ->
            mDataSource.clear()
            if (resp.isSuccess){
                if (resp.listData.isNotEmpty()) {
                    mDataSource.addAll(resp.listData)
                }
            }
            mAdapter.notifyDataSetChanged()

            //提示语
            if (mDataSource.isEmpty() && mBinding.etInput.text.toString().isNotEmptyy()) {
                // The hint quotes the input as it is now, not the query that produced this
                // response. If the user typed while a request was pending, the quoted word can
                // differ from the word that was searched.
                val searchWord = mBinding.etInput.text.toString()
                mBinding.tvHint.visibility = View.VISIBLE
                mBinding.tvHint.text = "未找到与「${searchWord}」相关的银行"
            } else {
                mBinding.tvHint.visibility = View.GONE
            }
        }
    }

    override fun initBinding() {
        mBinding.tvCancel.onClick {
            finish()
        }

        mBinding.etInput.hint = "请输入银行名称"
        mBinding.etInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.toString().isNotEmptyy()) {
                    mViewModel.getBankList(s.toString())
                } else {
                    // An emptied input is handled here without calling the view model, which hides
                    // both the old results and the hint at once.
                    mDataSource.clear()
                    mAdapter.notifyDataSetChanged()
                    mBinding.tvHint.visibility = View.GONE
                }
            }
        })

        mAdapter = SelectBankAdapter(this, R.layout.item_select_bank, mDataSource).apply {
            // index is a position in mDataSource. The three extras are read from that entry before
            // finish, so the caller receives full_name, short_name and bank_code.
            setOnSelectClickListener { index ->
                val intent = Intent().apply {
                    putExtra("full_name", mDataSource[index].bankFullName)
                    putExtra("short_name", mDataSource[index].bankForShort)
                    putExtra("bank_code", mDataSource[index].eiconbankbranchid)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        mBinding.rvContent.adapter = mAdapter
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
    }
}
