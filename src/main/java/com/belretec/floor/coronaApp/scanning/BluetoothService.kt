/*
 * Runs both Bluetooth LE roles around one UUID so that devices running this code can find each
 * other. As a peripheral, it advertises the service and hosts a GATT server. That server exposes
 * the user's encoded public key and turns incoming writes into ScannedDevice events. As a central,
 * it scans for the same service UUID and publishes results in timed batches.
 * connectAndReadCharacteristic reads a remote key and writes the local key back. Construction
 * starts advertising when bleCheck passes, scanning starts only through foregroundScanning, and
 * dispose releases the scan subscription, advertiser and server.
 */
package com.belretec.floor.coronaApp.scanning

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid
import androidx.annotation.RequiresApi
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import com.belretec.floor.coronaApp.crypto.toBase58
import app.door.BleScanningRequirementsServiceImpl
import identity.EcPublicKey
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

//scanner
class BluetoothService(
    val rxBleClient: RxBleClient,
    private val userPublicKey: EcPublicKey,
    private val context: Context
) {

    /**
     * Subscription created by startScanning; stopScanning disposes it and sets it back to null.
     */
    private var scanningDisposable: Disposable? = null

    /**
     * Server opened by setupPeripheral and kept here so dispose can close it.
     */
    private var peripheralServer: BluetoothGattServer? = null

    /**
     * Kept because stopAdvertising identifies the advertisement by the same callback instance that
     * started it.
     */
    private var advertiseCallback: AdvertiseCallback? = null

    /**
     * Emits the remote key bytes paired with the peripheral they came from, or the read and write
     * errors from connectAndReadCharacteristic.
     */
    private val discoveredCharacteristicsSubject =
        PublishSubject.create<Result<Pair<Peripheral, ByteArray>>>()

    private val scanningSubject =
        PublishSubject.create<Result<List<ScanResult>>>()

    /**
     * Fed by GATT write requests in setupPeripheral and exposed again through scannedDeviceOutput.
     */
    val scannedDeviceSubject =
        PublishSubject.create<Result<ScannedDevice>>()

    companion object {
        private const val LOG_TAG = "BlootoothService"
        // The same UUID is used for the GATT service, its only characteristic, the advertisement
        // and the scan filter, so the peer's key is found at service and characteristic both equal
        // to this value.
        private const val SERVICE_ID = "AE20261E-6D21-F5FD-C4F9-8FA3FDAAFD94"

        private val serviceUUID = UUID.fromString(SERVICE_ID)
        private val serviceParcelUUID = ParcelUuid.fromString(SERVICE_ID)

        private const val MASK_ID = "00000000-0000-8000-0000-000000000000"
        private const val FILTER_ID = "00000000-0000-8000-0000-000000000000"

        private val maskParcelUuid = ParcelUuid.fromString(MASK_ID)
        private val filterParcelUuid = ParcelUuid.fromString(FILTER_ID)
    }

    private val scanningInterval =
        Observable.interval(
            12L,
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        )

    private val scanningCounter = AtomicInteger(0)

    /**
     * Advertising and the GATT server start only here, so an instance that fails bleCheck at
     * construction never advertises.
     */
    init {
        if (bleCheck()) startAdvertising()
    }

    /**
     * Returns true only if the device has the LE feature, advertise permission is granted and the
     * adapter exists and is enabled; a null adapter counts as false.
     */
    private fun bleCheck() : Boolean {
        val requirementsService = BleScanningRequirementsServiceImpl(context)
        val advertisePermsGranted = requirementsService.hasAdvertisePermission()

        val advertiseCapable = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && advertisePermsGranted

        return if (advertiseCapable) {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            bluetoothAdapter?.isEnabled ?: false
        } else false

    }



    /**
     * Builds a primary service with one readable and writable characteristic preloaded with the
     * public key, then opens the GATT server and stores it.
     */
    @SuppressLint("MissingPermission")
    private fun setupPeripheral() {
        val textCharacteristic = BluetoothGattCharacteristic(
            serviceUUID,
            BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE,
            BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
        )

        val encodedPublicKey = userPublicKey.encoded
        textCharacteristic.value = encodedPublicKey

        val textService =
            BluetoothGattService(
                serviceUUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY
            ).apply {
                addCharacteristic(textCharacteristic)
            }

        // Declared before the callback so the callback can reach the server that is assigned after
        // openGattServer returns; requests handled while it is still null get no response.
        var gattServer: BluetoothGattServer? = null

        val gattServerCallback = object : BluetoothGattServerCallback() {
            override fun onCharacteristicReadRequest(
                device: BluetoothDevice?,
                requestId: Int,
                offset: Int,
                characteristic: BluetoothGattCharacteristic?
            ) {
                super.onCharacteristicReadRequest(device, requestId, offset, characteristic)
                // Serves the value from the requested offset. For a 65-byte value, offset 22
                // returns bytes 22 to 64 (43 bytes), offset 65 returns an empty success, and
                // offset 66 gets GATT_INVALID_OFFSET. A null characteristic gets no response at
                // all.
                characteristic?.let { char ->
                    val charValue = char.value ?: byteArrayOf()
                    if (offset < 0 || offset > charValue.size) {
                        gattServer?.sendResponse(
                            device,
                            requestId,
                            BluetoothGatt.GATT_INVALID_OFFSET,
                            offset,
                            null
                        )
                        return@let
                    }
                    gattServer?.sendResponse(
                        device,
                        requestId,
                        BluetoothGatt.GATT_SUCCESS,
                        offset,
                        charValue.copyOfRange(offset, charValue.size)
                    )
                }

            }

            override fun onCharacteristicWriteRequest(
                device: BluetoothDevice?,
                requestId: Int,
                characteristic: BluetoothGattCharacteristic?,
                preparedWrite: Boolean,
                responseNeeded: Boolean,
                offset: Int,
                value: ByteArray?
            ) {
                super.onCharacteristicWriteRequest(
                    device,
                    requestId,
                    characteristic,
                    preparedWrite,
                    responseNeeded,
                    offset,
                    value
                )

                // The written bytes are taken as the remote public key and emitted in Base58 form
                // with the current time and the sender's address, or a placeholder address if the
                // device is null. A null value skips the event, but the write is still
                // acknowledged below.
                characteristic?.let { char ->

                    val pk = EcPublicKey(value ?: return@let).toBase58()


                    val scannedDevice = ScannedDevice(
                        Date(),
                        pk,
                        10F,
                        device?.address ?: "XX:XX:XX:XX:XX:XX",
                        0
                    )

                    scannedDeviceSubject.onNext(Result.success(scannedDevice))

                }

                // The acknowledgement reports success with no payload, whether or not an event was
                // emitted.
                if (responseNeeded) {

                    gattServer?.sendResponse(
                        device,
                        requestId,
                        BluetoothGatt.GATT_SUCCESS,
                        offset,
                        null
                    )
                }

            }

        }

        // openGattServer can return null; peripheralServer then stays null and dispose has nothing
        // to close.
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        gattServer = bluetoothManager
            .openGattServer(context.applicationContext, gattServerCallback)
            ?.apply {
                addService(textService)
            }
        peripheralServer = gattServer
    }


    /**
     * Emits the current adapter state followed by later changes, and only READY passes. Each READY
     * starts a new scan filtered to the service UUID. Results are gathered into 11.9-second
     * windows, so a quiet window yields an empty list. An error ends the stream after one failure
     * is published.
     */
    private fun startScanning() {
        val scanningObservable = rxBleClient.observeStateChanges()
            .startWith(rxBleClient.getState())
            .filter { state -> state == RxBleClient.State.READY }
            .subscribeOn(Schedulers.newThread())
            .flatMap {
                val scanSettings =
                    ScanSettings
                        .Builder()
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                        .build()


                val scanFilter =
                    ScanFilter
                        .Builder()

                        .setServiceUuid(
                            serviceParcelUUID
                        )
                        .build()



                rxBleClient.scanBleDevices(
                    scanSettings,
                    scanFilter
                )
            }.buffer(11900, TimeUnit.MILLISECONDS)
            .map { results ->
                // The per-result lines are built but not written anywhere
                results.forEach {
                    "MAC: ${it.bleDevice.bluetoothDevice.address}"
                    "RSSI: ${it.rssi}"
                    "TxPower: ${it.scanRecord.txPowerLevel}"
                    "Services: ${it.scanRecord.serviceUuids}"
                    "Data: ${it.scanRecord.serviceData}"
                }
                // The batch passes through unchanged.
                results
            }


        scanningDisposable =
            scanningObservable.subscribe(
                { results -> scanningSubject.onNext(Result.success(results)) },
                { error -> scanningSubject.onNext(Result.failure(error)) }
            )
    }

    /**
     * Safe to call repeatedly: with no subscription it does nothing.
     */
    private fun stopScanning() {
        scanningDisposable?.let {
            scanningDisposable?.dispose()
            scanningDisposable = null
        }
    }

    /**
     * Connects, discovers services and looks up the characteristic at the shared UUID, then
     * connects again to read it and again to write the local key. A read or write error is
     * published as a failure and replaced by an empty array so the chain continues. Other errors,
     * such as a missing characteristic, end the chain and are only logged. The subscription is not
     * stored, so dispose cannot cancel it directly.
     */
    @SuppressLint("CheckResult")
    fun connectAndReadCharacteristic(
        peripheral: Peripheral,
        characteristicUUID: UUID
    ) {
        peripheral.applyConnection { managed: Peripheral ->
            managed
                .connect(false)

                .flatMapSingle { connection: RxBleConnection ->
                    connection.discoverServices()
                }

                .flatMapSingle { services: RxBleDeviceServices ->
                    services.getCharacteristic(characteristicUUID, characteristicUUID)
                }

                .flatMap {
                    managed.connect(false)
                }

                .flatMapSingle { mtuBytes: RxBleConnection ->
                    mtuBytes
                        .readCharacteristic(characteristicUUID)
                        .onErrorReturn {
                            discoveredCharacteristicsSubject.onNext(Result.failure(it))
                            byteArrayOf()
                        }
                }
                .flatMap {
                    // An empty array marks a failed read, so only non-empty values are published
                    // as success.
                    if (it.isNotEmpty()) {
                        discoveredCharacteristicsSubject.onNext(Result.success(Pair(managed, it)))
                    }

                    managed.connect(false)
                }

                .flatMapSingle { mtuBytes: RxBleConnection ->
                    mtuBytes
                        .writeCharacteristic(characteristicUUID, userPublicKey.encoded)
                        .onErrorReturn {
                            discoveredCharacteristicsSubject.onNext(Result.failure(it))
                            byteArrayOf()
                        }
                }

                .subscribe({ }, { Timber.e(it) })
        }
    }

    /**
     * Sets up the GATT server before advertising, so that a device connecting to the connectable
     * advertisement finds the service. The advertiser is null when LE advertising is unavailable,
     * and then nothing is started.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun startAdvertising() {
        setupPeripheral()
        val advertiser = BluetoothAdapter.getDefaultAdapter().bluetoothLeAdvertiser

        val advertiseData = AdvertiseData.Builder()
            .addServiceUuid(serviceParcelUUID)
            .setIncludeTxPowerLevel(false)
            .build()

        val advertiseSettings = AdvertiseSettings.Builder()
            .setConnectable(true)
            .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_POWER)
            .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_LOW)
            .build()


        // Both overrides only delegate to the base class; the object matters as the handle that
        // dispose passes to stopAdvertising.
        val callback = object : AdvertiseCallback() {
            override fun onStartFailure(errorCode: Int) {
                super.onStartFailure(errorCode)
            }

            override fun onStartSuccess(settingsInEffect: AdvertiseSettings?) {
                super.onStartSuccess(settingsInEffect)
            }

        }
        advertiseCallback = callback
        advertiser?.startAdvertising(advertiseSettings, advertiseData, callback)

    }

    /**
     * Stops scanning, disposes all peripherals, stops advertising with the stored callback, then
     * closes the server. Fields are nulled so a second call does nothing for them.
     */
    fun dispose() {
        stopScanning()
        Peripheral.disposeAll()
        advertiseCallback?.let { BluetoothAdapter.getDefaultAdapter()?.bluetoothLeAdvertiser?.stopAdvertising(it) }
        advertiseCallback = null
        peripheralServer?.close()
        peripheralServer = null
    }

    /**
     * Read-only views of the subjects, so callers can subscribe but cannot emit.
     */
    val discoveredCharacteristicsOutput: Observable<Result<Pair<Peripheral, ByteArray>>>
        get() = discoveredCharacteristicsSubject

    val scanningOutput: Observable<Result<List<ScanResult>>>
        get() = scanningSubject

    val scannedDeviceOutput: Observable<Result<ScannedDevice>>
        get() = scannedDeviceSubject

    /**
     * Only public way to start scanning; each call starts a new subscription.
     */
    fun foregroundScanning() {
        startScanning()
    }
}
