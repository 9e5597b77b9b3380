/*
 * A WorkManager job that registers this device's Firebase token with an Azure Notification Hub, or
 * unregisters it, as its boolean input says. start enqueues a one-time request. doWork first
 * injects the repository and then runs the chosen action. Any exception is logged and the work is
 * retried. Both actions read the hub name and connection string from Secrets under the same key.
 */
package com.belretec.floor.utils.azureNotifications

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.windowsazure.messaging.NotificationHub
import com.microsoft.windowsazure.messaging.Registration
import com.belretec.floor.App
import com.belretec.floor.dao.FloorRepository
import com.belretec.officeapp.Secrets
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class RegistrationWorker(private val context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    /**
     * Filled by doWork through the app component, not by the constructor, so it can't be read
     * before injection.
     */
    @Inject
    lateinit var daoRepository: FloorRepository

    /**
     * Returns the user companies' tags without duplicates, e.g. [a, b, a] gives [a, b]. It returns
     * an empty array when there are no companies or allTags is null, so the device is then
     * registered with no tags.
     */
    private suspend fun getTagsToSubscribe(): Array<String> {
        daoRepository.getUserCompanies().awaitSingleOrNull()?.also {
            it.allTags?.also { tags ->
                return tags.distinct().toTypedArray()
            }
        }
        return arrayOf()
    }

    private suspend fun subscribe(): Registration? {
        val secrets = Secrets()
        // Waits for the Firebase token before the hub is built, and that token is the id
        // registered.
        val registrationId = FirebaseMessaging.getInstance().token.await()
        val hubConnectionString = secrets.getHubConnectionString("officeappProd")
        val hubName = secrets.getHubName("officeappProd")
        val hub = NotificationHub(hubName, hubConnectionString, context)
        return hub.register(registrationId, *getTagsToSubscribe())
    }

    private fun unsubscribe() {
        val secrets = Secrets()
        val hubConnectionString = secrets.getHubConnectionString("officeappProd")
        val hubName = secrets.getHubName("officeappProd")
        val hub = NotificationHub(hubName, hubConnectionString, context)
        hub.unregister()
    }

    override suspend fun doWork(): Result {
        try {
            App.instance.appComponent.inject(this)
            // Subscribing is the default when the input key is absent.
            if (inputData.getBoolean(IS_SUBSCRIBE_ACTION, true))
                subscribe()
            else
                unsubscribe()
        } catch (e: Exception) {
            Timber.e(e)
            // The retry delay follows the linear backoff set in start: 10, then 20, then 30
            // minutes.
            return Result.retry()
        }
        return Result.success()
    }

    companion object {
        const val IS_SUBSCRIBE_ACTION = "IS_SUBSCRIBE_ACTION"
        private const val DEFAULT_BACKOFF_DELAY = 10L
        private const val SINGLE_WORK_TAG = "SINGLE_WORK"

        /**
         * Each call enqueues a new request; the tag only labels it, so earlier requests are not
         * replaced.
         */
        fun start(context: Context, isSubscribeAction: Boolean) {
            val request = OneTimeWorkRequest.Builder(RegistrationWorker::class.java)
                    .addTag(SINGLE_WORK_TAG)
                    .setInputData(Data.Builder().putBoolean(IS_SUBSCRIBE_ACTION, isSubscribeAction).build())
                    .setBackoffCriteria(BackoffPolicy.LINEAR, DEFAULT_BACKOFF_DELAY, TimeUnit.MINUTES)
                    .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
