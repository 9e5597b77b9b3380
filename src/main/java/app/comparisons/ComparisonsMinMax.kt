/*
 * Provides static max and min helpers. The Float and Int versions start from the first argument
 * and fold each extra value into it with kotlin.math max or min. The generic version picks the
 * larger of two Comparables.
 */
package app.comparisons

import kotlin.math.max
import kotlin.math.min

open class ComparisonsMinMax : ComparisonsBase() {

    companion object {

        @SinceKotlin("1.4")
        @JvmStatic
        fun maxOf(a: Float, vararg other: Float): Float {
            var result = a
            for (element in other) {
                // kotlin.math.max returns NaN if either Float is NaN, so a single NaN anywhere
                // makes the whole result NaN.
                result = max(result, element)
            }
            return result
        }

        @SinceKotlin("1.4")
        @JvmStatic
        fun maxOf(a: Int, vararg other: Int): Int {
            var result = a
            for (element in other) {
                result = max(result, element)
            }
            return result
        }

        @SinceKotlin("1.1")
        @JvmStatic
        fun <T : Comparable<T>> maxOf(a: T, b: T): T {
            // Ties return a, so maxOf(x, y) with equal values yields the first argument.
            return if (a.compareTo(b) >= 0) a else b
        }

        @SinceKotlin("1.4")
        @JvmStatic
        fun minOf(a: Float, vararg other: Float): Float {
            var result = a
            for (element in other) {
                result = min(result, element)
            }
            return result
        }
    }
}
