// Stand-in for the indoor-location vendor SDK (not served by any registry): looks up the app's declared components.
package com.telmeno.helpers;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentUtils {
    private ComponentUtils() {
    }

    /** True when the manifest declares the service of that class name. */
    public static boolean isServiceDeclared(Context context, String className) {
        try {
            context.getPackageManager().getServiceInfo(new ComponentName(context, className), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
