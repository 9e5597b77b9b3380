package com.belretec.floor.helpers

import androidx.room.migration.Migration

/**
 * Supplies an array of migrations through getItems; DatabaseMigrations uses it to hand out its
 * array of migrations.
 */
interface ValueArrayProvider {
    fun getItems(): Array<Migration>
}
