/* Stand-in for the Okta OIDC sign-in SDK (com.okta.android:oidc-androidx), which no registry here serves.
 * Only the members the app calls; no sign-in service is reached: sign-in and refresh report an error. */
package com.okta.oidc;

public class OIDCConfig {
    public final String clientId;
    public final String discoveryUri;

    OIDCConfig(Builder builder) {
        this.clientId = builder.clientId;
        this.discoveryUri = builder.discoveryUri;
    }

    public static class Builder {
        String clientId;
        String discoveryUri;

        public Builder clientId(String clientId) { this.clientId = clientId; return this; }

        public Builder discoveryUri(String discoveryUri) { this.discoveryUri = discoveryUri; return this; }

        public Builder redirectUri(String redirectUri) { return this; }

        public Builder endSessionRedirectUri(String endSessionRedirectUri) { return this; }

        public Builder scopes(String... scopes) { return this; }

        public OIDCConfig create() { return new OIDCConfig(this); }
    }
}
