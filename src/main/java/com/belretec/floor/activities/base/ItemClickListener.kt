/*
 * Callback invoked with the item the user clicked.
 */
package com.belretec.floor.activities.base

interface ItemClickListener<T> {

    fun onItemClicked(item: T)
}
