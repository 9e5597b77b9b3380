// Stand-in for the beacon vendor's proximity SDK (not served by any registry). No beacon radio is
// reached here: an observer starts and stops, and no zone is ever entered.
package com.estimote.proximity_sdk.api;

public interface ProximityZoneContext {
    String getDeviceId();

    String getTag();
}
