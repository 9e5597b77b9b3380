// Stand-in for the mobile-keys vendor SDK (not served by any registry): the HCE configuration and its builder.
package com.selbevia.origo.api.hce;

public class d_2 {
    private final boolean enabled;

    d_2(boolean enabled) {
        this.enabled = enabled;
    }

    public static class a_2 {
        private boolean enabled;

        public a_2 e(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public d_2 a() {
            return new d_2(enabled);
        }
    }
}
