/*
 * Result state holding an optional throwable; it holds no T value, so it fits any ResultState
 * type.
 */
package com.belretec.floor.activities.base

data class Error<out T>(val throwable: Throwable? = null) : ResultState<T>()
