/*
 * Builds an ongoing, silent notification on a low-importance channel and cancels it by id. The
 * channel exists only on Android O and later, where createChannel must run before the notification
 * is posted. Texts come from a TranslationService that the init block injects at construction.
 */
package com.belretec.floor.coronaApp.scanning

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.belretec.floor.App
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import javax.inject.Inject

class NotificationHelperImpl(private val context: Context) : NotificationHelper {

    companion object {
        private const val CHANNEL_ID = "coronaAppNotificationChannel"
    }

    @Inject
    lateinit var webLocalizationService: TranslationService

    override fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NotificationManager::class.java) as NotificationManager
            // An existing channel is kept as is; only a missing one is built and registered.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) != null) return
            val name = context.getString(R.string.notification_channel_name)
            val descriptionText = context.getString(R.string.notification_channel_description)
            val channel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)
            channel.setSound(null, null)
            channel.setShowBadge(false)
            channel.description = descriptionText
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Auto-cancel off keeps it after a tap, and ongoing marks it as a running task;
     * cancelNotification removes it.
     */
    override fun buildNotification(): Notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setAutoCancel(false)
        .setContentTitle(webLocalizationService.getText(R.string.view_78_text_21))
        .setContentText(webLocalizationService.getText(R.string.view_78_text_22))
        .setOngoing(true)
        .setSmallIcon(R.mipmap.ic_logo_white)
        .build()

    /**
     * serviceId must match the id the notification was posted with, or nothing is removed.
     */
    override fun cancelNotification(serviceId: Int) {
        NotificationManagerCompat.from(context).cancel(serviceId)
    }

    init {
        App.instance.appComponent.inject(this)
    }
}
