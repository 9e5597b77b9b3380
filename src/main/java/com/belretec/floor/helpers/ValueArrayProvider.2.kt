package com.belretec.floor.helpers

/**
 * Supplies one value of type T through getItems; DatabaseMigrations uses it to hand out its array
 * of migrations.
 */
interface ValueArrayProvider<T> {
    fun getItems(): T
}
