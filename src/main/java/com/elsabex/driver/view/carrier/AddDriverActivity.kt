/*
 * Looks up drivers by mobile number and starts binding one of them. On every edit,
 * afterTextChanged checks the input: an 11-character value is stored in mQueryPhone and sent to
 * AddDriverVM.selectDriver, and anything else clears the list. The selectDriverLD observer fills
 * mDataSource, which AddDriverAdapter renders, and offers to create an account when a successful
 * lookup returns nothing. Tapping a row and accepting that offer both open
 * BindDriverVerifySmsCodeActivity through mLauncher, and an OK result from it closes this screen
 * with OK too.
 */
package com.elsabex.driver.view.carrier

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.listener.SimpleTextWatcher
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.elsabex.driver.R
import com.elsabex.driver.databinding.ActivityCommonSearchBinding
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.util.getListData
import com.elsabex.driver.util.hideKeyboard
import com.elsabex.driver.util.isNotEmptyy
import com.elsabex.driver.util.showKeyboard
import com.elsabex.driver.viewadapter.carrier.AddDriverAdapter
import com.elsabex.driver.viewmodel.carrier.AddDriverVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddDriverActivity : Hilt_AddDriverActivity<ActivityCommonSearchBinding>() {
    /**
     * Assigned in initBinding. The observer and the text watcher both call notifyDataSetChanged on
     * it, so it must exist before either callback fires.
     */
    private lateinit var mAdapter: AddDriverAdapter
    private val mViewModel: AddDriverVM by lazy {
        ViewModelProvider(this)[AddDriverVM::class.java]
    }

    /**
     * 数据源
     */
    private val mDataSource: ArrayList<DriverEntity> = arrayListOf()

    /**
     * Number of the lookup in flight, or null when the input is not a full number
     */
    private var mQueryPhone: String? = null

    /**
     * Passes a successful bind back to the caller: RESULT_OK from the verification screen becomes
     * this activity's result and it finishes, while any other result leaves the search open.
     */
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBarHeight(mBinding.vStatusBar)

        mBinding.etInput.hint = "请输入司机手机号"
        mBinding.etInput.requestFocus()
        showKeyboard(this)
    }

    override fun initObserve() {
        mViewModel.selectDriverLD.observe(this) {
            // Drops a result once the input is no longer a full number, because mQueryPhone is
            // then null and never equals the text; a result passes whenever the current text
            // equals the last number sent.
            if (mBinding.etInput.text.toString() != mQueryPhone) return@observe
            mDataSource.clear()
            var hasBindAccount = false
            // hasBindAccount only records that the lookup succeeded; a failed lookup shows its
            // error toast and leaves the list empty.
            if (it.isSuccess) {
                mDataSource.addAll(it.getListData())
                hasBindAccount = true
            } else {
                showToast(it.errToastMsg)
            }

            mAdapter.notifyDataSetChanged()
            val input = mBinding.etInput.text.toString()
            // The not-found hint appears for any empty list with non-empty input, after either
            // success or failure, but the account-creation dialog below appears only after a
            // successful lookup.
            if (mDataSource.isEmpty() && input.isNotEmptyy()) {
                mBinding.tvHint.visibility = View.VISIBLE
                mBinding.tvHint.text = "未找到手机号「${mBinding.etInput.text}」相关的司机"

                if (hasBindAccount) {
                    AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("该司机未创建示例平台账号，需要为其创建账号吗？")
                        .setCancelable(false)
                        .setPositiveButton("确定") { dialog, which ->
                            dialog.cancel()
                            // Sends only the phone, with no authId, so the verification screen
                            // takes its two-argument bindDriver path.
                            mLauncher.launch(
                                Intent(this, BindDriverVerifySmsCodeActivity::class.java)
                                    .apply {
                                        putExtra("phone", mBinding.etInput.text.toString())
                                    }
                            )
                        }
                        .setNegativeButton("取消") { dialog, which ->
                            dialog.cancel()
                        }
                        .show()
                }
            } else {
                mBinding.tvHint.visibility = View.GONE
            }
        }
    }

    override fun initBinding() {
        mBinding.run {
            tvCancel.onClick {
                finish()
            }

            etInput.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // For example, typing the tenth digit clears the list, the eleventh stores the
                    // number and starts a lookup, and a twelfth clears it again.
                    if (s != null && s.toString().isNotEmptyy() && s.toString().length == 11) {
                        mQueryPhone = s.toString()
                        mViewModel.selectDriver(s.toString())
                    } else {
                        mQueryPhone = null
                        // Clearing here keeps old rows and the not-found hint from showing while
                        // the number is incomplete.
                        mDataSource.clear()
                        mAdapter.notifyDataSetChanged()
                        mBinding.tvHint.visibility = View.GONE
                    }
                }
            })
        }

        mAdapter = AddDriverAdapter(this, R.layout.item_carrier_add_driver, mDataSource).apply {
            setOnContentClickListener {
                hideKeyboard(this@AddDriverActivity)
                SimpleBottomDialog(this@AddDriverActivity)
                    .setTitle("确认添加司机：${mDataSource[it].identityCardName}加入吗？")
                    .setPositiveText("确定")
                    .setNegativeText("取消")
                    .setPositiveClickedAutoDismiss(true)
                    .run {
                        setOnPositiveClickListener {
                            mLauncher.launch(
                                Intent(
                                    this@AddDriverActivity,
                                    BindDriverVerifySmsCodeActivity::class.java
                                ).apply {
                                    // Here it is the tapped row's position in mDataSource; passing
                                    // the row's authId, name and phone makes the verification
                                    // screen use the three-argument bindDriver.
                                    putExtra("authId", mDataSource[it].authId)
                                    putExtra("driver", mDataSource[it].identityCardName.toString())
                                    putExtra("phone", mDataSource[it].phone.toString())
                                }
                            )
                        }
                    }
                    .show()
            }
        }

        mBinding.run {
            rvContent.adapter = mAdapter
            rvContent.layoutManager = LinearLayoutManager(this@AddDriverActivity)
        }
    }
}
