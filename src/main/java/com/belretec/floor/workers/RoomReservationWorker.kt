/*
 * A flag in the companion object gates a one-time background job that asks the repository about
 * room reservations for a company. Callers set the flag with markToSync and later call
 * startIfHaveTo with a company key, which reaches the worker as input data. When the job runs,
 * doWork reads the key, injects dependencies and awaits the repository call on the IO dispatcher.
 */
package com.belretec.floor.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.belretec.floor.App
import com.belretec.floor.api.CompanyDataRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class RoomReservationWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    companion object {
        // Work is only enqueued once a sync has been requested via markToSync()
        private var syncPending: Boolean = false

        fun markToSync() {
            syncPending = true
        }

        fun startIfHaveTo(context: Context, companyKey: String) {
            if (!syncPending) return
            val request = OneTimeWorkRequest.Builder(RoomReservationWorker::class.java)
                .addTag("RoomReservationWorker")
                .setInputData(Data.Builder().putString("COMPANY_KEY", companyKey).build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MINUTES)
                .build()
            WorkManager.getInstance(context).enqueue(request)
            // Because the flag is cleared, a second startIfHaveTo call returns early unless
            // markToSync is called again.
            syncPending = false
        }
    }

    @Inject
    lateinit var repository: CompanyDataRepository

    override suspend fun doWork(): Result {
        return try {
            val companyKey = inputData.getString("COMPANY_KEY")
            // A missing or empty key skips both injection and the sync but still reports success.
            if (!companyKey.isNullOrEmpty()) {
                // Injection has to run before syncReservations because repository is lateinit, and
                // reading it earlier throws.
                App.getInstance().appComponent.inject(this)
                syncReservations(companyKey)
            }
            Result.success()
        } catch (t: Throwable) {
            Timber.e(t)
            Result.failure()
        }
    }

    private suspend fun syncReservations(companyKey: String): Boolean = withContext(Dispatchers.IO) {
        repository.hasRoomReservations(companyKey).await()
    }
}
