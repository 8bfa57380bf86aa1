package com.elsabex.driver.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elsabex.driver.entity.JPushMsgEntity

@Dao
interface JPushMsgDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg msg: JPushMsgEntity): List<Long>

    @Query("SELECT COUNT(*) FROM jpush_msg WHERE userId = :userId AND readStatus = '0'")
    suspend fun countUnReadAll(userId: String): Int
}
