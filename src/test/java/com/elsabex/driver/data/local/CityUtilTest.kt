package com.elsabex.driver.data.local

import android.app.Application
import com.elsabex.driver.di.DBModule
import com.elsabex.driver.di.DBModule_ProvideAppDatabaseFactory
import com.elsabex.driver.util.CityUtil_Factory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CityUtilTest {

    @Test
    fun regionsComeFromTheDatabaseSeededOnFirstUse() = runBlocking {
        val db = DBModule_ProvideAppDatabaseFactory.provideAppDatabase(DBModule(), RuntimeEnvironment.getApplication())
        val cityUtil = CityUtil_Factory.newInstance(db)

        val provinces = cityUtil.getProvinceList()
        assertEquals(listOf("北京市", "河北省", "山东省"), provinces.map { it.name })
        val shandongCities = cityUtil.getListByParent(provinces[2].id)!!
        assertEquals(listOf("济南市", "青岛市", "淄博市", "枣庄市", "潍坊市", "济宁市", "日照市"), shandongCities.map { it.name })
        assertEquals(listOf("370102", "370103"), db.cityDao().queryByIds(listOf("370102", "370103", "999999")).map { it.id })
        db.close()
    }
}
