// Stand-in for the mobile-keys vendor SDK (not served by any registry): the error codes.
package com.selbevia.origo.api;

public enum OrigoMobileKeysApiErrorCode {
    SDK_BUSY,
    ENDPOINT_NOT_SETUP,
    SERVER_UNREACHABLE,
    DEVICE_NOT_ELIGIBLE,
    SDK_INCOMPATIBLE,
    INVALID_INVITATION_CODE,
    INTERNAL_ERROR,
    DEVICE_SETUP_FAILED
}
