/*
 * Sealed base of the result states, so a when over it can cover every subclass.
 */
package com.belretec.floor.activities.base

sealed class ResultState<out T>
