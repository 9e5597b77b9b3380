package app.json

import com.microsoft.identity.common.java.nativeauth.util.b_2
import org.json.JSONObject

/**
 * Builds the string from the map argument through JSONObject.
 */
abstract class PiiAwareResponse : b_2 {

    abstract class PiiAwareSubclass : b_2 {}

    companion object JsonMapper {
        fun <K, V> Map<K, V>.toJsonString(map: Map<String, String>): String {
            return JSONObject(map).toString()
        }
    }
}
