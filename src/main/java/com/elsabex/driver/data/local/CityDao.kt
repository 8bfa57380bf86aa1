/*
 * Room implements these suspending queries on the city table; because they are suspend functions,
 * they run as coroutines off the main thread.
 */
package com.elsabex.driver.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elsabex.driver.entity.CityEntity

@Dao
interface CityDao {

    /**
     * Room expands the list into one bind parameter per id; ids that have no row are simply absent
     * from the result.
     */
    @Query("SELECT * FROM city WHERE id IN (:ids)")
    suspend fun queryByIds(ids: List<String>): List<CityEntity>

    @Query("SELECT * FROM city WHERE id = :id")
    suspend fun getById(id: String): CityEntity?

    @Query("SELECT * FROM city WHERE levelId = :levelId")
    suspend fun queryByLevel(levelId: String): List<CityEntity>

    @Query("SELECT * FROM city WHERE parentId = :parentId")
    suspend fun queryByParent(parentId: String): List<CityEntity>

    @Query("SELECT COUNT(*) FROM city")
    suspend fun count(): Int

    /**
     * A row whose primary key already exists is overwritten, so inserting the same cities again
     * updates them instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<CityEntity>)
}
