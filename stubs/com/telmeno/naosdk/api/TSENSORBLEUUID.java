// Stand-in for the indoor-location vendor SDK (not served by any registry): how a beacon UUID is matched, as a
// service UUID or in the manufacturer data.
package com.telmeno.naosdk.api;

public enum TSENSORBLEUUID {
    SERVICE,
    MANUFACTURER
}
