/*
 * Runs a string BaseQuickAdapter in the test list activity's RecyclerView under Robolectric and
 * counts load-more requests as pages arrive through quickSetNewData. It checks that a full page
 * adds a load-more row and asks once, and that a short page ends loading with the end view shown.
 * It also checks that page 1 replaces the data and lets loading ask again.
 */
package com.android.basecore.quickadapter

import android.app.Application
import android.os.Looper
import android.view.View
import com.android.basecore.R
import com.android.basecore.TestListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseQuickAdapterTest {

    /**
     * Runs main-looper work due within the next 100 ms, so posted layout and load-more callbacks
     * have happened before each assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun loadMoreAsksOncePerFullPageAndEndsOnShortPage() {
        val activity = Robolectric.buildActivity(TestListActivity::class.java).setup().get()
        val source = mutableListOf<String>()
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, source) {
            override fun convert(holder: BaseViewHolder, item: String, position: Int) {
                holder.setText(android.R.id.text1, item)
            }
        }
        var requests = 0
        val list = activity.mBinding.rvContent
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                requests++
            }
        }, list)
        adapter.disableLoadMoreIfNotFullPage()
        list.adapter = adapter
        idle()
        // With no data bound yet, no request is expected.
        assertEquals(0, requests)

        // A full page: the load-more row shows, and asks for the next page once.
        activity.quickSetNewData(1, 2, listOf("a", "b"), source, adapter)
        idle()
        // Two items plus the load-more row.
        assertEquals(3, adapter.itemCount)
        assertEquals(1, requests)
        adapter.notifyDataSetChanged()
        idle()
        // Rebinding the same rows must not count as a new request.
        assertEquals(1, requests)

        // A short page is added and is the last: the row says so and asks no more.
        activity.quickSetNewData(2, 2, listOf("c"), source, adapter)
        idle()
        assertEquals(listOf("a", "b", "c"), source)
        assertEquals(1, requests)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.load_more_load_end_view).visibility)

        // Page 1 again replaces the list and starts loading more anew.
        activity.quickSetNewData(1, 2, listOf("x", "y"), source, adapter)
        idle()
        assertEquals(listOf("x", "y"), source)
        // The count rising to 2 shows that loading more was enabled again for the new first page.
        assertEquals(2, requests)
    }
}
