/*
 * Mirrors company users into the device contacts under an app-specific account, or removes that
 * account when the company feature is off. doWork injects dependencies, checks the company feature
 * flag, then either fetches company users and syncs them or deletes accounts of the authenticator
 * type. Each sync removes existing accounts, adds a fresh one, then writes users that have a phone
 * number as raw contacts.
 */
package com.belretec.floor.workers

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.belretec.floor.App
import com.belretec.floor.contentProviders.addRawContact
import com.belretec.floor.contentProviders.checkPermissions
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanyUser
import com.belretec.floor.utils.featureAvailable
import com.belretec.officeapp.belretec.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import repository.ConsentRepository
import timber.log.Timber

class ContactWorker(private val context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    /**
     * These fields are set by the inject call in doWork, so reading them before that throws.
     */
    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var daoRepository: com.belretec.floor.dao.FloorRepository

    @Inject
    lateinit var usersDataRepository: ConsentRepository

    // Returns true when contact sync has to be skipped.
    private suspend fun checkIfCanSync(users: List<CompanyUser>?): Boolean {
        if (users == null) return true
        // Sync goes ahead only when the user setting is on and permissions are granted; it is
        // skipped when either is false.
        return (isContactSyncEnabled() && context.checkPermissions()).not()
    }

    private suspend fun ensureAccountCreated() {
        // Removing before adding leaves one fresh account of this type per run instead of piling
        // up duplicates.
        removeSyncedAccounts()
        val companyAccount =
            Account(context.getString(com.estimote.sdk.R.string.app_name), context.getString(R.string.authenticator_name))
        accountManager.addAccountExplicitly(companyAccount, null, null)
    }

    private suspend fun isContactSyncAvailable(): Boolean {
        // A missing or empty settings list gives false, so doWork removes the accounts instead of
        // syncing.
        return daoRepository.getCompanySettingsList().awaitSingleOrNull()
            ?.let { it.isNotEmpty() && it.featureAvailable(CompanyFeature.FeaturesEnum.EnableCallerNumberRecognition) }
            ?: false
    }

    private suspend fun isContactSyncEnabled(): Boolean {
        // Missing user settings count as sync disabled.
        return usersDataRepository.getUserSettings().awaitSingleOrNull()?.syncEnabled ?: false
    }

    private suspend fun removeSyncedAccounts() {
        accountManager.getAccountsByType(context.getString(R.string.authenticator_name)).forEach {
            accountManager.removeAccountExplicitly(it)
            // One second per removed account, so removing three accounts adds about three seconds.
            delay(1000)
        }
    }

    private suspend fun syncContacts(users: List<CompanyUser>) {
        if (checkIfCanSync(users)) return
        ensureAccountCreated()
        // Users with an empty phone string are dropped before the contacts are written.
        users.filter { it.phone.isNotEmpty() }.toTypedArray().addRawContact(context)
    }

    override suspend fun doWork(): Result {
        return try {
            // Injection sits inside the try, so a failure here becomes failure() rather than a
            // crash.
            App.instance.appComponent.inject(this)
            if (isContactSyncAvailable()) {
                syncContacts(usersDataRepository.getCompanyUsers().await().filterNotNull())
            } else {
                removeSyncedAccounts()
            }
            Result.success()
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            // failure() rather than retry(), so WorkManager does not rerun this work on error.
            Result.failure()
        }
    }
}
