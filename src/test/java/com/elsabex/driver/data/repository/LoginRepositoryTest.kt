/*
 * Runs CommonRepository and DriverRepository under Robolectric against an in-process Backend, with
 * both sharing one ApiService built through NetworkModule's OkHttpClient, Retrofit and ApiService
 * providers in that order. setUp initializes MMKV, starts the backend, clears any login and saves
 * the backend's URL as the dynamic host, all before the client is built. Each test reads a
 * repository result with first() on its flow inside runBlocking. The SMS code is taken from the
 * backend's own record of what it sent.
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
import com.elsabex.driver.entity.UserEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The repositories against the backend stand-in, with ApiService built by the app's NetworkModule
 * as the Dagger component builds it, and the app pointed at the stand-in by its host setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRepositoryTest {
    /**
     * The same number sends the code and looks it up with backend.smsCode, so both calls must use
     * it.
     */
    private val phone = "13800000001"
    private lateinit var backend: Backend
    private lateinit var commonRepository: CommonRepository
    private lateinit var driverRepository: DriverRepository

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        MMKV.initialize(context)
        backend = Backend().start()
        // Clearing the login here means a test starts with no token, which the 401 check in the
        // second test relies on.
        BasicDataProxy.logoutSuccess()
        // Saved before the OkHttpClient and Retrofit are built from the module below.
        BasicDataProxy.saveDynamicIPHost(backend.url)
        val module = NetworkModule()
        val apiService = NetworkModule_ProvideApiServiceFactory.provideApiService(module,
            NetworkModule_ProvideRetrofitFactory.provideRetrofit(module, NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(module)))
        commonRepository = CommonRepository(apiService, OSSModule_ProvideOSSOpenAPIFactory.provideOSSOpenAPI(OSSModule(), context))
        driverRepository = DriverRepository(apiService)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun smsLoginTakesTheSentCodeAndOpensTheMembersData() = runBlocking {
        assertTrue(commonRepository.sendSmsCode(phone).first().isSuccess)
        val login = commonRepository.loginWithSms(phone, backend.smsCode(phone), 1, "rid", "device").first()
        assertTrue(login.errToastMsg, login.isSuccess)

        // The token is saved before getMemberInfo; without it the call fails with 401, as the
        // second test shows.
        BasicDataProxy.saveTempAccessToken(login.data!!.access_token)
        val user = login.data!!.user
        // A null nickName or userType becomes an empty string for UserEntity.
        BasicDataProxy.loginSuccess(UserEntity(user.userId, "", user.nickName ?: "", user.userType ?: "", "", phone, false, "", ""))
        val member = driverRepository.getMemberInfo().first()
        assertTrue(member.isSuccess)
        assertEquals("20001", member.data!!.driverInfo!!.authId)
        assertEquals(30001, member.data!!.vehicleInfo!![0].vehicleId)
    }

    @Test
    fun wrongCodeAndMissingTokenReachTheCallerAsErrors() = runBlocking {
        commonRepository.sendSmsCode(phone).first()
        val sent = backend.smsCode(phone)!!
        // Picks a code other than the one sent: 222222 if the backend sent 111111, otherwise
        // 111111, so the login is wrong in every case.
        val wrong = commonRepository.loginWithSms(phone, if (sent == "111111") "222222" else "111111", 1, "rid", "device").first()
        assertFalse(wrong.isSuccess)
        assertEquals("验证码错误或已失效", wrong.errToastMsg)

        // No token was saved in this test, so the member call comes back as a failed result with
        // code "401".
        val member = driverRepository.getMemberInfo().first()
        assertFalse(member.isSuccess)
        assertEquals("401", member.code)
    }
}
