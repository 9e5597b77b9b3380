/* Stand-in for the Okta OIDC sign-in SDK (com.okta.android:oidc-androidx), which no registry here serves.
 * Only the members the app calls; no sign-in service is reached: sign-in and refresh report an error. */
package com.okta.oidc.util;

public class AuthorizationException extends Exception {
    public AuthorizationException(String message) {
        super(message);
    }
}
