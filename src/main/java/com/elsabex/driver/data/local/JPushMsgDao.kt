package com.elsabex.driver.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elsabex.driver.entity.JPushMsgEntity

@Dao
abstract class JPushMsgDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(vararg msg: JPushMsgEntity): List<Long>

    // 用户的未读（readStatus 为 "0"）消息数
    suspend fun countUnReadAll(userId: String): Int = countByReadStatus(userId, "0")

    @Query("SELECT COUNT(*) FROM jpush_msg WHERE userId = :userId AND readStatus = :readStatus")
    abstract suspend fun countByReadStatus(userId: String, readStatus: String): Int
}
