/*
 * Inflates the app's privacy dialog layout under AppTheme in Robolectric, so failures in resource
 * merging or theme attributes show up as an inflate error. It checks that the tv_agree view is
 * found, and that the fixed numeric id the test holds still resolves to the entry name tv_agree.
 */
package com.elsabex.driver

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePipelineTest {

    @Test
    fun appLayoutInflatesUnderAppThemeWithCommittedIds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null)

        assertNotNull(view.findViewById<TextView>(R.id.tv_agree))
        assertEquals("tv_agree", context.resources.getResourceEntryName(2131231842))
    }
}
