/*
 * Confirms a reservation from a notification action. onReceive injects dependencies, keeps the
 * broadcast open with goAsync, and launches a coroutine on the IO dispatcher that reads the
 * extras, confirms an amenity or parking reservation, and then cancels the notification. The
 * pending result is finished when the coroutine completes, whether it succeeded or failed, and
 * failures are only logged.
 */
package com.belretec.floor.broadcastReceivers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.belretec.floor.App
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.models.ReservationType
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull
import timber.log.Timber

class ConfirmationReservationReceiver : AuthenticatedBroadcastReceiver(), CoroutineScope {
	@Inject lateinit var reservationApi: CompanyDataRepository

	/**
	 * Built lazily once per receiver, and the handler logs uncaught failures from launched
	 * coroutines instead of letting them reach the thread's handler.
	 */
	override val coroutineContext by lazy {
		Dispatchers.IO + object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
			override fun handleException(context: CoroutineContext, exception: Throwable) {
				Timber.e(exception)
			}
		}
	}

	@SuppressLint("CheckResult")
	override fun onReceive(context: Context, intent: Intent) {
		// Fills the @Inject fields before the coroutine starts any work.
		App.getInstance().appComponent.plus(AuthenticatedBroadcastReceiverModule()).inject(this)
		// The broadcast stays pending until the confirmation ends, so the process is kept alive for it.
		val pendingResult = goAsync()
		launch {
			fun getExtra(key: String) = intent.getStringExtra(key)
			val companyKey = getExtra("company_key")
			val reservationId = getExtra("reservation_id")
			// Missing extra gives 0, so the later cancel then targets notification id 0.
			val notificationId = intent.getIntExtra("EXTRA_ID", 0)
			val reservationType = intent.getSerializableExtra("reservation_type") as ReservationType?

			// A missing reservation type is confirmed as an amenity reservation
			when (reservationType) {
				null, ReservationType.AMENITIES -> apiRepository.confirmAmenityReservation(companyKey, reservationId).awaitSingleOrNull()
				else -> apiRepository.confirmParkingReservation(companyKey, reservationId).awaitSingleOrNull()
			}

			// Reached only if the confirmation call did not throw, so a failed confirmation leaves
			// the notification on screen.
			NotificationManagerCompat.from(context).cancel(null, notificationId)
		}.invokeOnCompletion { pendingResult.finish() }
	}
}
