package messaging;

import com.belretec.floor.models.PoiStatusType;
import com.belretec.floor.mqtt.MessagingProtocolError;

import java.util.Map;

/**
 * Receives what MqttConnectionManager learns: the connection, its errors and the room statuses.
 */
public interface MqttListener {
    void onConnected();

    void onMqttError(MessagingProtocolError error);

    void onRoomStatusesChanged(Map<Integer, ? extends PoiStatusType> map);
}
