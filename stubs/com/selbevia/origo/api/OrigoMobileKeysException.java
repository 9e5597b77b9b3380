// Stand-in for the mobile-keys vendor SDK (not served by any registry): an error the keys API reports.
package com.selbevia.origo.api;

public class OrigoMobileKeysException extends Exception {
    private final OrigoMobileKeysApiErrorCode errorCode;

    public OrigoMobileKeysException(OrigoMobileKeysApiErrorCode errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public OrigoMobileKeysApiErrorCode getErrorCode() {
        return errorCode;
    }
}
