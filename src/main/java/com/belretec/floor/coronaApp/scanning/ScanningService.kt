/*
 * Runs Bluetooth LE contact scanning as a foreground service and writes nearby users to the
 * detected-device store. A start command watches the adapter state and, when it is ready, starts
 * scanning through BluetoothService. Scan batches are cut to one result per address, and only near
 * devices go on. A known address is refreshed in place; an unknown one is connected to read its
 * characteristic, and the user id read there becomes a ScannedDevice in scannedDeviceSubject.
 * Sightings from scannedDeviceOutput collect in a shared list, are merged per user, and are
 * published through nerbyDevices, whose subscriber inserts them into the DAO.
 */
package com.belretec.floor.coronaApp.scanning

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.ParcelUuid
import androidx.annotation.RequiresApi
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException
import com.belretec.floor.coronaApp.crypto.toBase58
import com.belretec.floor.coronaApp.room.model.DetectedDevice
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.ScanState
import app.common.SchedulerProvider
import app.covid.DetectedDeviceDao
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import identity.EcPublicKey
import identity.UserIdProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.getKoin
import timber.log.Timber

/**
 * Not bindable: work starts only through the start and stop intents built by the companion
 * helpers.
 */
class ScanningService : Service() {
    /**
     * Dependencies are looked up lazily through Koin, so each one is resolved on first use inside
     * onCreate or a stream callback, not when the service is constructed.
     */
    private val notificationHelper by lazy { getKoin().get<NotificationHelper>() }
    private val rxBleClient by lazy { getKoin().get<RxBleClient>() }
    private val scanningFacade by lazy { getKoin().get<ScanStatusController>() }
    private val detectedDeviceRepository by lazy { getKoin().get<DetectedDeviceDao>() }
    private val baseSchedulers by lazy { getKoin().get<SchedulerProvider>() }
    private val userIdRepository by lazy { getKoin().get<UserIdProvider>() }
    private val nearDevicesSynchronizator by lazy { getKoin().get<SyncController>() }
    /**
     * Built in onCreate; every setup method and command handler uses it, so they must not run
     * before onCreate finishes.
     */
    private lateinit var bluetoothService: BluetoothService

    /**
     * Maps a user id to a date and a status string; only the string is read, to fill the status of
     * each new sighting.
     */
    private val userHealthCache: HashMap<String, Pair<Date, String>> = HashMap()

    /**
     * BehaviorSubject, so a late subscriber first gets the last merged list; fed by
     * setupScannedDevicesFound and drained into the database by setupNearbyDevicesFound.
     */
    val nerbyDevices: io.reactivex.subjects.BehaviorSubject<List<ScannedDevice>> = io.reactivex.subjects.BehaviorSubject.create()

    /**
     * Sighting history, newest first; touched from io-thread callbacks, so every access locks on
     * this list.
     */
    private var scannedDevices = LinkedList<ScannedDevice>()
    private val disposables = CompositeDisposable()

    /**
     * Kept apart from the composite so onDestroy can dispose each pipeline built in onCreate.
     */
    private var scanningOutputDisposable: Disposable? = null
    private var discoverServiceOutputDisposable: Disposable? = null
    private var discoverCharacteristicOutputDisposable: Disposable? = null
    private var nearbyDevicesDisposable: Disposable? = null
    private var scannedDevicesDisposable: Disposable? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @RequiresApi(5)
    override fun onCreate() {
        super.onCreate()

        notificationHelper.createChannel()
        // Goes to the foreground at once, which a service launched with startForegroundService
        // must do; the same id is later used to cancel the notification.
        startForeground(serviceId, notificationHelper.buildNotification())

        // Blocks the calling thread until the user id is loaded, because BluetoothService needs it
        // as the local public key.
        val userId = userIdRepository.getUserId().blockingGet()
        bluetoothService =
            BluetoothService(
                rxBleClient = rxBleClient,
                userPublicKey = identity.EcPublicKey(userId),
                context = this
            )
        // These four subscribe to bluetoothService outputs and nerbyDevices, so they must follow
        // its construction; the actual scan only begins on a start command.
        setupCharacteristicScanning()
        setupDeviceScanning()
        setupNearbyDevicesFound()
        setupScannedDevicesFound()
    }

    override fun onDestroy() {
        notificationHelper.cancelNotification(serviceId)
        // BluetoothService is shut down before the pipelines that consume its outputs, and the
        // composite is cleared, not disposed, after them.
        bluetoothService.dispose()
        scanningOutputDisposable?.dispose()
        discoverServiceOutputDisposable?.dispose()
        discoverCharacteristicOutputDisposable?.dispose()
        nearbyDevicesDisposable?.dispose()
        scannedDevicesDisposable?.dispose()
        disposables.clear()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown command matches no branch and falls through to the default
        // return below.
        when(intent?.getStringExtra(command)) {
            commandStart -> {
                // isRunning is a process-wide flag for other code to read; only this method
                // changes it.
                isRunning = true
                onStartScanning()
                nearDevicesSynchronizator.start()
                // Sticky, so the system may recreate the service after killing it and redeliver a
                // null intent, which is then ignored.
                return START_STICKY
            }
            commandStop -> {
                isRunning = false
                // Stopping reports a timed-out state, shuts down Bluetooth and sync, then asks the
                // system to destroy the service, which runs onDestroy.
                scanningFacade.setStatus(ScanState.ScanTimedOut())
                bluetoothService.dispose()
                nearDevicesSynchronizator.stop()
                stopSelf()
            }
        }
        // Also reached after the stop branch, since that branch does not return.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Already-connected errors are expected when a connection to the same device is requested
     * again, so they are dropped without logging.
     */
    private fun handleError(throwable: Throwable) {
        when(throwable) {
            is BleAlreadyConnectedException -> {
                return
            }
            else -> Timber.e(throwable)
        }
    }

    private fun onStartScanning() {
        // startWith makes the current adapter state act at once, before any change arrives.
        // switchMap drops the work of the previous state. Each start command adds another
        // subscription to the composite, which lasts until onDestroy.
        disposables.add(
            rxBleClient.observeStateChanges().startWith(rxBleClient.state)
                .switchMap { state ->
                    when (state) {
                        // Each state maps to one ScanState for the UI; READY starts foreground
                        // scanning and emits nothing, so the stream stays open for later changes.
                        RxBleClient.State.READY -> {
                            scanningFacade.setStatus(ScanState.ScanActive())
                            bluetoothService.foregroundScanning()
                            Observable.empty<Unit>()
                        }
                        RxBleClient.State.BLUETOOTH_NOT_AVAILABLE -> {
                            scanningFacade.setStatus(ScanState.ScanNotStarted())
                            // Throwing inside switchMap ends the stream; its onError logs and
                            // sends a stop command, so an unusable adapter shuts the service down.
                            throw IllegalStateException()
                        }
                        RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> {
                            scanningFacade.setStatus(ScanState.ScanFinished())
                            throw IllegalStateException()
                        }
                        RxBleClient.State.BLUETOOTH_NOT_ENABLED -> {
                            scanningFacade.setStatus(ScanState.ScanStopped())
                            throw IllegalStateException()
                        }
                        RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED -> {
                            scanningFacade.setStatus(ScanState.ScanCancelled())
                            throw IllegalStateException()
                        }
                        else -> Observable.empty()
                    }
                }
                .subscribeBy(
                    onError = { throwable ->
                        Timber.e(throwable)
                        stopScanning(applicationContext)
                    }
                )
        )
    }

    private fun setupCharacteristicScanning() {
        // Results of characteristic reads requested in setupDeviceScanning; each success is a
        // peripheral paired with the raw user id read from it.
        discoverCharacteristicOutputDisposable = bluetoothService.discoveredCharacteristicsOutput
            .observeOn(baseSchedulers.ioThread())
            .subscribe(
                { result ->
                    when {
                        result.isSuccess -> {
                            val (peripheral, rawUserId) = result.getOrNull()!!
                            // The raw bytes are wrapped as a public key and Base58-encoded, so
                            // user ids here are Base58 strings.
                            val userId = identity.EcPublicKey(rawUserId).toBase58()
                            bluetoothService.scannedDeviceSubject.onNext(
                                Result.success(
                                    ScannedDevice(
                                        lastSeen = Date(),
                                        userId = userId,
                                        distance = peripheral.distance.distance,
                                        macAddress = peripheral.address,
                                        rssi = peripheral.distance.rssi
                                    )
                                )
                            )
                            // The link is closed once the id is read; later sightings of this
                            // address come from scan results alone.
                            peripheral.disconnect()
                        }
                        result.isFailure -> handleError(result.exceptionOrNull()!!)
                    }
                },
                { throwable ->
                    handleError(throwable)
                }
            )
    }

    private fun setupDeviceScanning() {
        // Each scan batch is handled on the io scheduler after a 600 ms delay.
        scanningOutputDisposable = bluetoothService.scanningOutput
            .observeOn(baseSchedulers.ioThread())
            .delay(600, TimeUnit.MILLISECONDS)
            .subscribe(
                { result ->
                    when {
                        result.isSuccess -> {
                            // Keep only the strongest signal reported for each device address
                            result.getOrNull()?.groupBy { scannedResult ->
                                scannedResult.bleDevice.bluetoothDevice.address
                            }?.values?.map { scanResults ->
                                scanResults.reduce { acc, scanResult ->
                                    if (acc.rssi < scanResult.rssi) {
                                        // A larger RSSI means a stronger signal: with -70 and -55
                                        // for one address, -55 is kept; on a tie the earlier
                                        // result stays.
                                        scanResult
                                    } else {
                                        acc
                                    }
                                }
                            }?.forEach { scanResult ->
                                val peripheral = scanResult.toPeripheral()
                                val distance = peripheral.distance
                                // Devices not near are ignored completely, neither refreshed nor
                                // connected.
                                if (distance.isNear) {
                                    // Only the lookup is locked; the result is a copy taken from
                                    // the list, not the stored entry.
                                    val foundDevice = synchronized(scannedDevices) { scannedDevices.find { it.macAddress == peripheral.address } }
                                    // A known address gets a refreshed sighting with no new
                                    // connection, so each device is read once while it stays in
                                    // the history.
                                    if (foundDevice != null) {
                                        bluetoothService.scannedDeviceSubject.onNext(
                                            Result.success(
                                                foundDevice.copy(lastSeen = Date(), distance = distance.distance)
                                            )
                                        )
                                    } else {
                                        // Only devices advertising the app's service UUID are
                                        // connected; a record with no service UUIDs fails the
                                        // check.
                                        if (scanResult.scanRecord.serviceUuids?.contains(serviceCBUUID) == true) {
                                            bluetoothService.connectAndReadCharacteristic(peripheral, characteristicUUID)
                                        }
                                    }
                                }
                            }
                        }
                        result.isFailure -> handleError(result.exceptionOrNull()!!)
                    }
                },
                { throwable ->
                    handleError(throwable)
                }
            )
    }

    private fun setupNearbyDevicesFound() {
        // flatMapCompletable runs one DAO insert per emitted list; the first insert error ends
        // this subscription after handleError.
        nearbyDevicesDisposable = nerbyDevices
            .observeOn(baseSchedulers.ioThread())
            .flatMapCompletable { scannedDevices ->
                detectedDeviceRepository.insert(mapToDetectedDevices(scannedDevices))
            }
            .subscribe(
                {},
                { throwable ->
                    handleError(throwable)
                }
            )
    }

    private fun setupScannedDevicesFound() {
        scannedDevicesDisposable = bluetoothService.scannedDeviceOutput
            .observeOn(baseSchedulers.ioThread())
            .subscribe(
                { result ->
                    when {
                        result.isSuccess -> {
                            // The whole merge runs under the list lock, because
                            // setupDeviceScanning reads the same list from another thread.
                            result.getOrNull()?.run { synchronized(scannedDevices) {
                                Timber.d("User found: --------------- USER ID: $userId ---------------")

                                // Inserting at index 0 keeps the list newest first, which the
                                // expiry step below relies on.
                                scannedDevices.add(0, this.copy(status = userHealthCache[userId]?.second))
                                // Merge sightings per user: average distance and time between first and last sighting
                                scannedDevices
                                    .groupBy { it.userId }.values
                                    .map { devices ->
                                        val averageDistance = devices
                                            .fold(0.0) { distance, device ->
                                                distance + device.distance.toDouble()
                                            }
                                            .div(devices.size)

                                        val sortedBySeenDevices = devices.sortedByDescending { it.lastSeen.time }

                                        // Newest minus oldest sighting in milliseconds, for
                                        // example 95,400 ms, which becomes 95 elapsed seconds
                                        // below.
                                        val timeSpentSeconds = (sortedBySeenDevices.first().lastSeen.time - sortedBySeenDevices.last().lastSeen.time)

                                        // Each user is shown by their latest sighting, with
                                        // distance set to the mean of all their sightings: 2, 4
                                        // and 6 give 4.
                                        devices.sortedByDescending {
                                            it.lastSeen.time
                                        }.first().copy(distance = averageDistance.toFloat(), elapsedSeconds = (timeSpentSeconds / 1000).toInt())
                                    }
                                    .filter { it.distance <= 10.0f }
                                    .also {
                                        // Users with a mean distance over 10 are dropped, and an
                                        // empty result is not emitted, so the BehaviorSubject
                                        // keeps the last non-empty list.
                                        if (it.isNotEmpty()) {
                                            nerbyDevices.onNext(it)
                                        }
                                    }

                                // Drop sightings older than three minutes from the end of the list
                                val expiredDate = Date().time
                                // Each sighting older than THREE_MINUTES removes one entry from
                                // the tail, where the oldest entries sit.
                                scannedDevices.reversed().forEach { device ->
                                    if (expiredDate - device.lastSeen.time > THREE_MINUTES) {
                                        scannedDevices.removeAt(scannedDevices.lastIndex)
                                    }
                                }
                            } }
                        }
                    }
                },
                { throwable ->
                    handleError(throwable)
                }
            )
    }

    /**
     * A null list yields an empty list, so the insert still gets a non-null argument.
     */
    private fun mapToDetectedDevices(scannedDevices: List<ScannedDevice>?): List<DetectedDevice> {
        if (scannedDevices == null) {
            return emptyList()
        }
        return scannedDevices.map { it.toDetectedDevice() }
    }

    companion object {
        /**
         * Values of the command extra that onStartCommand checks.
         */
        private const val commandStart = "start"
        private const val commandStop = "stop"
        private const val command = "command"

        /**
         * Notification id shared by startForeground and cancelNotification.
         */
        private const val serviceId = 420
        /**
         * Written only by onStartCommand.
         */
        var isRunning = false

        /**
         * One string serves as both the advertised service UUID to filter on and the
         * characteristic UUID to read.
         */
        private const val SERVICE_ID = "AE20261E-6D21-F5FD-C4F9-8FA3FDAAFD94"
        private val serviceCBUUID = ParcelUuid.fromString(SERVICE_ID)
        private val characteristicUUID = UUID.fromString(SERVICE_ID)

        /**
         * 180000 ms is three minutes, the age after which sightings leave the history.
         */
        private const val THREE_MINUTES = 180000L

        /**
         * On API 26 and above startForegroundService is used, which relies on onCreate calling
         * startForeground; any exception is logged and swallowed.
         */
        fun startScanning(context: Context) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val commandIntent = Intent(context, ScanningService::class.java)
                        .putExtra(command, commandStart)
                    context.startForegroundService(commandIntent)
                } else {
                    val commandIntent = Intent(context, ScanningService::class.java)
                        .putExtra(command, commandStart)
                    context.startService(commandIntent)
                }
            } catch (ex: Throwable) {
                Timber.e(ex)
            }
        }

        /**
         * The stop is sent as a start intent, so if the service is not running, onCreate first
         * builds it and goes to the foreground before the stop branch runs.
         */
        fun stopScanning(context: Context) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val commandIntent = Intent(context, ScanningService::class.java).putExtra(command, commandStop)
                    context.startForegroundService(commandIntent)
                } else {
                    val commandIntent = Intent(context, ScanningService::class.java).putExtra(command, commandStop)
                    context.startService(commandIntent)
                }
            } catch (ex: Throwable) {
                Timber.e(ex)
            }
        }
    }
}
