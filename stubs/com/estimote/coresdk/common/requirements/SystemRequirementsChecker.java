// Stand-in for the beacon vendor's core SDK (not served by any registry): checks that the device
// can scan for beacons; it shows no dialogs of its own.
package com.estimote.coresdk.common.requirements;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

public final class SystemRequirementsChecker {

    private SystemRequirementsChecker() {
    }

    public static boolean checkWithDefaultDialogs(Activity activity) {
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        boolean bluetoothOn = manager != null && manager.getAdapter() != null && manager.getAdapter().isEnabled();
        return bluetoothOn && activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
