// Stand-in for the mobile-keys vendor SDK (not served by any registry): also hears the steps of a keys transaction.
package com.selbevia.origo.api;

public interface OrigoMobileKeysProgressCallback extends OrigoMobileKeysCallback {
    /** The transaction reached the given operation. */
    void c(f_2 operation);
}
