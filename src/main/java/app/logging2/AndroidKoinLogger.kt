package app.logging2

import android.util.Log
import org.koin.core.logger.Logger
import org.koin.core.logger.Level

class AndroidKoinLogger(
    level: Level = Level.INFO
) : Logger(level) {

    private fun logToAndroidSystem(msg: String) {
        // Picks the Logcat priority from level, not from the message's level; DEBUG and unlisted
        // values write nothing.
        when (this.level) {
            Level.DEBUG -> Unit
            Level.INFO -> Log.i("[Koin]", msg)
            Level.ERROR -> Log.e("[Koin]", msg)
            else -> {}
        }
    }

    override fun log(level: Level, msg: String) {
        if (this.level.ordinal <= level.ordinal) {
            logToAndroidSystem(msg)
        }
    }
}
