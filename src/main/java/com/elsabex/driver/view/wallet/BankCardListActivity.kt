/*
 * Shows the driver's bound bank cards and either returns a chosen card to the caller or opens a
 * card-binding screen. On creation the activity reads the select flag and asks BankCardListVM for
 * the list. initObserve turns the view model's results into mDataSource, setting each card's
 * background and logo from its bank name. The adapter's clicks start binding screens through
 * mLauncher, and an RESULT_OK from those screens reloads the list.
 */
package com.elsabex.driver.view.wallet

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.SimpleTitleView
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.entity.BankCardEntity
import com.elsabex.driver.util.BankUtil
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.viewadapter.wallet.BindCardAdapter
import com.elsabex.driver.viewmodel.wallet.BankCardListVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 银行卡列表页面
 */
@AndroidEntryPoint
class BankCardListActivity : Hilt_BankCardListActivity() {

    /**
     * 当前是否为选择银行卡模式
     */
    private var mCurrentIsSelectMode: Boolean = false

    /**
     * Created lazily, so the view model is only obtained when initObserve or a refresh first uses
     * it.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(BankCardListVM::class.java)
    }

    /**
     * The same list instance is handed to BindCardAdapter, so it is only ever cleared and refilled
     * in place, then the adapter is notified.
     */
    private val mDataSource = mutableListOf<BankCardEntity>()

    /**
     * Registered as a field initializer, so the contract exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            onRefreshRequested()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the first refresh, so click handling already knows whether the caller
        // expects a card back.
        mCurrentIsSelectMode = intent.getBooleanExtra("select", false)
        onRefreshRequested()
    }

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("银行卡")
    }

    override fun initObserve() {
        mViewModel.loadingLD.observe(this) {
            setRefreshing(it)
        }
        // A successful non-empty list replaces all rows. A successful empty or null list leaves
        // exactly one default BankCardEntity row. A failed response only shows the empty view and
        // keeps the old rows.
        mViewModel.bankListLD.observe(this) { responseEntity ->
            if (responseEntity.isSuccess) {
                val list = responseEntity.data
                if (list != null && list.isNotEmpty()) {
                    mDataSource.clear()
                    mDataSource.addAll(list)
                    for (index in mDataSource.indices) {
                        val res = BankUtil.getBankRes(mDataSource[index].bankName)
                        mDataSource[index].bankBg = res.backgroundRes
                        mDataSource[index].bankLogo = res.logoRes
                    }
                    notifyDataSetChanged()
                } else {
                    mDataSource.clear()
                    mDataSource.add(BankCardEntity())
                    notifyDataSetChanged()
                }
            } else {
                updateEmptyVisible(true)
            }
        }
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return BindCardAdapter(this, R.layout.item_bank_card_list, mDataSource).apply {
            // authCode 4 opens the small-auth binding screen and any other code opens the union
            // binding screen. Nothing happens when no current driver is set.
            setOnBindNewCardClickListener {
                val driver = BasicDataProxy.currentDriver
                if (driver != null) {
                    when (driver.authCode) {
                        4 -> {
                            mLauncher.launch(Intent(this@BankCardListActivity, BindNewCardBySmallAuthActivity::class.java))
                        }
                        else -> {
                            mLauncher.launch(Intent(this@BankCardListActivity, BindNewCardByUnionActivity::class.java))
                        }
                    }
                }
            }
            // In select mode only cards with authStatus 1 are returned, as bank_name, bank_short
            // and card_num. Other cards show a toast.
            setOnBankCardClickListener { position ->
                val entity = mDataSource[position]
                if (mCurrentIsSelectMode) {
                    if (entity.authStatus == 1) {
                        //返回选择银行卡
                        val intent = Intent()
                        intent.putExtra("bank_name", entity.bankName)
                        intent.putExtra("bank_short", entity.bankShort)
                        intent.putExtra("card_num", entity.bankCardNumber)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        showToast("银行卡未鉴权，暂无法使用")
                    }
                } else {
                    // Outside select mode only cards with authStatus 0 react. They open small-auth
                    // binding, passing the card, and only when the driver's authCode is 4.
                    if (entity.authStatus == 0) {
                        val driver = BasicDataProxy.currentDriver ?: return@setOnBankCardClickListener
                        when (driver.authCode) {
                            4 -> {
                                // Any value isEmptyy flags is replaced with an empty string before
                                // the entity is sent as an extra.
                                if (isEmptyy(entity.eiconBankBranchId)) {
                                    entity.eiconBankBranchId = ""
                                }
                                mLauncher.launch(Intent(this@BankCardListActivity, BindNewCardBySmallAuthActivity::class.java).apply {
                                    putExtra("entity", entity)
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from onCreate and after a successful bind, so each bind triggers a fresh fetch of the
     * list.
     */
    override fun onRefreshRequested() {
        super.onRefreshRequested()
        mViewModel.getBindBankList()
    }

}
