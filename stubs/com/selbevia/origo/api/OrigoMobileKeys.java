// Stand-in for the mobile-keys vendor SDK (not served by any registry): the keys API.
package com.selbevia.origo.api;

import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback;

import java.util.List;

/**
 * The keys API. No provisioning server can be reached here, so the endpoint is never set up: setup
 * fails and whatever needs a set-up endpoint reports ENDPOINT_NOT_SETUP.
 */
public class OrigoMobileKeys {

    public void applicationStartup(OrigoMobileKeysCallback callback) {
        callback.handleMobileKeysTransactionCompleted();
    }

    public boolean isEndpointSetupComplete() throws OrigoMobileKeysException {
        return false;
    }

    public OrigoEndpointInfo getEndpointInfo() throws OrigoMobileKeysException {
        throw new OrigoMobileKeysException(OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP);
    }

    public void endpointSetup(OrigoEndPointSetupCallback callback, String invitationCode) {
        callback.e(new OrigoMobileKeysException(OrigoMobileKeysApiErrorCode.DEVICE_SETUP_FAILED));
    }

    public void endpointUpdate(OrigoMobileKeysProgressCallback callback) {
        callback.e(new OrigoMobileKeysException(OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP));
    }

    public List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException {
        throw new OrigoMobileKeysException(OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP);
    }
}
