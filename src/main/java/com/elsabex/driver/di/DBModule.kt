/*
 * Provides a single Room AppDatabase named hyk_db, built on the application context.
 */
package com.elsabex.driver.di

import android.content.Context
import androidx.room.Room
import com.elsabex.driver.data.local.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DBModule {
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // If the schema version changes and no migration is given, Room drops and recreates the
        // tables, so stored data is lost.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java, "hyk_db"
        ).fallbackToDestructiveMigration().build()
    }
}
