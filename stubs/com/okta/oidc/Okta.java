/* Stand-in for the Okta OIDC sign-in SDK (com.okta.android:oidc-androidx), which no registry here serves.
 * Only the members the app calls; no sign-in service is reached: sign-in and refresh report an error. */
package com.okta.oidc;

import android.content.Context;

import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.storage.SharedPreferenceStorage;

import java.util.concurrent.Executor;

public class Okta {
    public static class WebAuthBuilder {
        private OIDCConfig config;
        private Executor executor = Runnable::run;

        public WebAuthBuilder withConfig(OIDCConfig config) { this.config = config; return this; }

        public WebAuthBuilder withContext(Context context) { return this; }

        public WebAuthBuilder withCallbackExecutor(Executor executor) { this.executor = executor; return this; }

        public WebAuthBuilder browserMatchAll(boolean matchAll) { return this; }

        public WebAuthBuilder withStorage(SharedPreferenceStorage storage) { return this; }

        public WebAuthBuilder setRequireHardwareBackedKeyStore(boolean require) { return this; }

        public WebAuthClient create() { return new WebAuthClient(config, executor); }
    }
}
