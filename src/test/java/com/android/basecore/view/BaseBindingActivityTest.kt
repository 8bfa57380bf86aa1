/*
 * Launches TestListActivity, whose binding type is declared two classes up, and checks that its
 * binding was built and that the title's back button finishes the activity.
 */
package com.android.basecore.view

import android.app.Application
import android.view.View
import com.android.basecore.R
import com.android.basecore.TestListActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseBindingActivityTest {

    @Test
    fun bindingFoundUpTheChainAndTitleBackFinishes() {
        val activity = Robolectric.buildActivity(TestListActivity::class.java).setup().get()
        // The activity is checked as not finishing first, so finishing afterwards can only come
        // from the click.
        assertFalse(activity.isFinishing)

        activity.mBinding.stvTitle.findViewById<View>(R.id.stv_iv_back).performClick()

        assertTrue(activity.isFinishing)
    }
}
