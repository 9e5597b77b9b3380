// Stand-in for Azure Notification Hubs' NotificationListener (the SDK is not served): receives
// each push message that the hub hands on.
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public interface NotificationListener {
    void onPushNotificationReceived(Context context, RemoteMessage message);
}
