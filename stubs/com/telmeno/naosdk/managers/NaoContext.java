// Stand-in for the indoor-location vendor SDK (not served by any registry): what the SDK's service shares.
package com.telmeno.naosdk.managers;

import android.content.Context;

import com.telmeno.naosdk.api.INAOServiceManager;

import java.util.ArrayList;
import java.util.List;

public class NaoContext {
    public final INAOServiceManager serviceManager;

    public NaoContext(Context context) {
        serviceManager = new INAOServiceManager(context);
    }

    /** The beacon UUIDs of the synced site data; no site data is ever synced here, so none. */
    public static List<String> getUuidList(String dataDir, String appKey) {
        return new ArrayList<>();
    }
}
