package app.logging2

import android.util.Log
import kd.b_2
import org.koin.core.logger.Level

class AndroidKoinLogger(
    level: Level = Level.INFO
) : b_2(level) {

    private fun logToAndroidSystem(msg: String) {
        // Picks the Logcat priority from c(), not from the message's level; DEBUG and unlisted
        // values write nothing.
        when (c()) {
            Level.DEBUG -> Unit
            Level.INFO -> Log.i("[Koin]", msg)
            Level.ERROR -> Log.e("[Koin]", msg)
            else -> {}
        }
    }

    override fun f(level: Level, msg: String) {
        if (c().ordinal <= level.ordinal) {
            logToAndroidSystem(msg)
        }
    }
}
