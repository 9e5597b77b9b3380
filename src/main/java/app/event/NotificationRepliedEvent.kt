package app.event

/**
 * Posted on the EventBus when a notification was replied to or a chat message arrived, so an open
 * chat reloads its messages.
 */
class NotificationRepliedEvent
