// Stand-in for the indoor-location vendor SDK (not served by any registry): how a wake-up registration ended.
package com.telmeno.naosdk.api.external;

public enum TNAOWAKEUP_REGISTER_STATUS {
    REGISTERED,
    REGISTERED_SITES_EVENTS,
    REGISTERED_GEOFENCES_EVENTS,
    REGISTER_ERROR
}
