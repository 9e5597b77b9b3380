/*
 * Reports a dismissed notification by queuing a reject event for its id, keyed by the company key
 * from the extras or an empty key.
 */
package com.belretec.floor.broadcastReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.belretec.floor.models.NotificationEventType
import com.belretec.floor.models.room.NotificationEventModel
import com.belretec.floor.utils.azureNotifications.NotificationEventSender

class NotificationDismissedReceiver : BroadcastReceiver() {
	override fun onReceive(context: Context, intent: Intent) {
		// Null only when the intent has no extras at all, and a bundle without the key yields 0,
		// which is still reported.
		val notificationId = intent.extras?.getInt(NOTIFICATION_ID)
		val explicitCompanyKey = intent.extras?.getString("COMPANY_KEY").orEmpty()
		StringBuilder().append("notification dismissed: ").append(notificationId)
		if (notificationId != null) {
			NotificationEventSender.addNotificationEvent(explicitCompanyKey, NotificationEventModel(notificationId, NotificationEventType.reject))
		}
	}

	companion object {
		const val NOTIFICATION_ID = "NOTIFICATION_ID"
	}
}
