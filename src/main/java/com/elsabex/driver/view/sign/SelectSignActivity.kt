/*
 * Lets the user pick owner or carrier sign-up and opens the matching info screen.
 * mCurrentSelectType is the state shared by the handlers: the two row clicks set it to 2 or 3 and
 * redraw the check icons through updateSelectUi. The action button reads it to choose the target
 * activity and its "auth_code" extra, then closes this screen.
 */
package com.elsabex.driver.view.sign

import android.content.Intent
import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.elsabex.driver.R
import com.elsabex.driver.databinding.ActivitySelectSignBinding

class SelectSignActivity : BaseBindingActivity<ActivitySelectSignBinding>() {

    // 默认选择货主的
    private var mCurrentSelectType = 2

    override fun initBinding() {

        mBinding.llOwner.onClick {
            mCurrentSelectType = 2
            updateSelectUi()
        }

        mBinding.llCarrier.onClick {
            mCurrentSelectType = 3
            updateSelectUi()
        }

        // Type 2 opens SignInfoDriverActivity with auth_code 5, and type 3 opens
        // SignInfoCarrierActivity with auth_code 4.
        mBinding.tvAction.onClick {

            when (mCurrentSelectType) {

                1 -> {
                    val intent = Intent(this, SignInfoDriverActivity::class.java)
                    intent.putExtra("auth_code", 3)
                    startActivity(intent)
                }

                2 -> {
                    val intent = Intent(this, SignInfoDriverActivity::class.java)
                    intent.putExtra("auth_code", 5)
                    startActivity(intent)
                }

                3 -> {
                    val intent = Intent(this, SignInfoCarrierActivity::class.java)
                    intent.putExtra("auth_code", 4)
                    startActivity(intent)
                }

            }
            // Runs after any branch, so this screen leaves the back stack once the next screen
            // starts.
            finish()


        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)

    }

    /**
     * Each icon is set on its own, so for type 2 or 3 exactly one row shows selected; the icons
     * change only after a row click.
     */
    private fun updateSelectUi() {
        if (mCurrentSelectType == 2) {
            mBinding.ivOwnerSelect.setImageResource(R.mipmap.ic_check_select)
        } else {
            mBinding.ivOwnerSelect.setImageResource(R.mipmap.ic_check_unselect)
        }

        if (mCurrentSelectType == 3) {
            mBinding.ivCarrierSelect.setImageResource(R.mipmap.ic_check_select)
        } else {
            mBinding.ivCarrierSelect.setImageResource(R.mipmap.ic_check_unselect)
        }

    }

}
