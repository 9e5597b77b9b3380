// Stand-in for info.mqtt's QoS (the Android service wrapper is not served): MQTT's three delivery
// levels with their protocol numbers.
package info.mqtt.android.service;

public enum QoS {
    AtMostOnce(0),
    AtLeastOnce(1),
    ExactlyOnce(2);

    private final int value;

    QoS(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
