// Stand-in for the indoor-location vendor SDK (not served by any registry): the beacons' crash logs.
package com.telmeno.naosdk.api;

public interface ICrashLogHelper {
}
