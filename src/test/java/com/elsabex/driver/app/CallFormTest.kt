/*
 * The first test initialises MMKV on the Robolectric application and logs out before touching
 * stored state, then writes through BasicDataProxy's update functions and reads back through its
 * properties. The second calls DataDictionaryConfig directly with order and process status codes
 * and compares the returned texts.
 */
package com.elsabex.driver.app

import android.app.Application
import com.elsabex.driver.entity.DriverEntity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The property forms callers use (BasicDataProxy.currentDriver, .isUseALiOSSConnection, ...) read
 * the same state as the functions, and DataDictionaryConfig's status texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallFormTest {

    @Test
    fun propertyFormsFollowTheStoredState() {
        // MMKV has to be initialised before BasicDataProxy reads or writes; logging out first
        // keeps state left by other tests out of these checks.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        BasicDataProxy.logoutSuccess()
        val driver = Gson().fromJson("""{"authId":"20001","authCode":3}""", DriverEntity::class.java)
        // With nobody logged in, updating the driver returns false and leaves currentDriver null.
        assertFalse(BasicDataProxy.updateCurrentDriver(driver))
        assertNull(BasicDataProxy.currentDriver)

        BasicDataProxy.updateUseALiOSSConnection(false)
        assertFalse(BasicDataProxy.isUseALiOSSConnection)
        BasicDataProxy.updateUseALiOSSConnection(true)
        assertTrue(BasicDataProxy.isUseALiOSSConnection)
        // Compares the function and property forms against each other, whatever number is stored.
        assertEquals(BasicDataProxy.getCustomerServiceTelephone(), BasicDataProxy.customerServiceTelephone)
    }

    @Test
    fun orderStatusTextUsesTheProcessStatusOnlyBeforeTransport() {
        // Order status "1" takes its text from the process status when one is given and from the
        // order status when it is null; order status "2" ignores process status "6".
        assertEquals("待报到", DataDictionaryConfig.getWaybillHfOrderStatus("1", "5"))
        assertEquals("待运输", DataDictionaryConfig.getWaybillHfOrderStatus("1", null))
        assertEquals("运输中", DataDictionaryConfig.getWaybillHfOrderStatus("2", "6"))
    }
}
