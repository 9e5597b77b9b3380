package app.logging

import com.oblevex.justinmobile.obscured.f2_2
import com.oblevex.justinmobile.obscured.m0_2

object LoggerFactory2 {

    @JvmStatic
    fun getLogger(clazz: Class<*>): Logger2 {
        // The class is turned into a name by f2_2.a and passed to getLoggerByName.
        return getLoggerByName(f2_2.a(clazz))
    }

    @JvmStatic
    fun getLoggerByName(name: String): Logger2 {
        return m0_2()
    }
}
