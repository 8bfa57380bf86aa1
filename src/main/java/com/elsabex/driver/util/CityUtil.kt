/*
 * Serves provinces and child regions from the Room city table. Every query goes through cityDao,
 * which counts the rows first and fills the table from city.json when it is empty, so the first
 * call does the import.
 */
package com.elsabex.driver.util

import com.elsabex.driver.data.local.AppDatabase
import com.elsabex.driver.data.local.CityDao
import com.elsabex.driver.entity.CityEntity
import com.google.gson.Gson
import javax.inject.Inject

/**
 * 行政区划查询（地区选择）。表为空时先写入随应用发布的区划数据 city.json，
 * 其每项为 [编码, 名称, 上级编码, 级别]，编码同时作为 id。
 */
class CityUtil @Inject constructor(private val db: AppDatabase) {

    /**
     * 省份列表
     */
    suspend fun getProvinceList(): List<CityEntity> = cityDao().queryByLevel("1")

    /**
     * 下级行政区划列表
     * @param parentId 上级 id
     */
    suspend fun getListByParent(parentId: String): List<CityEntity>? = cityDao().queryByParent(parentId)

    private suspend fun cityDao(): CityDao {
        val dao = db.cityDao()
        if (dao.count() == 0) {
            // A relative resource name resolves against this class's package. If the resource is
            // missing, the !! throws a NullPointerException before anything is inserted.
            val json = CityUtil::class.java.getResourceAsStream("city.json")!!.bufferedReader().use { it.readText() }
            dao.insertAll(Gson().fromJson(json, Array<Array<String>>::class.java).map {
                CityEntity(it[0], it[0], it[1], it[2], it[3])
            })
        }
        return dao
    }
}
