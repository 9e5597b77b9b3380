package notifications;

/**
 * Base of the app's push notification listeners.
 */
public abstract class BaseNotificationListener {
}
