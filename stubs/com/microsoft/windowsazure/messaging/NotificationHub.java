// Stand-in for Azure Notification Hubs' NotificationHub (the SDK is not served). A plain stand-in
// of a push service: it keeps this device's registration in memory and contacts no server.
package com.microsoft.windowsazure.messaging;

import android.content.Context;

import java.util.Arrays;

public class NotificationHub {
    private final String notificationHubPath;
    private final String connectionString;
    private Registration registration;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        this.notificationHubPath = notificationHubPath;
        this.connectionString = connectionString;
    }

    public Registration register(String pnsHandle, String... tags) {
        registration = new Registration(notificationHubPath, pnsHandle, Arrays.asList(tags));
        return registration;
    }

    public void unregister() {
        registration = null;
    }
}
