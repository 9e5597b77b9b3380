// Stand-in for the beacon vendor's proximity SDK (not served by any registry). No beacon radio is
// reached here: an observer starts and stops, and no zone is ever entered.
package com.estimote.proximity_sdk.api;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProximityZoneBuilder {
    private static final double FAR_RANGE_METERS = 5.0;

    private String tag;
    private double range = FAR_RANGE_METERS;
    private Function1<Set<? extends ProximityZoneContext>, Unit> onContextChange = contexts -> Unit.INSTANCE;

    public ProximityZoneBuilder forTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ProximityZoneBuilder inFarRange() {
        this.range = FAR_RANGE_METERS;
        return this;
    }

    public ProximityZoneBuilder onContextChange(Function1<Set<? extends ProximityZoneContext>, Unit> onContextChange) {
        this.onContextChange = onContextChange;
        return this;
    }

    public ProximityZone build() {
        if (tag == null) {
            throw new IllegalStateException("A proximity zone needs a tag");
        }
        return new ProximityZone(tag, range, onContextChange);
    }
}
