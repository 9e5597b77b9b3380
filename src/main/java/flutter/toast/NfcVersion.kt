package flutter.toast

import android.content.Context
import android.widget.Toast
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Answers the toast channel of FluttertoastPlugin: "showToast" shows the "msg" argument ("length"
 * "long" keeps it longer), "cancel" hides the toast shown last.
 */
class NfcVersion(private val context: Context) : MethodChannel.MethodCallHandler {
    private var toast: Toast? = null

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "showToast" -> {
                val length = if (call.argument<String>("length") == "long") Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                toast = Toast.makeText(context, call.argument<String>("msg"), length).also { it.show() }
                result.success(true)
            }
            "cancel" -> {
                toast?.cancel()
                toast = null
                result.success(true)
            }
            else -> result.error("unknown_method", call.method, null)
        }
    }
}
