/*
 * Supplies the migration array passed to the Room builder; it is empty, so no schema step is
 * registered.
 */
package com.dz.business.repository.db

import androidx.room.migration.Migration

class DatabaseMigrations {
    companion object {
        fun getMigrations(): Array<Migration> {
            return arrayOf<Migration>()
        }
    }
}
