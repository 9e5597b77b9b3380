// Stand-in for the indoor-location vendor SDK (not served by any registry): a geofence alert.
package com.telmeno.naosdk.api.external;

public class NaoAlert {
    private final String name;

    public NaoAlert(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
