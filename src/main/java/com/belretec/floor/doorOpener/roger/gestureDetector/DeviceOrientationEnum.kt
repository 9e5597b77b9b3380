/*
 * Two constant profiles, each pairing an alpha factor with four integer limits and a time
 * threshold.
 */
package com.belretec.floor.doorOpener.roger.gestureDetector

enum class DeviceOrientationEnum(
    val alpha: Float,
    val portrait: Int,
    val landscapeMin: Int,
    val landscapeMax: Int,
    val upsideDown: Int,
    val timeThreshold: Long
) {
    GRAVITY(0.0f, 20, 60, 110, 145, 750),
    ACCELEROMETER(0.8f, 30, 40, 130, 145, 750),
}
