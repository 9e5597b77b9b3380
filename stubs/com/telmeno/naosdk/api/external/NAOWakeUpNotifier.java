// Stand-in for the indoor-location vendor SDK (not served by any registry): the app's class that is woken when
// the phone enters a beacon area.
package com.telmeno.naosdk.api.external;

import android.content.Context;

public interface NAOWakeUpNotifier {
    void setContext(Context context);

    void onEnterBeaconArea();
}
