package app.logging

import com.oblevex.justinmobile.obscured.NoOpLogger

object LoggerFactory {

    @JvmStatic
    fun getLogger(clazz: Class<*>): Logger {
        // The class name is passed to getLoggerByName.
        return getLoggerByName(clazz.name)
    }

    @JvmStatic
    fun getLoggerByName(name: String): Logger {
        return NoOpLogger()
    }
}
