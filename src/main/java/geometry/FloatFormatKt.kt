package geometry

import kotlin.math.max
import kotlin.math.pow

/**
 * Rounds v to digits decimals; negative digits count as zero.
 */
internal fun formatFloat(v: Float, digits: Int): String  {
    if (v.isNaN()) return "NaN"
    if (v.isInfinite()) return if (v < 0) "-Infinity" else "Infinity"

    // Ensure precision is non-negative.
    val precision = max(digits, 0)

    // Maintain the requested precision by shifting the decimal point right,
    // rounding the decimal, and shifting the decimal point left.
    val shift = 10.0.pow(precision).toFloat()

    // Example: v = 1.25, digits = 1 gives 12.5, whole part 12, fraction 0.5.
    var value = (v * shift)
    val wholePart = value.toInt()
    value -= wholePart
    // A fraction of 0.5 or more rounds up, so 12.5 becomes 13 and the result is 1.3.
    value = if (value >= 0.5) {
        (wholePart + 1).toFloat()
    } else if (value <= -0.5) {
        (wholePart - 1).toFloat()
    } else {
        wholePart.toFloat()
    }
    return when {
            // With no decimals, shift is 1 and the result prints as an integer.
            precision <= 0 -> (value / shift).toInt().toString()
            else -> (value / shift).toString()
        }
}
