package com.belretec.floor.activities.base

/**
 * The state a view model posts, under the name its observers use.
 */
typealias BaseViewState<T> = ResultState<T>
