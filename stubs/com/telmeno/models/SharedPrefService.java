// Stand-in for the indoor-location vendor SDK (not served by any registry): the SDK's preference names.
package com.telmeno.models;

public final class SharedPrefService {
    /** The provider given to locations that the app hands the SDK. */
    public static final String LOCATION_PROVIDER = "external";

    private SharedPrefService() {
    }
}
