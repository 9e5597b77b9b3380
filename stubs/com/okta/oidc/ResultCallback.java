/* Stand-in for the Okta OIDC sign-in SDK (com.okta.android:oidc-androidx), which no registry here serves.
 * Only the members the app calls; no sign-in service is reached: sign-in and refresh report an error. */
package com.okta.oidc;

public interface ResultCallback<T, U extends Exception> {
    void onSuccess(T result);

    void onCancel();

    void onError(String msg, U exception);
}
