package notifications;

import android.content.Context;

import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub;
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationListener;

/**
 * Registers the app's push listener class with the notification hub, so incoming messages reach a
 * fresh instance of it.
 */
public final class NotificationServices {

    private NotificationServices() {
    }

    public static void register(Context context, Class<? extends NotificationListener> listenerClass) {
        try {
            NotificationHub.setListener(listenerClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + listenerClass.getName(), e);
        }
    }
}
