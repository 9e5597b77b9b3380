/* Stand-in for the Okta OIDC sign-in SDK (com.okta.android:oidc-androidx), which no registry here serves.
 * Only the members the app calls; no sign-in service is reached: sign-in and refresh report an error. */
package com.okta.oidc.net.response;

import java.util.Map;

public class UserInfo {
    private final Map<String, Object> claims;

    public UserInfo(Map<String, Object> claims) {
        this.claims = claims;
    }

    public Object get(String name) { return claims.get(name); }
}
