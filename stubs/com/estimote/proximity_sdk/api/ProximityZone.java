// Stand-in for the beacon vendor's proximity SDK (not served by any registry). No beacon radio is
// reached here: an observer starts and stops, and no zone is ever entered.
package com.estimote.proximity_sdk.api;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProximityZone {
    final String tag;
    final double range;
    final Function1<Set<? extends ProximityZoneContext>, Unit> onContextChange;

    ProximityZone(String tag, double range, Function1<Set<? extends ProximityZoneContext>, Unit> onContextChange) {
        this.tag = tag;
        this.range = range;
        this.onContextChange = onContextChange;
    }
}
