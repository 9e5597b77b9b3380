/*
 * Result state carrying an informational message; toString shows only the message.
 */
package com.belretec.floor.activities.base

data class InfoState<T>(val message: String) : ResultState<T>() {

    override fun toString(): String = "Info(message=$message)"
}
