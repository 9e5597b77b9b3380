package messaging

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Schedules the reconnect signal that MqttConnectionManager listens for: after the given delay it
 * sends "officeappProd.ACTION_MQTT_RECONNECT" through the app's local broadcasts.
 */
class MqttConfig(private val context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    private val reconnect = Runnable {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("officeappProd.ACTION_MQTT_RECONNECT"))
    }

    fun scheduleReconnect(delaySeconds: Int) {
        // One pending signal at most.
        handler.removeCallbacks(reconnect)
        handler.postDelayed(reconnect, delaySeconds * 1000L)
    }

    fun cancelReconnect() {
        handler.removeCallbacks(reconnect)
    }
}
