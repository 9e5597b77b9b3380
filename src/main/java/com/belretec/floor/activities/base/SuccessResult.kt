package com.belretec.floor.activities.base

/**
 * A success posted while a selection filter is applied; SuccessState is posted once it is cleared.
 * result defaults to null, so it may carry no value.
 */
data class SuccessResult<T>(val result: T? = null) : ResultState<T>() {
    override fun toString(): String = "SuccessResult(result=$result)"
}
