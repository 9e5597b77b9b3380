// Stand-in for the mobile-keys vendor SDK (not served by any registry): hears how an endpoint setup ends.
package com.selbevia.origo.wallet.listener;

import com.selbevia.origo.api.OrigoMobileKeysCallback;
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse;

public interface OrigoEndPointSetupCallback extends OrigoMobileKeysCallback {
    /** Setting up through the wallet failed. */
    void g(OrigoEndpointSetupErrorResponse response);

    /** The wallet is ready. */
    void h();
}
