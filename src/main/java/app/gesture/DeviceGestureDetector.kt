/*
 * Turns motion sensor events into one callback, onGestureDetected, when the device is quickly
 * twisted and turned back. start registers this listener for a single sensor, preferring the
 * gyroscope, and stop unregisters it. Gyroscope events count rotation-rate swings whose sign flips
 * within 750 ms. Accelerometer or gravity events are filtered into a unit gravity vector, and its
 * angle moves moveState through landscape then portrait. phaseStartTime is shared by both paths.
 */
package app.gesture

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.belretec.floor.doorOpener.roger.gestureDetector.DeviceMoveEnum
import com.belretec.floor.doorOpener.roger.gestureDetector.DeviceOrientationEnum
import app.util.AngleUtils
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.sqrt

class DeviceGestureDetector(
    private val gestureDetectorCallback: GestureDetectorCallback, private val context: Context
) : SensorEventListener {

    /**
     * These hold the filtered gravity components, left at unit length after each sample, and carry
     * over into the next sample's filter.
     */
    private var gravityX: Float = 0f
    private var gravityY: Float = 0f
    private var gravityZ: Float = 0f
    /**
     * Sensor timestamp in nanoseconds at which the current phase began; it is set to 0 after a
     * gyroscope gesture.
     */
    private var phaseStartTime: Long = 0
    private var lastDirectionPositive = false
    private var lastEventTime = 0L

    private var registered = false

    private val sensorManagerLazy = lazy { context.getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    /**
     * Starts as OTHER, so orientation detection arms only after a rotation below portrait has
     * moved it to DEFAULT.
     */
    private var moveState: DeviceMoveEnum = DeviceMoveEnum.OTHER

    private fun getSensorManager(): SensorManager = sensorManagerLazy.value

    // Prefers the gyroscope, falling back to the accelerometer and then the gravity sensor
    private fun selectSensor(): Sensor? =
        getSensorManager().getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            ?: getSensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            ?: getSensorManager().getDefaultSensor(Sensor.TYPE_GRAVITY)

    fun start() {
        if (registered) return
        getSensorManager().registerListener(this, selectSensor(), SensorManager.SENSOR_DELAY_GAME)
        registered = true
    }

    fun stop() {
        if (registered) {
            getSensorManager().unregisterListener(this)
            registered = false
        }
    }

    /**
     * Arms a move only from DEFAULT and only when the last phase began less than timeThreshold
     * ago; a slower turn drops to OTHER.
     */
    private fun onOrientationStart(timeDiff: Long, orientationEnum: DeviceOrientationEnum, timestamp: Long) {
        if (moveState == DeviceMoveEnum.DEFAULT) {
            if (timeDiff < orientationEnum.timeThreshold) {
                moveState = DeviceMoveEnum.STARTED
                phaseStartTime = timestamp
            } else moveState = DeviceMoveEnum.OTHER
        }
    }

    /**
     * Reports a gesture only if the move was armed and came back in time; either way a new phase
     * starts in DEFAULT.
     */
    private fun completeMove(timeDiff: Long, orientationEnum: DeviceOrientationEnum, timestamp: Long) {
        if (moveState == DeviceMoveEnum.STARTED && timeDiff < orientationEnum.timeThreshold) {
            gestureDetectorCallback.onGestureDetected()
        }
        phaseStartTime = timestamp
        moveState = DeviceMoveEnum.DEFAULT
    }

    /**
     * A rotation below portrait completes a move and one strictly inside the landscape bounds
     * starts one; anything else cancels it.
     */
    private fun classifyRotation(
        event: SensorEvent, orientationEnum: DeviceOrientationEnum, timeDiff: Long, rotDegrees: Int
    ) {
        when {
            rotDegrees < orientationEnum.portrait -> completeMove(timeDiff, orientationEnum, event.timestamp)
            rotDegrees > orientationEnum.landscapeMin && rotDegrees < orientationEnum.landscapeMax -> onOrientationStart(
                timeDiff, orientationEnum, event.timestamp
            )

            else -> moveState = DeviceMoveEnum.OTHER
        }
    }

    private fun processOrientationSample(event: SensorEvent, orientationEnum: DeviceOrientationEnum) {
        val alpha = orientationEnum.alpha

        // Low-pass filter of the raw readings
        gravityX = alpha * gravityX + (1 - alpha) * event.values[0]
        gravityY = alpha * gravityY + (1 - alpha) * event.values[1]
        gravityZ = alpha * gravityZ + (1 - alpha) * event.values[2]

        // After normalising, gravityZ is the cosine of the angle between gravity and the screen
        // normal, so acos gives 90 when the device is upright.
        val norm = sqrt(
            (gravityZ * gravityZ + gravityX * gravityX + gravityY * gravityY).toDouble()
        ).toFloat()

        gravityX /= norm
        gravityY /= norm
        gravityZ /= norm
        val inclination = AngleUtils.toRoundedDegrees(Math.toDegrees(acos(gravityZ.toDouble())))
        // Only samples tilted 45 to 135 degrees are classified; other samples leave moveState
        // unchanged.
        if (inclination in 45..135) {
            val timeDiff = elapsedMillis(event.timestamp, phaseStartTime)
            // atan2(x, y) measures the angle from the Y axis within the screen plane, so abs gives
            // near 0 when upright and near 90 on either side.
            val rotDegrees = abs(
                AngleUtils.toRoundedDegrees(Math.toDegrees(atan2(gravityX.toDouble(), gravityY.toDouble())))
            )
            classifyRotation(event, orientationEnum, timeDiff, rotDegrees)
        }
    }

    private fun processGyroscope(event: SensorEvent) {
        // Processes at most one event per 132 ms; skipped events do not move lastEventTime.
        if (elapsedMillis(event.timestamp, lastEventTime) >= 132L) {
            lastEventTime = event.timestamp
            if (abs(event.values[2]) > 5.0f) {
                val timeDiff = elapsedMillis(event.timestamp, phaseStartTime)
                val directionPositive = event.values[2] > 0
                // A gesture needs an opposite swing 1 to 749 ms after the last one, e.g. +6 then
                // -6 400 ms later; zeroing phaseStartTime makes the next swing start afresh.
                if (timeDiff in 1 until 750 && lastDirectionPositive != directionPositive) {
                    gestureDetectorCallback.onGestureDetected()
                    lastDirectionPositive = directionPositive
                    phaseStartTime = 0L
                } else {
                    phaseStartTime = event.timestamp
                    lastDirectionPositive = directionPositive
                }
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> processOrientationSample(event, DeviceOrientationEnum.ACCELEROMETER)

            Sensor.TYPE_GYROSCOPE -> processGyroscope(event)

            Sensor.TYPE_GRAVITY -> processOrientationSample(event, DeviceOrientationEnum.GRAVITY)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // do nothing
    }

    /**
     * Subtracts endPoint from startPoint in nanoseconds and truncates to milliseconds, so
     * 749_999_999 ns gives 749.
     */
    private fun elapsedMillis(startPoint: Long, endPoint: Long): Long {
        val nanos = startPoint - endPoint
        return TimeUnit.MILLISECONDS.convert(nanos, TimeUnit.NANOSECONDS)
    }

    companion object

}
