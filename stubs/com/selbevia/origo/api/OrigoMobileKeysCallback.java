// Stand-in for the mobile-keys vendor SDK (not served by any registry): hears how a keys transaction ends.
package com.selbevia.origo.api;

public interface OrigoMobileKeysCallback {
    void handleMobileKeysTransactionCompleted();

    /** The transaction failed. */
    void e(OrigoMobileKeysException exception);
}
