// Stand-in for the beacon vendor's requirements wizard library (not served by any registry). It checks the
// requirement on this device and asks nothing of the user.
package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.estimote.mustard.rx_goodness.rx_requirements_wizard.Requirement;
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.RequirementStatus;

import io.reactivex.Single;

public class AndroidThingsBluetoothPermissionFulfillRequirement {

    public Single<RequirementStatus> fulfill(Context context) {
        return Single.fromCallable(() -> new RequirementStatus(Requirement.BLUETOOTH_PERMISSION, hasBluetoothPermission(context)));
    }

    static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    static boolean hasBluetoothPermission(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? granted(context, Manifest.permission.BLUETOOTH_SCAN) && granted(context, Manifest.permission.BLUETOOTH_CONNECT)
                : granted(context, Manifest.permission.BLUETOOTH);
    }
}
