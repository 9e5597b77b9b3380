// Stand-in for the beacon vendor's requirements wizard library (not served by any registry). It checks the
// requirement on this device and asks nothing of the user.
package com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.estimote.mustard.rx_goodness.rx_requirements_wizard.Requirement;
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.RequirementStatus;

import io.reactivex.Single;

public class AndroidThingsLocationPermissionFulfillRequirementSpell {

    public Single<RequirementStatus> fulfill(Context context) {
        return Single.fromCallable(() -> new RequirementStatus(Requirement.LOCATION_PERMISSION, granted(context, Manifest.permission.ACCESS_FINE_LOCATION)));
    }

    static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
