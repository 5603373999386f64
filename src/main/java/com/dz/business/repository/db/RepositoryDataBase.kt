/*
 * A Room database that exposes the history DAO and is built once, on first access, through a lazy
 * holder. Both instance and database read the same lazy value, so every caller shares that one
 * object. createDatabase builds a new database each time it is called.
 */
package com.dz.business.repository.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.dz.business.repository.dao.HistoryDao
import com.dz.foundation.base.module.AppModule

abstract class RepositoryDataBase : RoomDatabase() {
    abstract fun getHistoryDao(): HistoryDao

    companion object {

        val instance: RepositoryDataBase
            get() = database

        val database: RepositoryDataBase
            get() = databaseLazy.value

        @get:JvmStatic
        val databaseLazy: Lazy<RepositoryDataBase> = lazy { createDatabase() }

        @JvmStatic
        fun createDatabase(): RepositoryDataBase {
            // With fallbackToDestructiveMigration, a version change that has no matching migration
            // drops and recreates the tables, so the stored history is lost.
            val builder = Room.databaseBuilder(
                AppModule.getApplication(),
                RepositoryDataBase::class.java,
                "xobeast.db"
            ).fallbackToDestructiveMigration()
            val migrations = DatabaseMigrations.getMigrations()
            return builder.addMigrations(*migrations).build()
        }
    }
}
