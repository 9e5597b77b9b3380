/*
 * A Koin logger that writes messages to Logcat under the tag "[Koin]" and drops those ranked below
 * its configured level.
 */
package app.logging2

import android.util.Log
import org.koin.core.logger.Logger
import org.koin.core.logger.Level

class AndroidKoinLogger(
    level: Level = Level.INFO
) : Logger(level) {

    private fun logToAndroidSystem(level: Level, msg: String) {
        // Picks the Logcat priority from the message's level; unlisted values write nothing.
        when (level) {
            Level.DEBUG -> Log.d("[Koin]", msg)
            Level.INFO -> Log.i("[Koin]", msg)
            Level.ERROR -> Log.e("[Koin]", msg)
            else -> {}
        }
    }

    override fun log(level: Level, msg: String) {
        // The check compares enum ordinals, so with the default INFO a DEBUG message is dropped
        // while INFO and ERROR messages pass.
        if (this.level.ordinal <= level.ordinal) {
            logToAndroidSystem(level, msg)
        }
    }
}
