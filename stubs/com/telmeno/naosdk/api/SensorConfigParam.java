// Stand-in for the indoor-location vendor SDK (not served by any registry): a sensor's configuration.
package com.telmeno.naosdk.api;

public class SensorConfigParam {
}
