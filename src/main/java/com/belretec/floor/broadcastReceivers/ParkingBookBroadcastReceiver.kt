/*
 * Books a parking spot for tomorrow from a notification action. onReceive cancels the notification
 * that was tapped and then checks the valid_until extra. A parsed date after the current time
 * leads to a reservation request, and any other case shows a localized too-late notification. A
 * request error or a non-numeric office or car id shows a localized failure notification, and a
 * successful booking shows nothing. The manager fetched in onReceive is kept in a field so that
 * showNotification can post through it.
 */
package com.belretec.floor.broadcastReceivers

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.helpers.DateFormats
import com.belretec.floor.models.ParkingDayEnum
import com.belretec.floor.models.ParkingReservation
import com.belretec.floor.utils.DateTimeUtils
import com.belretec.officeapp.belretec.R
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class ParkingBookBroadcastReceiver : AuthenticatedBroadcastReceiver() {
    /**
     * Assigned in onReceive before any notification is posted, and while it is null every notify
     * and cancel call is skipped.
     */
    private var notificationManager: NotificationManager? = null

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // -1 when the extra is missing.
        val notificationId = intent.getIntExtra(NotificationDismissedReceiver.NOTIFICATION_ID, -1)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager?.cancel(notificationId)
        handleBookRequest(context, intent)
    }

    private fun handleBookRequest(context: Context, intent: Intent) {
        val validUntilString = intent.getStringExtra("valid_until")
        val author = intent.getStringExtra("author") ?: ""
        // Holds a resolved color int rather than a resource id, falls back to the primary color,
        // and is passed to setColor.
        val colorRes = intent.getIntExtra("colorRes", ContextCompat.getColor(context, R.color.primary))
        val validUntilDate = DateTimeUtils.parseDate(validUntilString)
        if (validUntilDate != null && validUntilDate.after(Calendar.getInstance().time)) {
            bookParkingSpot(intent, context, author, colorRes, validUntilDate)
        } else {
            val bookingSpotTooLate = webLocalizationService2.provide(R.string.view_47_text_23)
            showNotification(context, author, colorRes, bookingSpotTooLate)
        }
    }

    private fun bookParkingSpot(intent: Intent, context: Context, title: String, colorRes: Int, validUntilDate: Date) {
        val companyKey = intent.getStringExtra("company_key")
        val carId = intent.getStringExtra("car_id")
        // A missing or blank car id falls back to "0", so car_id "" sends the car list [0].
        val carIdValue = if (carId.isNullOrBlank()) "0" else intent.getStringExtra("car_id") ?: "0"
        val officeId = intent.getStringExtra("office_id") ?: "0"
        try {
            // The request date is the validity date in ISO form, not the current date.
            val date = DateFormats.getIsoDateFormat().format(validUntilDate)
            // Both ids go through toInt while the arguments are built, so a non-numeric id throws
            // NumberFormatException before any request is sent and is handled by the catch below.
            apiRepository.requestParkingReservation(
                    ParkingDayEnum.TOMORROW,
                    companyKey,
                    officeId.toInt(),
                    listOf(carIdValue.toInt()),
                    date,
                    object : ApiRepository.ApiCallback<ParkingReservation> {
                        // Success needs no user feedback, so nothing is posted.
                        override fun onSuccess(result: ParkingReservation?) {
                        }

                        override fun onError(e: ApiException) {
                            Timber.e(e)
                            val error = webLocalizationService2.provide(R.string.view_47_text_22)
                            showNotification(context, title, colorRes, error)
                        }
                    }
            )
        } catch (e: NumberFormatException) {
            val error = webLocalizationService2.provide(R.string.view_47_text_22)
            showNotification(context, title, colorRes, error)
        }
    }

    private fun showNotification(context: Context, title: String, colorRes: Int, message: String) {
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelId = "channel-01"
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_logo_white)
                .setColor(colorRes)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setSound(soundUri)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentText(message)
        val notification = notificationBuilder.build()
        // The fixed id 100 makes each new message replace the previous one from this receiver.
        notificationManager?.notify(100, notification)
    }
}
