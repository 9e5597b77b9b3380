/* Stand-in for the Okta OIDC sign-in SDK (com.okta.android:oidc-androidx), which no registry here serves.
 * Only the members the app calls; no sign-in service is reached: sign-in and refresh report an error. */
package com.okta.oidc;

public class Tokens {
    private final String accessToken;
    private final String refreshToken;
    private final int expiresIn;

    public Tokens(String accessToken, String refreshToken, int expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() { return accessToken; }

    public String getRefreshToken() { return refreshToken; }

    public int getExpiresIn() { return expiresIn; }
}
