/*
 * Checks that BaseLazyBindingFragment calls initView when its view is made but calls lazyLoadData
 * only once, the first time the fragment becomes visible. It covers both ways a fragment can be
 * out of sight: hidden by a transaction, as tab pages are, and a false userVisibleHint, as
 * ViewPager pages are.
 */
package com.android.basecore.view

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.android.basecore.TestListBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseLazyBindingFragmentTest {

    /**
     * Counts calls to the two hooks so that view set-up and data loading can be told apart.
     */
    class CountingFragment : BaseLazyBindingFragment<TestListBinding>() {
        var views = 0
        var loads = 0

        override fun initView() {
            views++
        }

        override fun lazyLoadData() {
            loads++
        }
    }

    /**
     * Silences the deprecation warning for userVisibleHint, which the second case sets.
     */
    @Suppress("DEPRECATION")
    @Test
    fun loadsOnceWhenFirstVisible() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager

        // Hidden behind another tab: the view is made, the data waits.
        val tab = CountingFragment()
        manager.beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow()
        assertEquals(1, tab.views)
        assertEquals(0, tab.loads)
        manager.beginTransaction().show(tab).commitNow()
        assertEquals(1, tab.loads)
        // Hiding and showing again, and then pausing and resuming the activity, must not trigger a
        // second load.
        manager.beginTransaction().hide(tab).commitNow()
        manager.beginTransaction().show(tab).commitNow()
        controller.pause().resume()
        assertEquals(1, tab.loads)

        // A ViewPager page that is not the current one waits until it is.
        val page = CountingFragment()
        page.userVisibleHint = false
        manager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals(0, page.loads)
        // Setting the hint on a fragment that is already added triggers the load at once, with no
        // transaction.
        page.userVisibleHint = true
        assertEquals(1, page.loads)
    }
}
