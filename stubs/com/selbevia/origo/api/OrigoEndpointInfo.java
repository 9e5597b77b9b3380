// Stand-in for the mobile-keys vendor SDK (not served by any registry): what the device's endpoint knows about itself.
package com.selbevia.origo.api;

import java.util.Date;

public class OrigoEndpointInfo {
    private final Date lastServerSync;

    public OrigoEndpointInfo(Date lastServerSync) {
        this.lastServerSync = lastServerSync;
    }

    /** When the endpoint last synchronised with the server. */
    public Date b() {
        return lastServerSync;
    }
}
