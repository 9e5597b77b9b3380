// Stand-in for the beacon vendor's requirements wizard library (not served by any registry). It checks the
// requirement on this device and asks nothing of the user.
package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.estimote.mustard.rx_goodness.rx_requirements_wizard.Requirement;
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.RequirementStatus;

import io.reactivex.Single;

public class AndroidThingsBluetoothEnabledFulfillRequirementSpell {

    public Single<RequirementStatus> fulfill(Context context) {
        return Single.fromCallable(() -> new RequirementStatus(Requirement.BLUETOOTH_DISABLED, isBluetoothEnabled(context)));
    }

    static boolean isBluetoothEnabled(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null && manager.getAdapter() != null && manager.getAdapter().isEnabled();
    }
}
