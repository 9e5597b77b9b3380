package com.oblevex.justinmobile.obscured

/**
 * Utility object to measure and format elapsed time in seconds.
 * Operates on a single time span: [markStart] begins the tracking,
 * and [getElapsedSeconds] reads the time since that mark.
 */
internal object ElapsedTimer {

    /**
     * Shared by all callers, so each markStart moves the reference point for everyone.
     */
    private var startTime: Long? = null

    /**
     * Returns the elapsed time since [markStart] was called, formatted
     * as a decimal string with 2 decimal places (ex: "1.06").
     *
     * Returns "0.00" if [markStart] was never called.
     */
    fun getElapsedSeconds(): String {
        val elapsed = if (startTime == null) 0L else System.currentTimeMillis() - startTime!!
        // For example, 1060 ms gives "1.06". The default locale decides the decimal separator.
        return String.format("%.2f", elapsed / 1000.0)
    }

    /**
     * Marks the current moment as the reference point for subsequent
     * elapsed time calculations.
     */
    fun markStart() {
        startTime = System.currentTimeMillis()
    }
}
