/*
 * Collects comparison helpers into one static entry point. Each member passes its arguments
 * unchanged to ComparisonsBase or ComparisonsMinMax and returns that result. The private
 * constructor stops anyone creating an instance, so the companion is the only way in. @JvmStatic
 * lets Java callers use each member as a static method.
 */
package app.comparisons

class ComparatorUtils private constructor() : ComparisonsAll() {

    companion object {

        @JvmStatic
        fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
            return ComparisonsBase.compareBy(*selectors)
        }

        @JvmStatic
        fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int {
            return ComparisonsBase.compareValues(a, b)
        }

        @JvmStatic
        fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
            return ComparisonsBase.naturalOrder()
        }

        @JvmStatic
        fun <T : Comparable<T>> reverseOrder(): Comparator<T> {
            return ComparisonsBase.reverseOrder()
        }

        @SinceKotlin("1.4")
        @JvmStatic
        fun maxOf(a: Float, vararg other: Float): Float {
            return ComparisonsMinMax.maxOf(a, *other)
        }

        @SinceKotlin("1.4")
        @JvmStatic
        fun maxOf(a: Int, vararg other: Int): Int {
            return ComparisonsMinMax.maxOf(a, *other)
        }

        /**
         * Passes through to ComparisonsMinMax, which returns a when a and b compare equal.
         */
        @SinceKotlin("1.1")
        @JvmStatic
        fun <T : Comparable<T>> maxOf(a: T, b: T): T {
            return ComparisonsMinMax.maxOf(a, b)
        }

        /**
         * With no extra values, the result is a itself.
         */
        @SinceKotlin("1.4")
        @JvmStatic
        fun minOf(a: Float, vararg other: Float): Float {
            return ComparisonsMinMax.minOf(a, *other)
        }
    }
}
