/*
 * Handles a broadcast from a reservation-ending notification. On a background IO coroutine it may
 * confirm a shortened reservation through the API, then it cancels the notification. Any failure
 * in the coroutine is logged by the exception handler and does not propagate.
 */
package com.belretec.floor.broadcastReceivers

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class ReservationEndingBroadcastReceiver : BaseBroadcastReceiver(), CoroutineScope {
  companion object {}

  /**
   * This is built lazily, once per receiver instance. The handler logs any exception thrown inside
   * the launched block, including one from a failed await.
   */
  override val coroutineContext: CoroutineContext by lazy {
    Dispatchers.IO +
      CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
      }
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    super.onReceive(context, intent)

    launch {
      val notificationAction = intent?.getIntExtra("com.belretec.floor.notification_action", 0) ?: 0
      val notificationId = intent?.getIntExtra("EXTRA_ID", 0) ?: 0

      // A missing action extra also reads as 0, so the confirmation call runs then too. If that
      // call throws, the block stops and the notification stays.
      if (notificationAction == 0) {
        val companyKey = intent?.getStringExtra("company_key")
        val reservationId = intent?.getStringExtra("reservation_id")
        apiRepository.confirmReservationShortenedByACS(companyKey, reservationId).await()
      }

      context ?: return@launch

      val notificationManager = NotificationManagerCompat.from(context)
      notificationManager.cancel(null, notificationId)
    }
  }
}
