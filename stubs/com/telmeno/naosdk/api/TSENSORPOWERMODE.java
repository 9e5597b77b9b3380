// Stand-in for the indoor-location vendor SDK (not served by any registry): a sensor's power modes.
package com.telmeno.naosdk.api;

public enum TSENSORPOWERMODE {
    HIGH,
    LOW
}
