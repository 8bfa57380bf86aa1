/*
 * Builds a vertical LinearLayout with a SimpleTitleView above a RecyclerView that uses a
 * LinearLayoutManager, and exposes them through a ViewBinding with the static inflate overloads
 * that generated bindings have. TestBaseListActivity sets up the title from this binding in
 * initBinding. TestListActivity subclasses it once more, so the binding's type argument sits two
 * classes above the activity that the tests launch.
 */
package com.android.basecore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.android.basecore.widget.SimpleTitleView

/**
 * Test-only ViewBinding in the form of the generated ones (static inflate), its views built in
 * code: a title over a list.
 */
class TestListBinding private constructor(
    private val mRoot: LinearLayout,
    val stvTitle: SimpleTitleView,
    val rvContent: RecyclerView
) : ViewBinding {

    override fun getRoot(): View = mRoot

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TestListBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TestListBinding {
            val context = inflater.context
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val title = SimpleTitleView(context)
            val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
            root.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            root.addView(list, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            // With attachToParent false, as the one-argument overload passes, the root is left
            // unparented; a null parent is skipped even when attaching is asked for.
            if (attachToParent) parent?.addView(root)
            return TestListBinding(root, title, list)
        }
    }
}

/**
 * A screen two levels below BaseBindingActivity, as the app's CommonListActivity screens are.
 */
open class TestBaseListActivity : com.android.basecore.view.BaseBindingActivity<TestListBinding>() {
    override fun initBinding() {
        setupSimpleTitleView(mBinding.stvTitle)
    }
}

/**
 * Declares no type argument of its own and inherits TestListBinding from its parent.
 */
class TestListActivity : TestBaseListActivity()
