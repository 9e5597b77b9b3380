package events;

/**
 * Posted on the EventBus after an incoming push message has been turned into a notification.
 */
public class NotificationProcessedEvent {
}
