package notifications;

import android.content.Context;

import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub;
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationListener;

/**
 * Registers the class that handles incoming push messages: an instance of it becomes the
 * notification hub's listener.
 */
public final class NotificationHandlerRegistry {

    private NotificationHandlerRegistry() {
    }

    public static void register(Context context, Class<? extends NotificationListener> handlerClass) {
        try {
            NotificationHub.setListener(handlerClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + handlerClass.getName(), e);
        }
    }
}
