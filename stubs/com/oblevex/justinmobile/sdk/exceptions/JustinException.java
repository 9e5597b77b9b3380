// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): the error it reports.
package com.oblevex.justinmobile.sdk.exceptions;

public class JustinException extends Exception {
    private final int errorCode;

    public JustinException(int errorCode) {
        super("Justin error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
