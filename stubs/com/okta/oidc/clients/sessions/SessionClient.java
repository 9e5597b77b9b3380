/* Stand-in for the Okta OIDC sign-in SDK (com.okta.android:oidc-androidx), which no registry here serves.
 * Only the members the app calls; no sign-in service is reached: sign-in and refresh report an error. */
package com.okta.oidc.clients.sessions;

import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.util.AuthorizationException;

import java.util.concurrent.Executor;

public class SessionClient {
    private final Executor executor;

    public SessionClient(Executor executor) {
        this.executor = executor;
    }

    /** Null: no session is ever signed in without the service. */
    public Tokens getTokens() { return null; }

    public void getUserProfile(RequestCallback<UserInfo, AuthorizationException> callback) {
        executor.execute(() -> callback.onError("not signed in", new AuthorizationException("not signed in")));
    }

    public void refreshToken(RequestCallback<Tokens, AuthorizationException> callback) {
        executor.execute(() -> callback.onError("not signed in", new AuthorizationException("not signed in")));
    }
}
