/*
 * Runs Bluetooth LE scans and reports the first nearby device that passes the checks in
 * NearestBleDoorFinder. createLeScanner must run first; otherwise isBleOn stays false and both
 * start and stop do nothing. startScanning restarts itself every scanningTimeMillis until
 * stopScanning is called, while startScanningWithLimit stops after a bounded number of runs and
 * calls onStopSingleScan. A match stops the scan on the main thread, vibrates and hands the device
 * to the ScanListener.
 */
package com.belretec.floor.doorOpener;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.belretec.floor.App;
import com.belretec.floor.utils.VibratorHelper;

import io.reactivex.disposables.Disposable;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@TargetApi(21)
public class BleScanner {
    private static final int MAX_BT_SCAN_TRIES = 5;
    private BluetoothLeScanner bluetoothLeScanner;
    private ScanSettings scanSettings;
    private UUID mainServiceUUID;
    private ScanListener btScannerListener;
    /**
     * Reset to false at each scan start and set once a device is accepted. It is checked before
     * and inside the synchronized block, so only one result per scan reaches
     * onDeviceToConnectFound.
     */
    private boolean deviceToConnectWithFounded;
    private long scanningTimeMillis;
    /**
     * This is compared against the absolute RSSI, so a value of 80 admits -70 and rejects -90.
     */
    private double minRssi;
    private String acceptedDeviceName;
    private Disposable scanTimerSubscription;

    /**
     * Receives the BLE scan results and picks the first device that is proper to connect with
     */
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // The cheap RSSI test runs on the scan callback thread. The name checks, which may
            // call BluetoothDevice.getName, are moved to the io scheduler.
            if (result != null && !deviceToConnectWithFounded &&
                    NearestBleDoorFinder.isDeviceFulfillRssiCondition(result, minRssi)) { //try to create connection only if rssi is acceptable
                Schedulers.io().scheduleDirect(() -> {
                    try {
                        if (deviceToConnectWithFounded)
                            return;

                        if (NearestBleDoorFinder.isResultProperToConnectWith(result, minRssi, acceptedDeviceName)) {
                            // Locking on the scanner makes the test-and-set atomic, so two results
                            // checked at the same moment cannot both pass.
                            synchronized (BleScanner.this) {
                                if (deviceToConnectWithFounded)
                                    return;
                                // vibrate only if connection was not connected yet
                                deviceToConnectWithFounded = true;
                            }

                            // The flag is already set, so callbacks still in flight return early
                            // while the stop and the listener call run on the main thread.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                BleScanner.this.stopScanning();
                                onDeviceToConnectFound(result);
                            });
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Error processing scan result");
                    }
                });
            }
        }
    };

    boolean isSingleScan = false;

    private BluetoothAdapter getBluetoothAdapter() {
        return ((BluetoothManager) App.getInstance().getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    private List<ScanFilter> getScanFilters() {
        List<ScanFilter> scanFilters = new ArrayList<>();

        // No name criterion is used here; names are matched later in NearestBleDoorFinder.
        scanFilters.add(new ScanFilter.Builder()
                .setDeviceName(null)
                .build());

        return scanFilters;
    }

    private boolean isBleOn() {
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();
        // Returns false until createLeScanner has found a scanner.
        return bluetoothAdapter != null && bluetoothLeScanner != null
                && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON;
    }

    private void onDeviceToConnectFound(ScanResult result) {
        // The vibration comes before the null check, so a result without a device still vibrates
        // but does not reach the listener.
        VibratorHelper.vibrate(400);

        BluetoothDevice device = result.getDevice();
        if (device != null) {
            String deviceString = String.format("%s; %s; %s; (name; address; rssi)", device.getName(),
                    device.getAddress(), result.getRssi());
            btScannerListener.onDeviceToConnectFound(device);
        }
    }

    public BleScanner(ScanListener listener, double minRssi, long scanningTime, UUID mainServiceUUID, String acceptedDeviceName) {
        this.mainServiceUUID = mainServiceUUID;
        this.btScannerListener = listener;
        this.scanningTimeMillis = scanningTime;
        this.minRssi = minRssi;
        this.acceptedDeviceName = acceptedDeviceName;
    }

    /**
     * Must be called before any scan. It leaves bluetoothLeScanner and scanSettings null when the
     * adapter or its LE scanner is unavailable.
     */
    public void createLeScanner() {
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();
        if (bluetoothAdapter != null) {
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            }
        }
    }

    /**
     * Starts scanning and schedules its restart after scanningTimeMillis
     */
    public void startScanning() {
        if (isBleOn()) {
            this.deviceToConnectWithFounded = false;
            bluetoothLeScanner.startScan(getScanFilters(), scanSettings, scanCallback);
            // Each timer tick calls startScanning again, which resets the flag, starts a new scan
            // and schedules the next tick. The loop ends only when stopScanning disposes the
            // pending timer or Bluetooth is no longer on.
            scanTimerSubscription = Flowable.timer(scanningTimeMillis, TimeUnit.MILLISECONDS)
                    .onBackpressureBuffer()
                    .subscribeOn(Schedulers.io())
                    .subscribe(aLong -> startScanning());
        }
    }

    /**
     * Starts scanning and vibrates only once when a new best device is found.
     * Assures that the scan won't be longer that MAX_BT_SCAN_TRIES times scanningTime
     *
     * @param callbackType Number of times which the scan is run
     */
    public void startScanningWithLimit(int callbackType) {
        isSingleScan = true;
        
        if (btScannerListener == null) {
            Timber.d("DOOR-OPENER: btScannerListener is null, aborting scan");
            return;
        }
        
        if (isBleOn()) {
            this.deviceToConnectWithFounded = false;
            bluetoothLeScanner.startScan(getScanFilters(), scanSettings, scanCallback);
            // Any pending timer is disposed first, so only one restart chain is active.
            if (scanTimerSubscription != null && !scanTimerSubscription.isDisposed()) {
                scanTimerSubscription.dispose();
            }
            scanTimerSubscription = Flowable.timer(scanningTimeMillis, TimeUnit.MILLISECONDS)
                    .onBackpressureBuffer()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        //stop if the listener is no longer available
                        if (btScannerListener == null) {
                            Timber.d("DOOR-OPENER: btScannerListener is null in timer callback, stopping scan");
                            stopScanning();
                            return;
                        }
                        
                        // Started with 1, the ticks of runs 1 to 5 restart with 2 to 6, and the
                        // tick of run 6 ends the scan. The listener therefore hears
                        // onStopSingleScan after six periods of scanningTimeMillis, unless a match
                        // has already disposed the timer through stopScanning.
                        if (callbackType <= MAX_BT_SCAN_TRIES) {
                            startScanningWithLimit(callbackType + 1);
                        } else {
                            btScannerListener.onStopSingleScan();
                            stopScanning();
                        }
                    });
        }
    }

    public void stopScanning() {
        // Disposing the timer first keeps a pending tick from starting a new scan after this stop.
        if (scanTimerSubscription != null && !scanTimerSubscription.isDisposed()) {
            scanTimerSubscription.dispose();
        }

        if (isBleOn()) {
            bluetoothLeScanner.stopScan(scanCallback);
        }
    }

    /**
     * onDeviceToConnectFound is delivered on the main thread after scanning has stopped.
     * onStopSingleScan comes only from the limited scan, once its runs are used up.
     */
    public interface ScanListener {
        void onDeviceToConnectFound(BluetoothDevice device);

        void onStopSingleScan();
    }

}
