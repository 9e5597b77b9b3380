// Stand-in for the indoor-location vendor SDK (not served by any registry): hears which sensors the SDK needs.
package com.telmeno.naosdk.api.external;

public interface NAOSensorsListener {
}
