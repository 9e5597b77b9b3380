// Stand-in for the indoor-location vendor SDK (not served by any registry): the kinds of sensor.
package com.telmeno.naosdk.api;

public enum TSENSORTYPE {
    BLE,
    CELLINFO
}
