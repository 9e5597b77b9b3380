/*
 * Result state holding a successful result value, which may be null.
 */
package com.belretec.floor.activities.base

data class SuccessState<T>(val result: T? = null) : ResultState<T>() {

    override fun toString(): String = "Success(result=$result)"
}
