// Stand-in for the indoor-location vendor SDK (not served by any registry): whether a location fix is
// available.
package com.telmeno.naosdk.api.external;

public enum TNAOFIXSTATUS {
    NAO_FIX_AVAILABLE,
    NAO_FIX_UNAVAILABLE
}
