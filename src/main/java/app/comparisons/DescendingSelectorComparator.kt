package app.comparisons

/**
 * Orders values by the [Comparable] the selector returns for each of them, in reverse order.
 */
class DescendingSelectorComparator<T>(
    internal val selector: (T) -> Comparable<*>?
) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // The arguments are swapped relative to SelectorComparator, which reverses the resulting
        // order.
        return ComparatorUtils.compareValues(selector(b), selector(a))
    }
}
