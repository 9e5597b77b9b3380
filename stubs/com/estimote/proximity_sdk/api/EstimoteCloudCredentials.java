// Stand-in for the beacon vendor's proximity SDK (not served by any registry). No beacon radio is
// reached here: an observer starts and stops, and no zone is ever entered.
package com.estimote.proximity_sdk.api;

public final class EstimoteCloudCredentials {
    private final String appId;
    private final String appToken;

    public EstimoteCloudCredentials(String appId, String appToken) {
        this.appId = appId;
        this.appToken = appToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppToken() {
        return appToken;
    }
}
