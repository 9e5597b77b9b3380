/*
 * Binary search over the first size entries of sorted primitive arrays, shared empty arrays, and
 * helpers that round allocation sizes up to fixed steps.
 */
package app.util2

import kotlin.jvm.JvmField

object ArrayUtils {


    @JvmStatic
    fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
        var low = 0
        // Only indexes below size are searched, so the array may have unused room at its end; the
        // searched entries must be sorted ascending.
        var high = size - 1

        while (low <= high) {
            // Using ushr instead of division by 2 keeps the midpoint correct even when low + high
            // overflows Int.
            val mid = (low + high) ushr 1
            val midVal = array[mid]

            if (midVal < value) {
                low = mid + 1
            } else if (midVal > value) {
                high = mid - 1
            } else {
                return mid // value found
            }
        }
        // A miss returns the inverse of the insertion point, which is negative. For [1, 3, 5] and
        // value 4, low ends at 2, so the result is -3, and inverting -3 gives 2 back.
        return low.inv() // value not found
    }

    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var low = 0
        var high = size - 1

        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = array[mid]

            if (midVal < value) {
                low = mid + 1
            } else if (midVal > value) {
                high = mid - 1
            } else {
                return mid
            }
        }
        return low.inv()
    }



    @JvmStatic
    fun objectsEqual(a: Any?, b: Any?): Boolean = a == b


    @JvmField
    val EMPTY_INTS: IntArray = IntArray(0)

    @JvmField
    val EMPTY_LONGS: LongArray = LongArray(0)

    @JvmField
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun idealByteArraySize(need: Int): Int {
        for (i in 4..31) {
            // Picks the smallest 2^i - 12, for i from 4 upward, that fits need: a need of 20 gives
            // 20, and 21 gives 52.
            if (need <= (1 shl i) - 12) return (1 shl i) - 12
        }
        return need
    }

    @JvmStatic
    fun idealIntArraySize(need: Int): Int {
        // need * 4 is rounded in bytes and then divided back: a need of 3 becomes 12 bytes, which
        // rounds to 20 and gives 5 ints.
        return idealByteArraySize(need * 4) / 4
    }

    @JvmStatic
    fun idealLongArraySize(need: Int): Int {
        return idealByteArraySize(need * 8) / 8
    }
}
