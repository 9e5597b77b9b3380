package app.comparisons

/**
 * Comparators from selectors and natural order, as kotlin.comparisons builds them; the root of
 * ComparisonsMinMax, ComparisonsAll and ComparatorUtils.
 */
open class ComparisonsBase {

    companion object {

        @JvmStatic
        fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> =
            kotlin.comparisons.compareBy(*selectors)

        @JvmStatic
        fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int =
            kotlin.comparisons.compareValues(a, b)

        @JvmStatic
        fun <T : Comparable<T>> naturalOrder(): Comparator<T> = kotlin.comparisons.naturalOrder()

        @JvmStatic
        fun <T : Comparable<T>> reverseOrder(): Comparator<T> = kotlin.comparisons.reverseOrder()
    }
}
