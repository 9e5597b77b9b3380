package com.belretec.floor.activities.base

/**
 * The error state under the name the screens use for it.
 */
typealias ErrorResult<T> = Error<T>
