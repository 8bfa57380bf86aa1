/*
 * Builds the app database through the DI module's generated provider and a CityUtil through its
 * generated factory, with no DI component, then reads the region table seeded on first use.
 * runBlocking gives the test a coroutine to call CityUtil in.
 */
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
        assertEquals(34, provinces.size)   // the national table
        assertEquals("山东省", provinces[14].name)
        // Index 14 is the province checked by name just above, so these 16 entries are the
        // children of that province.
        assertEquals(16, cityUtil.getListByParent(provinces[14].id)!!.size)
        // The unknown id is simply missing from the result rather than raising an error.
        assertEquals(listOf("370102", "370103"), db.cityDao().queryByIds(listOf("370102", "370103", "999999")).map { it.id })
        db.close()
    }
}
