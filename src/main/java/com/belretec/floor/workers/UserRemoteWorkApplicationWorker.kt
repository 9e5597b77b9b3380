/*
 * A background job reads the saved user credentials and fetches the remote work requests for their
 * company key. doWork injects both repositories before syncUserData reads them. It reports success
 * even when no credentials are stored, because awaitSingleOrNull then gives null and the let block
 * is skipped.
 */
package com.belretec.floor.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.belretec.floor.App
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.models.room.RemoteWorkRequest
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitSingleOrNull
import timber.log.Timber

class UserRemoteWorkApplicationWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    companion object

    @Inject
    lateinit var repository: CompanyDataRepository
    @Inject
    lateinit var daoRepository: FloorRepository

    private suspend fun syncUserData(): List<RemoteWorkRequest>? {
        return daoRepository.getUserCredentials().awaitSingleOrNull()?.let { room ->
            repository.getRemoteWorkRequests(room.companyKey).awaitSingleOrNull()
        }
    }

    override suspend fun doWork(): Result {
        return try {
            App.getInstance().appComponent.inject(this)
            syncUserData()
            Result.success()
        } catch (t: Throwable) {
            Timber.e(t)
            Result.failure()
        }
    }
}
