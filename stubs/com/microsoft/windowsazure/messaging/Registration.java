// Stand-in for Azure Notification Hubs' Registration (the SDK is not served): one device
// registration, as NotificationHub.register returns it.
package com.microsoft.windowsazure.messaging;

import java.util.List;

public class Registration {
    private final String notificationHubPath;
    private final String pnsHandle;
    private final List<String> tags;

    public Registration(String notificationHubPath, String pnsHandle, List<String> tags) {
        this.notificationHubPath = notificationHubPath;
        this.pnsHandle = pnsHandle;
        this.tags = tags;
    }

}
