/*
 * Reports the first missing runtime permission needed for Bluetooth LE use as a JustinException,
 * or null when nothing is missing. checkAllPermissions does nothing unless isBluetoothAvailable is
 * true. It then checks location first, and only below API S, before the Bluetooth permissions. The
 * Bluetooth permission set differs between API S and later and older releases. The public checks
 * are open so each step can be overridden on its own.
 */
package com.oblevex.justinmobile.obscured

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.oblevex.justinmobile.sdk.common.OpenForTesting
import com.oblevex.justinmobile.sdk.exceptions.JustinException

@OpenForTesting
internal open class BlePermissionChecker(private val context: Context) {

    /**
     * Returns null at once when needsLocationPermission is false, so on API S and later no
     * location permission is checked.
     */
    private fun checkLocationPermission(): JustinException? {
        if (!needsLocationPermission()) {
            return null
        }
        // From Q onward the fine permission is checked and a denial gives 504; older releases
        // check coarse and give 501, so callers can tell which permission was missing.
        val locationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            android.Manifest.permission.ACCESS_FINE_LOCATION
        } else {
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        }
        val check = context.checkCallingOrSelfPermission(locationPermission)
        if (check != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return JustinException(504)
            }
            return JustinException(501)
        }
        return null
    }

    /**
     * On S and later, scan is checked before connect, so if both are denied the result is 506.
     * Older releases need both BLUETOOTH and BLUETOOTH_ADMIN and return 404 if either is denied.
     */
    open fun checkBluetoothPermissions(): JustinException? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val scanCheck = context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_SCAN)
            if (scanCheck != PackageManager.PERMISSION_GRANTED) {
                return JustinException(506)
            }
            val connectCheck =
                context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
            if (connectCheck != PackageManager.PERMISSION_GRANTED) {
                return JustinException(507)
            }
        } else {
            val bluetooth = context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH)
            val bluetoothAdmin =
                context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_ADMIN)
            if (bluetooth != PackageManager.PERMISSION_GRANTED
                || bluetoothAdmin != PackageManager.PERMISSION_GRANTED
            ) {
                return JustinException(404)
            }
        }
        return null
    }

    /**
     * Check if the location permission is needed for Bluetooth scanning purposes.
     */
    open fun needsLocationPermission(): Boolean {
        // True only when Bluetooth is available and the device runs below S; for example, it is
        // true on API 30 but false on API 31.
        return isBluetoothAvailable() && Build.VERSION.SDK_INT < Build.VERSION_CODES.S
    }

    /**
     * Both SdkVersions checks must pass; if either fails, no permission check runs at all.
     */
    open fun isBluetoothAvailable(): Boolean =
        SdkVersions.targetsApi23(context) && SdkVersions.isAtLeastApi23()

    /**
     * Check all needed permissions for the library to assure correct BLE functionality.
     */
    open fun checkAllPermissions(): JustinException? {
        if (isBluetoothAvailable()) {
            // Check location permission if applicable.
            val locationError = checkLocationPermission()
            if (locationError != null) {
                return locationError
            }
            // Reached only when location passed, so a location error hides any Bluetooth
            // permission error.
            return checkBluetoothPermissions()
        }
        return null
    }
}
