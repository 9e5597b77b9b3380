package com.belretec.floor.helpers

/**
 * Implementations return their items as an array of s1.b_2.
 */
interface ValueArrayProvider {
    fun items(): Array<s1.b_2>
}
