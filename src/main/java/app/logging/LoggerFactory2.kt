package app.logging

import com.oblevex.justinmobile.obscured.NoOpLogger

object LoggerFactory2 {

    @JvmStatic
    fun getLogger(clazz: Class<*>): Logger2 {
        // The class name is passed to getLoggerByName.
        return getLoggerByName(clazz.name)
    }

    @JvmStatic
    fun getLoggerByName(name: String): Logger2 {
        return NoOpLogger()
    }
}
