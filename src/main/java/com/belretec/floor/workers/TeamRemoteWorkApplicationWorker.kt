/*
 * A background job reads the saved user credentials and uses their company key to request the
 * team's remote work requests and then the manager team limits. doWork injects both repository
 * fields before syncTeamData reads them. The two requests run one after the other, and when no
 * credentials are stored neither request is made.
 */
package com.belretec.floor.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.belretec.floor.App
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.models.room.ManagerTeamLimit
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitSingleOrNull
import timber.log.Timber

class TeamRemoteWorkApplicationWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    companion object

    @Inject
    lateinit var repository: CompanyDataRepository
    @Inject
    lateinit var daoRepository: FloorRepository

    private suspend fun syncTeamData(): List<ManagerTeamLimit>? {
        return daoRepository.getUserCredentials().awaitSingleOrNull()?.let { room ->
            repository.getTeamRemoteWorkRequests(room.companyKey).awaitSingleOrNull()
            // Only this second result becomes the value returned by syncTeamData.
            repository.getManagerTeamLimits(room.companyKey).awaitSingleOrNull()
        }
    }

    override suspend fun doWork(): Result {
        return try {
            App.getInstance().appComponent.inject(this)
            syncTeamData()
            Result.success()
        } catch (t: Throwable) {
            // Errors from injection or from any of the awaited calls are logged and mark the work
            // as failed.
            Timber.e(t)
            Result.failure()
        }
    }
}
