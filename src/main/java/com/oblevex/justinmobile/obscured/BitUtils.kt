/*
 * Tests whether the bit at position, counted from the least significant bit, is 1.
 */
package com.oblevex.justinmobile.obscured

object BitUtils {
    fun isBitSet(data: Byte, position: Int): Boolean {
        return 1 == data.toInt() shr position and 1
    }
}
