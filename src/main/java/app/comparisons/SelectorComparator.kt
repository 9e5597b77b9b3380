package app.comparisons

/**
 * Orders values by the [Comparable] the selector returns for each of them.
 */
class SelectorComparator<T>(
    internal val selector: (T) -> Comparable<*>?
) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // The selector runs twice per comparison, so a sort calls it many times.
        return ComparatorUtils.compareValues(selector(a), selector(b))
    }
}
