// Stand-in for the mobile-keys vendor SDK (not served by any registry): why an endpoint setup failed.
package com.selbevia.origo.provisioning.data.response;

public class OrigoEndpointSetupErrorResponse {
    public enum Status {
        WALLET_ACCOUNT_NOT_AVAILABLE, ADD_CARD_TO_WALLET_FAILED, UNKNOWN_ERROR, INVALID_APPLICATION_ID,
        INTERNAL_SERVER_ERROR, NETWORK_ERROR, OS_NOT_COMPATIBLE, DEVICE_NOT_COMPATIBLE, TAP_AND_PAY_UNAVAILABLE,
        TAP_AND_PAY_NO_ACTIVE_WALLET, MULTIPLE_WALLET_NOT_SUPPORTED, WALLET_READY_TO_USE, PLAY_SERVICE_NOT_SUPPORTED,
        MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY, INVALID_INVITATION_CODE, ISSUANCE_TOKEN_EXPIRED, UNSUPPORTED_REQUEST,
        INVALID_ISSUANCE_TOKEN, ORIGO_ENVIRONMENT_MISMATCH_ERROR
    }

    private final Status status;

    public OrigoEndpointSetupErrorResponse(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "OrigoEndpointSetupErrorResponse(status=" + status + ")";
    }
}
