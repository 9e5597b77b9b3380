/* Stand-in for the Okta OIDC sign-in SDK (com.okta.android:oidc-androidx), which no registry here serves.
 * Only the members the app calls; no sign-in service is reached: sign-in and refresh report an error. */
package com.okta.oidc.clients.web;

import android.app.Activity;

import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

import java.util.concurrent.Executor;

public class WebAuthClient {
    private final OIDCConfig config;
    private final Executor executor;
    private final SessionClient sessionClient;
    private ResultCallback<AuthorizationStatus, AuthorizationException> callback;

    public WebAuthClient(OIDCConfig config, Executor executor) {
        this.config = config;
        this.executor = executor;
        this.sessionClient = new SessionClient(executor);
    }

    public SessionClient getSessionClient() { return sessionClient; }

    public void registerCallback(ResultCallback<AuthorizationStatus, AuthorizationException> callback, Activity activity) {
        this.callback = callback;
    }

    /** No browser sign-in is possible here: the registered callback gets an error. */
    public void signIn(Activity activity, Object payload) {
        if (callback != null) {
            String message = "Okta sign-in is not available for " + config.discoveryUri;
            executor.execute(() -> callback.onError(message, new AuthorizationException(message)));
        }
    }
}
