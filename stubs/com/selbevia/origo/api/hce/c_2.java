// Stand-in for the mobile-keys vendor SDK (not served by any registry): hears NFC (HCE) sessions.
package com.selbevia.origo.api.hce;

import com.selbevia.origo.api.OrigoReaderConnectionInfoType;

public interface c_2 {
    void onHceSessionClosed(int status);

    void onHceSessionInfo(OrigoReaderConnectionInfoType origoReaderConnectionInfoType);

    void onHceSessionOpened();
}
