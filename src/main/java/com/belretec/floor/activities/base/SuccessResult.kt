package com.belretec.floor.activities.base

/**
 * The success state under the name the screens use for it.
 */
typealias SuccessResult<T> = SuccessState<T>
