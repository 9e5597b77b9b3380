/*
 * Reacts to an accept or decline choice on a test-result notification. It cancels the
 * notification, sends the choice for the given office to the API and, when the choice is accepted,
 * uploads the user's public key. Both requests report through callbacks. A successful accept posts
 * a refresh event on the default EventBus, and any error is only logged. Injection must run before
 * anything else in onReceive, because the later calls read the lateinit fields.
 */
package com.belretec.floor.broadcastReceivers

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.belretec.floor.App
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.models.UpdateKeyBody
import access.body.AcceptEventAccessBody
import app.event.ResultsRefreshEvent
import app.expiration.EventAccessResponse
import javax.inject.Inject
import keys.KeyProvider
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class TestResultBroadcastReceiver : AuthenticatedBroadcastReceiver() {

  @Inject
  lateinit var userRsaKeyPairManager: KeyProvider

  @Inject
  lateinit var apiService: ApiRepository

  private fun updateKey(companyKey: String) {
    val key = userRsaKeyPairManager.getPublicKeyPem()
    val body = UpdateKeyBody(key)

    apiService.updateKeyWithCallback(companyKey, body, UpdateKeyCallback())
  }

  private fun acceptEvent(companyKey: String, acceptEventBody: AcceptEventAccessBody) {
    apiService.acceptEventAccess(companyKey, acceptEventBody, AcceptEventCallback())
  }

  @SuppressLint("BinaryOperationInTimber")
  override fun onReceive(context: Context, intent: Intent) {
    // Without this injection the lateinit fields used below would throw
    // UninitializedPropertyAccessException.
    App.instance.appComponent.plus(AuthenticatedBroadcastReceiverModule()).inject(this)
    super.onReceive(context, intent)
    val accepted = intent.getBooleanExtra("ACCEPTED", false)
    val notificationId = intent.getIntExtra("NOTIFICATION_ID", -1)
    val companyKey = intent.getStringExtra("company_key")
    // A missing office_id gives null, and handling then ends once the notification has been
    // cancelled.
    val officeId = intent.getStringExtra("office_id")?.toInt()

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // If the NOTIFICATION_ID extra is absent, this cancels id -1.
    notificationManager.cancel(notificationId)

    Timber.d("on receive $apiService $accepted $notificationId $companyKey")

    officeId ?: return

    val acceptEventBody = AcceptEventAccessBody(accepted, officeId)

    companyKey ?: return

    acceptEvent(companyKey, acceptEventBody)
    // The key upload is sent right after the accept request without waiting for its callback, so
    // the two requests may finish in either order.
    if (accepted) {
      updateKey(companyKey)
    }
  }

  /**
   * The response body is ignored, and only errors are logged.
   */
  class UpdateKeyCallback : ApiRepository.ApiCallback<ResponseBody> {

    override fun onSuccess(result: ResponseBody) {}

    override fun onError(e: ApiException) {
      Timber.e(e)
    }
  }

  class AcceptEventCallback : ApiRepository.ApiCallback<EventAccessResponse> {

    override fun onSuccess(result: EventAccessResponse) {
      EventBus.getDefault().post(ResultsRefreshEvent())
    }

    override fun onError(e: ApiException) {
      Timber.e(e)
    }
  }
}
