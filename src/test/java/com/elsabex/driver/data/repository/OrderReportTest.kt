/*
 * Logs in over SMS through CommonRepository, then reports arrival for one order through
 * WaybillRepository and reads back the queue the backend keeps. The backend starts when the class
 * is constructed. MMKV, the dynamic host and the ApiService are set up inside the test in that
 * order, before any request is made. Reporting the same order a second time shows the backend's
 * refusal reaching the caller as errToastMsg.
 */
package com.elsabex.driver.data.repository

import android.app.Application
import backend.Backend
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.di.NetworkModule
import com.elsabex.driver.di.NetworkModule_ProvideApiServiceFactory
import com.elsabex.driver.di.NetworkModule_ProvideOkHttpClientFactory
import com.elsabex.driver.di.NetworkModule_ProvideRetrofitFactory
import com.elsabex.driver.di.OSSModule
import com.elsabex.driver.di.OSSModule_ProvideOSSOpenAPIFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The arrival report goes out signed and AES-encrypted by OrderReportFlow; the backend stand-in
 * reads it with the same settings, queues the reserved order and refuses a second report of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderReportTest {
    private val phone = "13800000001"
    /**
     * Started in the property initializer, so it runs when JUnit builds the instance for the test;
     * tearDown stops it.
     */
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun signedEncryptedReportQueuesTheOrderOnce() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        MMKV.initialize(context)
        // Saved before the client is built so that requests go to this backend's URL.
        BasicDataProxy.saveDynamicIPHost(backend.url)
        val module = NetworkModule()
        val apiService = NetworkModule_ProvideApiServiceFactory.provideApiService(module,
            NetworkModule_ProvideRetrofitFactory.provideRetrofit(module, NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(module)))
        val commonRepository = CommonRepository(apiService, OSSModule_ProvideOSSOpenAPIFactory.provideOSSOpenAPI(OSSModule(), context))
        commonRepository.sendSmsCode(phone).first()
        // Only the access token from the SMS login is kept, and it is saved before the waybill
        // calls, which run as the logged-in user.
        BasicDataProxy.saveTempAccessToken(commonRepository.loginWithSms(phone, backend.smsCode(phone), 1, "rid", "device").first().data!!.access_token)
        val waybillRepository = WaybillRepository(apiService)

        val report = waybillRepository.orderReport(listOf(7004), "rid", "Robolectric robolectric").first()
        // errToastMsg serves as the failure message, so a refusal shows the backend's own text.
        assertTrue(report.errToastMsg, report.isSuccess)
        val queue = waybillRepository.getEnterIntoOrder().first().data!!
        // The queue reports its fields as strings: order 7004 in position 3.
        assertEquals("7004", queue.orderId)
        assertEquals("3", queue.position)

        // A second report of the same order is refused, and the backend's message naming the order
        // reaches the caller as errToastMsg.
        val again = waybillRepository.orderReport(listOf(7004), "rid", "device").first()
        assertFalse(again.isSuccess)
        assertEquals("订单DD7004当前无需报到", again.errToastMsg)
    }
}
