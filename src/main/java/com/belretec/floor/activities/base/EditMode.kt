/*
 * Result state holding an optional value while in edit mode.
 */
package com.belretec.floor.activities.base

data class EditMode<out T>(val result: T? = null) : ResultState<T>()
