/*
 * Estimates distance from rssi against a reference tx power, computing it once on first read.
 */
package com.belretec.floor.coronaApp.scanning

class SignalReading(val rssi: Int, val txPower: Int) {
    companion object {
        private const val DEFAULT_TX_POWER = -72
    }

    private val distanceLazy = lazy {
        if (rssi == 0) {
            -1.0f
        } else {
            // Example: rssi -72 with tx power outside -120..-41 uses -72, giving ratio 1.0 and
            // distance 0.89976 + 0.111 = 1.01076.
            val measuredPower = if (txPower < -40 && txPower >= -120) txPower else DEFAULT_TX_POWER
            val ratio: Double = rssi * 1.0 / measuredPower
            (if (ratio < 1.0) {
                Math.pow(ratio, 10.0)
            } else {
                Math.pow(ratio, 7.7095) * 0.89976 + 0.111
            }).toFloat()
        }
    }
    val distance: Float by distanceLazy

    val isNear: Boolean
        get() = distance <= 10.0f
}
