package com.android.basecore.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.android.basecore.util.toast

/**
 * A fragment with the ViewBinding [VB]: the base inflates it, then calls [initBinding] and
 * [initObserve] once the view is created.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = inflateBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBinding()
        initObserve()
    }

    /**
     * 初始化视图
     */
    open fun initBinding() {}

    /**
     * 初始化数据观察
     */
    open fun initObserve() {}

    fun showToast(msg: String?) {
        requireContext().toast(msg, Toast.LENGTH_SHORT)
    }

    fun showToastLong(msg: String?) {
        requireContext().toast(msg, Toast.LENGTH_LONG)
    }
}
