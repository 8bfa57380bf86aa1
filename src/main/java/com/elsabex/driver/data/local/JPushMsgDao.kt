/*
 * An abstract class, so that countUnReadAll can be a concrete method beside the jpush_msg queries
 * that Room implements.
 */
package com.elsabex.driver.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elsabex.driver.entity.JPushMsgEntity

@Dao
abstract class JPushMsgDao {

    /**
     * With IGNORE, a message whose primary key is already stored is skipped. The returned list has
     * one row id per argument, with -1 for each skipped message.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(vararg msg: JPushMsgEntity): List<Long>

    // 用户的未读（readStatus 为 "0"）消息数
    suspend fun countUnReadAll(userId: String): Int = countByReadStatus(userId, "0")

    /**
     * Counts rows that match both userId and readStatus exactly; countUnReadAll passes "0", and a
     * user with no rows gets 0.
     */
    @Query("SELECT COUNT(*) FROM jpush_msg WHERE userId = :userId AND readStatus = :readStatus")
    abstract suspend fun countByReadStatus(userId: String, readStatus: String): Int

    // 用户某一类型的未读消息数
    @Query("SELECT COUNT(*) FROM jpush_msg WHERE userId = :userId AND stype = :stype AND readStatus = :readStatus")
    abstract suspend fun countByTypeAndReadStatus(userId: String, stype: String, readStatus: String): Int

    // 将用户某一类型的消息置为已读（readStatus 为 "1"）
    @Query("UPDATE jpush_msg SET readStatus = :readStatus WHERE userId = :userId AND stype = :stype")
    abstract suspend fun updateReadStatusByType(userId: String, stype: String, readStatus: String): Int
}
