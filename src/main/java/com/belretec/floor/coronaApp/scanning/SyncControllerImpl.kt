/*
 * Uploads stored detected devices on a one-minute timer and deletes them locally once the server
 * accepts them. Each tick zips the user id with all stored devices, posts them through
 * CovidService and then deletes exactly that list; an empty list is turned into an error so no
 * request is sent. Every subscription goes into one CompositeDisposable, which stop disposes.
 */
package com.belretec.floor.coronaApp.scanning

import app.common.SchedulerProvider
import app.covid.CovidService
import app.covid.DetectedDeviceDao
import com.belretec.floor.coronaApp.room.model.DetectedDevice
import identity.UserIdProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SyncControllerImpl(
    private val baseSchedulers: SchedulerProvider,
    private val userIdRepository: UserIdProvider,
    private val deviceRepository: DetectedDeviceDao,
    private val apiRepository: CovidService
) : SyncController {

    private val disposables = CompositeDisposable()

    private fun clearDevices(devices: List<DetectedDevice>) {
        deviceRepository.delete(devices)
            .subscribeOn(baseSchedulers.ioThread())
            .subscribeBy(onError = { Timber.e(it) })
            .addTo(disposables)
    }

    private fun sendDevices() {
        Single.zip(
            userIdRepository.userId, deviceRepository.getAll(),
            BiFunction { userId: String, devices: List<DetectedDevice> -> Pair(userId, devices) })
            .subscribeOn(baseSchedulers.ioThread())
            .flatMap { pair ->
                if (pair.second.isNotEmpty()) {
                    // The sent devices are cleared only after this succeeds, so a failed upload is
                    // retried on the next tick, and devices stored meanwhile go with the next one.
                    apiRepository.addNearDevices("537\$206", pair.first, pair.second).map { pair.second }
                } else {
                    // This error only ends the chain early; onError logs it, so an empty table
                    // shows up as an error log each minute.
                    Single.error<List<DetectedDevice>>(Throwable("List of devices is empty - there is no need to send request"))
                }
            }
            .subscribeBy(onError = { Timber.e(it) }, onSuccess = { clearDevices(it) })
            .addTo(disposables)
    }

    // Sends the collected devices once every minute
    override fun start() {
        // The first tick fires one minute after start, not at once.
        Observable.interval(1, TimeUnit.MINUTES)
            .subscribeOn(baseSchedulers.ioThread())
            .subscribeBy(onError = { Timber.e(it) }, onNext = { sendDevices() })
            .addTo(disposables)
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so start after stop schedules
     * nothing.
     */
    override fun stop() = disposables.dispose()
}
