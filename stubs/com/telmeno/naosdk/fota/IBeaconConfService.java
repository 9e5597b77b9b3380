// Stand-in for the indoor-location vendor SDK (not served by any registry): the beacon configuration service.
package com.telmeno.naosdk.fota;

public interface IBeaconConfService {
}
