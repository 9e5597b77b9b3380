// Stand-in for the Firebase messaging service that Azure Notification Hubs' SDK declares (the SDK
// is not served): hands each incoming message on to the listener set on NotificationHub.
package com.microsoft.windowsazure.messaging.notificationhubs;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseReceiver extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        NotificationListener listener = NotificationHub.getListener();
        if (listener != null) {
            listener.onPushNotificationReceived(this, message);
        }
    }
}
