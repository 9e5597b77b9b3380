// Stand-in for the mobile-keys vendor SDK (not served by any registry): the keys API.
package com.selbevia.origo.api;

import android.os.Handler;
import android.os.Looper;

import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The keys API. No provisioning server is reached: setting the endpoint up with a well-formed
 * invitation code (16 letters or digits, which may be grouped in fours by dashes) gives this device
 * an endpoint id and the key the invitation grants; a malformed code is refused. Each transaction
 * ends later on the main thread, as the SDK's server round trips do.
 */
public class OrigoMobileKeys {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String deviceId;
    private Date lastServerSync;
    private final List<OrigoMobileKey> keys = new ArrayList<>();
    private final Set<String> redeemed = new HashSet<>();

    public void applicationStartup(OrigoMobileKeysCallback callback) {
        main.post(callback::handleMobileKeysTransactionCompleted);
    }

    public boolean isEndpointSetupComplete() throws OrigoMobileKeysException {
        return deviceId != null;
    }

    public OrigoEndpointInfo getEndpointInfo() throws OrigoMobileKeysException {
        requireSetup();
        return new OrigoEndpointInfo(lastServerSync, deviceId);
    }

    public void endpointSetup(OrigoEndPointSetupCallback callback, String invitationCode) {
        if (invitationCode == null || !invitationCode.replace("-", "").matches("[A-Za-z0-9]{16}")) {
            main.post(() -> callback.e(new OrigoMobileKeysException(OrigoMobileKeysApiErrorCode.INVALID_INVITATION_CODE)));
            return;
        }
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        lastServerSync = new Date();
        // each invitation grants one key
        if (redeemed.add(invitationCode.replace("-", "").toUpperCase())) {
            keys.add(new OrigoMobileKey());
        }
        main.post(callback::handleMobileKeysTransactionCompleted);
    }

    public void endpointUpdate(OrigoMobileKeysProgressCallback callback) {
        if (deviceId == null) {
            main.post(() -> callback.e(new OrigoMobileKeysException(OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP)));
            return;
        }
        lastServerSync = new Date();
        main.post(callback::handleMobileKeysTransactionCompleted);
    }

    public List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException {
        requireSetup();
        return Collections.unmodifiableList(new ArrayList<>(keys));
    }

    private void requireSetup() throws OrigoMobileKeysException {
        if (deviceId == null) {
            throw new OrigoMobileKeysException(OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP);
        }
    }
}
