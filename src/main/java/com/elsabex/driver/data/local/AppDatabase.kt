/*
 * Room generates the implementation of this abstract database, including both DAO getters. The
 * schema is version 1, and with exportSchema false no schema file is written.
 */
package com.elsabex.driver.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.elsabex.driver.entity.CityEntity
import com.elsabex.driver.entity.JPushMsgEntity

/**
 * 本地数据库：行政区划与收到的推送消息
 */
@Database(entities = [CityEntity::class, JPushMsgEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun cityDao(): CityDao

    abstract fun jpushMsgDao(): JPushMsgDao
}
