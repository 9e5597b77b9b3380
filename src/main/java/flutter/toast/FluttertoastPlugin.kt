/*
 * Registers a Flutter method channel when the plugin attaches to an engine and unregisters it on
 * detach. On attach, the channel is built on the engine's binary messenger, and its calls go to an
 * NfcVersion handler made from the application context. On detach, the handler and the reference
 * are cleared, so a later attach starts fresh.
 */
package flutter.toast

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class FluttertoastPlugin : FlutterPlugin {
    /**
     * Null before attach and after detach; the only reference to the live channel.
     */
    private var channel: MethodChannel? = null

    private fun setupChannel(messenger: BinaryMessenger, context: Context) {
        // The channel name must match the one the Dart side uses, or its calls never arrive here.
        channel = MethodChannel(messenger, "ExampleUser/fluttertoast").apply {
            val nfcVersion = NfcVersion(context)
            setMethodCallHandler(nfcVersion)
        }
    }

    /**
     * Passes null to setMethodCallHandler before dropping the reference. The safe call makes this do nothing when no
     * channel exists.
     */
    private fun teardownChannel() {
        channel?.setMethodCallHandler(null)
        channel = null
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        setupChannel(binding.binaryMessenger, binding.applicationContext)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        teardownChannel()
    }
}
