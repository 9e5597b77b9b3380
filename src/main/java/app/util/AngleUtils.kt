package app.util

import kotlin.math.roundToInt

object AngleUtils {
    /**
     * Rounds an angle in degrees to the nearest whole degree.
     */
    @JvmStatic
    fun toRoundedDegrees(degrees: Double): Int = degrees.roundToInt()
}
