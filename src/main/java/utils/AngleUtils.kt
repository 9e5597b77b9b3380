package utils

object AngleUtils {
    /**
     * Turns a difference into a comparison result: -1, 0 or 1.
     */
    @JvmStatic
    fun toCompareResult(difference: Double): Int = Math.signum(difference).toInt()
}
