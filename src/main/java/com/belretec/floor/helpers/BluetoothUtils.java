/*
 * Checks the preconditions for Bluetooth LE use: runtime permissions, whether the adapter is on,
 * whether the hardware supports BLE, and whether the GPS provider is on. Each method is a
 * standalone stateless check. hasBlePermissions reads the application context from the App
 * singleton, so it needs no Context argument.
 */
package com.belretec.floor.helpers;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.belretec.floor.App;

public class BluetoothUtils {

    /**
     * The required set depends on the OS level. From Android 12 (S), CONNECT, SCAN and ADVERTISE
     * must all be granted. Before that, fine location, coarse location and the legacy BLUETOOTH
     * permission must all be granted. A single missing permission returns false.
     */
    public static boolean hasBlePermissions() {
        Context context = App.getInstance().getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
                    == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN)
                            == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADVERTISE)
                            == PackageManager.PERMISSION_GRANTED);
        } else {
            return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH)
                            == PackageManager.PERMISSION_GRANTED);
        }

    }

    public static boolean isBluetoothEnabled() {

        // getDefaultAdapter returns null on devices without Bluetooth, so the null check reports
        // those devices as disabled.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public static boolean isBleSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Only the GPS provider counts here; a location fix from the network provider alone still
     * returns false.
     */
    public static boolean isGpsEnabled(Context context) {
        return ((LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE))
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
