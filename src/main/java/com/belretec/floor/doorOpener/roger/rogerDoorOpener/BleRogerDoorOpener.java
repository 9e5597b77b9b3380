/*
 * Runs one Bluetooth LE door-opening session for a single access card, as a shared instance from
 * getInstance. init stores the caller's ServiceCallbacks, builds a RogerLSAuth from the card code
 * and creates a BleScanner filtered on the Roger service UUID. start or startWithTimeLimit then
 * begins scanning, and onDeviceToConnectFound opens a GATT connection that reuses one
 * GattCallback. That callback and TokenWriteThread read and write the package-private fields here
 * directly, so this class and the callback share one session state. stop tears everything down and
 * reports onServiceStopped, leaving init to be called again before the next scan.
 */
package com.belretec.floor.doorOpener.roger.rogerDoorOpener;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Build;

import com.belretec.floor.App;
import com.belretec.floor.doorOpener.BleScanner;
import com.belretec.floor.doorOpener.ServiceCallbacks;
import com.belretec.floor.doorOpener.roger.auth.RogerLSAuth;
import com.belretec.floor.models.ACSUserCard;

import timber.log.Timber;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BleRogerDoorOpener implements BleScanner.ScanListener {
    /**
     * Read by GattCallback for every notification; null until createRogerLsAuth succeeds and again
     * after stop, in which case notifications are ignored.
     */
    RogerLSAuth rogerLSAuth;
    /**
     * Also read directly by GattCallback, which sends onServiceStopped/onServiceStarted through it
     * when a session ends.
     */
    ServiceCallbacks doorOpenerBleClosedCallback;
    /**
     * Set by GattCallback once the link reports connected; TokenWriteThread compares against it
     * before its second write.
     */
    BluetoothGatt currentConnectedDevice;
    BluetoothGattCallback btCall;
    private static BleRogerDoorOpener bleRogerDoorOpener;
    private BleScanner bleScanner;
    private Context context;
    /**
     * Holds the GATT object from connectGatt even before the connection completes, so stop can
     * close a connection that never reached the connected state.
     */
    private BluetoothGatt deviceToConnectWith;
    /**
     * Re-entry guard: a nested stop, for example one triggered from a callback fired inside stop,
     * returns at once instead of tearing down twice.
     */
    private volatile boolean isStopInProgress;

    /**
     * Context lookup failures are only logged, leaving context null to be retried in
     * onDeviceToConnectFound; btCall is created once and reused for every connection.
     */
    private BleRogerDoorOpener() {
        try {
            context = App.getInstance().getApplicationContext();
        } catch (Exception e) {
            Timber.e(e, "DOOR-OPENER: Failed to get application context during initialization");
        }
        isStopInProgress = false;
        btCall = new GattCallback(this);
    }


    /**
     * Splits the code on '|' and builds the path "4000/8140/<first token>" plus a 16-character
     * device name. For example, "ABC|Door1" gives "4000/8140/ABC" and "Door1" left-padded with 11
     * spaces, while "ABC" alone uses RogerUuids.DEVICE_NAME. On a null or empty code the previous
     * rogerLSAuth is kept.
     */
    private void createRogerLsAuth(String code) {
        if (code == null || code.isEmpty()) {
            Timber.d("DOOR-OPENER: Invalid or null authorization key");
            return;
        }
        
        try {
            String[] arrayOfString = HexUtils.splitKey(code);
            
            // A code made only of separators, such as "|", splits to an empty array because
            // trailing empty tokens are dropped.
            if (arrayOfString == null || arrayOfString.length == 0) {
                Timber.d("DOOR-OPENER: Invalid key format, couldn't split the key");
                return;
            }
            
            String string = String.format("%s/%s/%s", new Object[]{"4000", "8140", arrayOfString[0]});
            String deviceName = arrayOfString.length > 1 ? arrayOfString[1] : RogerUuids.DEVICE_NAME;
            String paddedDeviceName = HexUtils.padLeft(deviceName, 16);
            rogerLSAuth = new RogerLSAuth(string, paddedDeviceName);
        } catch (Exception e) {
            Timber.e(e, "DOOR-OPENER: Error creating RogerLSAuth");
        }
    }

    /**
     * Lazily creates the single shared instance on first call.
     */
    public static BleRogerDoorOpener getInstance() {
        if (bleRogerDoorOpener == null) {
            bleRogerDoorOpener = new BleRogerDoorOpener();
        }

        return bleRogerDoorOpener;
    }

    /**
     * The end of a scan is reported as onServiceStarted, the same signal GattCallback sends after
     * a session closes.
     */
    @Override
    public void onStopSingleScan() {
        if (doorOpenerBleClosedCallback != null) {
            doorOpenerBleClosedCallback.onServiceStarted();
        } else {
            Timber.w("DOOR-OPENER: doorOpenerBleClosedCallback is null in onStopSingleScan");
        }
    }

    /**
     * Must run before start or startWithTimeLimit. The callback is stored first, so even a failed
     * auth build leaves the caller reachable; the scanner gets the distance threshold, the card's
     * scan time and the service UUID.
     */
    public void init(ACSUserCard acsUserCard, ServiceCallbacks doorOpenerBleClosedCallback, double bleSignalDistanceMeters) {
        this.doorOpenerBleClosedCallback = doorOpenerBleClosedCallback;
        String code = acsUserCard.getCode();
        int scanTime = acsUserCard.getGatherBleDoorTerminalTime();
        createRogerLsAuth(code);
        bleScanner = new BleScanner(this, bleSignalDistanceMeters, scanTime, RogerUuids.SERVICE_UUID, "RogerDev");
        bleScanner.createLeScanner();
    }

    @Override
    public void onDeviceToConnectFound(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            Timber.d("DOOR-OPENER: BluetoothDevice is null in onDeviceToConnectFound");
            return;
        }
        
        if (context == null  ) {
            Timber.d("DOOR-OPENER: Context is null in onDeviceToConnectFound");
            try {
                context = App.getInstance().getApplicationContext();
            } catch (Exception e) {
                Timber.e(e, "DOOR-OPENER: Failed to get application context");
                return;
            }
        }
        
        try {
            // autoConnect is false, so this is a direct connection attempt. The result is stored
            // before the null check so stop can close it.
            BluetoothGatt gatt = bluetoothDevice.connectGatt(context, false,  btCall);
            deviceToConnectWith = gatt;
            if (gatt != null) {
                gatt.connect();
            } else {
                Timber.d("DOOR-OPENER: Failed to connect GATT in onDeviceToConnectFound");
            }
        } catch (Exception e) {
            Timber.e(e, "DOOR-OPENER: Exception in onDeviceToConnectFound");
        }
    }

    /**
     * Assumes init has run, because bleScanner is used without a null check here.
     */
    public void start() {
        bleScanner.startScanning();
    }

    /**
     * Without a scanner the caller still gets onServiceStarted so its cycle can continue. Without
     * a callback it returns silently, since there would be nobody to notify.
     */
    public void startWithTimeLimit() {
        if (bleScanner == null) {
            Timber.d("DOOR-OPENER: bleScanner is null in startWithTimeLimit. Call init() first.");
            if (doorOpenerBleClosedCallback != null) {
                doorOpenerBleClosedCallback.onServiceStarted();
            }
            return;
        }
        
        if (doorOpenerBleClosedCallback == null) {
            Timber.d("DOOR-OPENER: doorOpenerBleClosedCallback is null in startWithTimeLimit");
            return;
        }
        
        try {
            bleScanner.startScanningWithLimit(0);
        } catch (Exception e) {
            Timber.e(e, "DOOR-OPENER: Exception in startWithTimeLimit");
            if (doorOpenerBleClosedCallback != null) {
                doorOpenerBleClosedCallback.onServiceStarted();
            }
        }
    }

    /**
     * Captures the callback, then stops the scanner and closes both GATT references. It clears the
     * auth and callback fields before notifying the captured callback, so anything that
     * onServiceStopped triggers sees an idle opener.
     */
    public void stop() {
        if (isStopInProgress) {
            return;
        }
        
        try {
            isStopInProgress = true;
            ServiceCallbacks tempCallback = doorOpenerBleClosedCallback;
            
            if (bleScanner != null) {
                bleScanner.stopScanning();
                bleScanner = null;
            }
            
            if (currentConnectedDevice != null) {
                currentConnectedDevice.close();
                currentConnectedDevice = null;
            }
            
            if (deviceToConnectWith != null) {
                deviceToConnectWith.close();
                deviceToConnectWith = null;
            }
            
            if (rogerLSAuth != null) {
                rogerLSAuth = null;
            }
            
            // Cleared before notifying, so a late GattCallback event finds no callback to call.
            doorOpenerBleClosedCallback = null;
            
            if (tempCallback != null) {
                tempCallback.onServiceStopped();
            }
        } finally {
            // Reset in finally, so an exception while closing does not block later stop calls.
            isStopInProgress = false;
        }
    }
}
