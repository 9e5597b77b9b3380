/*
 * Result state for work in progress; BasicViewModel posts it without a message.
 */
package com.belretec.floor.activities.base

data class LoadingState<T>(val message: String? = null) : ResultState<T>() {

    override fun toString(): String = "Loading(message=$message)"
}
