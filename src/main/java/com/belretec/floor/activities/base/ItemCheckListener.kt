/*
 * Callback for a list item whose checked state changed, with its new value.
 */
package com.belretec.floor.activities.base

interface ItemCheckListener<T> {

    fun onItemCheckedChange(item: T, isChecked: Boolean)
}
