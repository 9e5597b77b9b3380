/*
 * Sets up the channel, builds the notification and cancels it by id.
 */
package com.belretec.floor.coronaApp.scanning

import android.app.Notification

interface NotificationHelper {
    fun createChannel()
    fun buildNotification(): Notification
    fun cancelNotification(serviceId: Int)
}
