// Stand-in for info.mqtt's MqttAndroidClient (the Android service wrapper is not served): it hands
// each call on to Paho's MqttAsyncClient, which does the MQTT work, keeping messages in memory; the connection's outcome
// and a subscription's messages reach the app on its main thread, as the Android client delivers them.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {
    private final MqttAsyncClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Reports on the main thread, as the Android client does, so that a callback set on the token after this call hears it. */
    public IMqttToken connect(MqttConnectOptions options) throws MqttException {
        return client.connect(options, null, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                main.post(() -> {
                    if (token.getActionCallback() != this) {
                        token.getActionCallback().onSuccess(token);
                    }
                });
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                main.post(() -> {
                    if (token.getActionCallback() != this) {
                        token.getActionCallback().onFailure(token, exception);
                    }
                });
            }
        });
    }

    public IMqttToken disconnect() throws MqttException {
        return client.disconnect();
    }

    public IMqttToken subscribe(String topic, int qos, IMqttMessageListener messageListener) throws MqttException {
        return client.subscribe(topic, qos, (from, message) -> main.post(() -> {
            try {
                messageListener.messageArrived(from, message);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(callback);
    }
}
