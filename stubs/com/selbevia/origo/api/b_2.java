// Stand-in for the mobile-keys vendor SDK (not served by any registry): the keys configuration and its builder.
package com.selbevia.origo.api;

import com.selbevia.origo.api.hce.d_2;

public class b_2 {
    private final String applicationId;
    private final String applicationDescription;
    private final d_2 hceConfig;

    b_2(a_2 builder) {
        applicationId = builder.applicationId;
        applicationDescription = builder.applicationDescription;
        hceConfig = builder.hceConfig;
    }

    public static class a_2 {
        private String applicationId;
        private String applicationDescription;
        private d_2 hceConfig;

        public a_2 b(String applicationDescription) {
            this.applicationDescription = applicationDescription;
            return this;
        }

        public a_2 c(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public a_2 d(d_2 hceConfig) {
            this.hceConfig = hceConfig;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
