// Stand-in for Azure Notification Hubs' static NotificationHub facade (the SDK is not served): it
// holds the app's listener, and FirebaseReceiver hands each Firebase message on to it.
package com.microsoft.windowsazure.messaging.notificationhubs;

public final class NotificationHub {
    private static NotificationListener listener;

    private NotificationHub() {
    }

    public static void setListener(NotificationListener notificationListener) {
        listener = notificationListener;
    }

    static NotificationListener getListener() {
        return listener;
    }
}
