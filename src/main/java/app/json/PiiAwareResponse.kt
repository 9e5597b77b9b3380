/*
 * Abstract ILoggable base types for responses and their nested types, plus a map helper that
 * produces JSON text.
 */
package app.json

import com.microsoft.identity.common.java.nativeauth.util.ILoggable
import org.json.JSONObject

abstract class PiiAwareResponse : ILoggable {

    abstract class PiiAwareSubclass : ILoggable {}

    companion object JsonMapper {
        /**
         * The text comes from an org.json JSONObject built from the map argument.
         */
        fun <K, V> Map<K, V>.toJsonString(map: Map<String, String>): String {
            return JSONObject(map).toString()
        }
    }
}
