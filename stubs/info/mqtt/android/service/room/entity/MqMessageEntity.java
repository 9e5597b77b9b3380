// Stand-in for info.mqtt's stored-message row (the Android service wrapper is not served): the
// columns that app/mqtt/db's queries name.
package info.mqtt.android.service.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;

@Entity
public class MqMessageEntity {
    @PrimaryKey
    @NonNull
    public String messageId = "";
    public String clientHandle;
    public long timestamp;
}
