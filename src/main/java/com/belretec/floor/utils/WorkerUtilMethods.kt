/*
 * Builds and enqueues WorkManager requests: one periodic card refresh kept unique by name, and
 * one-time runs for card refresh, contacts, and team and user remote-work applications. All share
 * a linear 10-minute backoff, and the tags let callers find or cancel each kind.
 */
package com.belretec.floor.utils

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.belretec.floor.workers.CardRefreshingWorker
import com.belretec.floor.workers.ContactWorker
import com.belretec.floor.workers.TeamRemoteWorkApplicationWorker
import com.belretec.floor.workers.UserRemoteWorkApplicationWorker
import java.util.concurrent.TimeUnit

/**
 * Hourly period, above the 15-minute minimum WorkManager allows for periodic work.
 */
private const val CARD_WORKER_REPEAT_INTERVAL = 1L
private const val CARD_WORKER_INITIAL_DELAY = 10L
/**
 * With LINEAR backoff each retry waits this delay times the attempt count: 10, 20, then 30
 * minutes.
 */
private const val DEFAULT_BACKOFF_DELAY = 10L

fun startCardRefreshingWorker(context: Context) {
    val workRequest =
        PeriodicWorkRequest
            .Builder(
                CardRefreshingWorker::class.java,
                CARD_WORKER_REPEAT_INTERVAL,
                TimeUnit.HOURS,
            ).addTag("CARD_REFRESHING_WORKER")
            .setInitialDelay(CARD_WORKER_INITIAL_DELAY, TimeUnit.MINUTES)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                DEFAULT_BACKOFF_DELAY,
                TimeUnit.MINUTES,
            ).build()

    // KEEP leaves already scheduled work of this unique name untouched and drops the new request,
    // so calling this on every start does not reset the period or the initial delay.
    WorkManager
        .getInstance(context)
        .enqueueUniquePeriodicWork("CARD_REFRESHING_WORKER", ExistingPeriodicWorkPolicy.KEEP, workRequest)
}

fun startContactWorker(context: Context) {
    val workRequest = OneTimeWorkRequestBuilder<ContactWorker>()
        .setBackoffCriteria(
            BackoffPolicy.LINEAR,
            DEFAULT_BACKOFF_DELAY,
            TimeUnit.MINUTES,
        ).build()
    // Plain enqueue without a unique name, so each call queues another independent run.
    WorkManager.getInstance(context).enqueue(workRequest)
}

fun startOneTimeCardWorkRequest(
    context: Context,
    inputData: Data? = null,
) {
    // A tag distinct from the periodic worker's lets this single run be observed or cancelled
    // without touching the schedule; without inputData the worker gets empty Data.
    val workRequest =
        OneTimeWorkRequest
            .Builder(CardRefreshingWorker::class.java)
            .addTag("CARD_REFRESHING_SINGLE_WORKER")
            .apply { inputData?.let { setInputData(it) } }
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                DEFAULT_BACKOFF_DELAY,
                TimeUnit.MINUTES,
            ).build()
    WorkManager.getInstance(context).enqueue(workRequest)
}

/**
 * Not unique either, so repeated calls here and below queue repeated runs.
 */
fun startOneTimeTeamRemoteWorkRequest(context: Context) {
    val workRequest =
        OneTimeWorkRequest
            .Builder(TeamRemoteWorkApplicationWorker::class.java)
            .addTag("TEAM_REMOTE_WORK_WORKER")
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                DEFAULT_BACKOFF_DELAY,
                TimeUnit.MINUTES,
            ).build()
    WorkManager.getInstance(context).enqueue(workRequest)
}

fun startOneTimeUserRemoteWorkRequest(context: Context) {
    val workRequest =
        OneTimeWorkRequest
            .Builder(UserRemoteWorkApplicationWorker::class.java)
            .addTag("USER_REMOTE_WORK_WORKER")
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                DEFAULT_BACKOFF_DELAY,
                TimeUnit.MINUTES,
            ).build()
    WorkManager.getInstance(context).enqueue(workRequest)
}
