// Stand-in for info.mqtt's MqttAndroidClient (the Android service wrapper is not served): it hands
// each call on to Paho's MqttAsyncClient, which does the MQTT work, keeping messages in memory.
package info.mqtt.android.service;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {
    private final MqttAsyncClient client;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public IMqttToken connect(MqttConnectOptions options) throws MqttException {
        return client.connect(options);
    }

    public IMqttToken disconnect() throws MqttException {
        return client.disconnect();
    }

    public IMqttToken subscribe(String topic, int qos, IMqttMessageListener messageListener) throws MqttException {
        return client.subscribe(topic, qos, messageListener);
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(callback);
    }
}
