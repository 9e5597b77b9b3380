// Stand-in for the mobile-keys vendor SDK (not served by any registry): hears reader connections.
package com.selbevia.origo.api.ble;

public interface i_2 {
    void onReaderConnectionClosed(g_2 origoReader, c_2 origoOpeningResult);

    void onReaderConnectionFailed(g_2 origoReader, OrigoOpeningType origoOpeningType, OrigoOpeningStatus origoOpeningStatus);

    void onReaderConnectionOpened(g_2 origoReader, OrigoOpeningType origoOpeningType);
}
