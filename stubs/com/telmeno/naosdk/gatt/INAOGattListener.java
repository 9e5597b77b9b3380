// Stand-in for the indoor-location vendor SDK (not served by any registry): hears a beacon's GATT connection.
package com.telmeno.naosdk.gatt;

public interface INAOGattListener {
}
