package flutter.toast

import android.content.Context
import io.flutter.plugin.common.i_2

class FluttertoastPlugin : ia.a_2 {
    private var channel: i_2? = null

    private fun setupChannel(messenger: io.flutter.plugin.common.b_2, context: Context) {
        // Any channel from an earlier setup is replaced here.
        channel = i_2(messenger, "ExampleUser/fluttertoast").apply {
            val nfcVersion = NfcVersion(context)
            e(nfcVersion)
        }
    }

    /**
     * Passes null to e before dropping the reference. The safe call makes this do nothing when no
     * channel exists.
     */
    private fun teardownChannel() {
        channel?.e(null)
        channel = null
    }

    override fun f(binding: ia.a_2.b_2) {
        setupChannel(binding.b(), binding.a())
    }

    override fun b(binding: ia.a_2.b_2) {
        teardownChannel()
    }
}
