package messaging

import info.mqtt.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Sets the client's callback so that a lost connection reaches the given failure callback.
 */
object MqttClientCallbacks {
    @JvmStatic
    fun setFailureCallback(client: MqttAndroidClient, onFailure: (Throwable?) -> Unit) {
        client.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) = onFailure(cause)

            override fun messageArrived(topic: String?, message: MqttMessage?) {}

            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
    }
}
