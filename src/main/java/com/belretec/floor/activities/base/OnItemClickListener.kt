package com.belretec.floor.activities.base

/**
 * The click listener under the name the reservation list uses for it.
 */
typealias OnItemClickListener<T> = ItemClickListener<T>
