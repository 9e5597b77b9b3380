// Stand-in for the indoor-location vendor SDK (not served by any registry): the SDK's power modes.
package com.telmeno.naosdk.api.external;

public enum TPOWERMODE {
    HIGH,
    LOW
}
