// Stand-in for the mobile-keys vendor SDK (not served by any registry): what the device's endpoint knows about itself.
package com.selbevia.origo.api;

import java.util.Date;

public class OrigoEndpointInfo {
    private final Date lastServerSync;
    private final String deviceId;

    public OrigoEndpointInfo(Date lastServerSync, String deviceId) {
        this.lastServerSync = lastServerSync;
        this.deviceId = deviceId;
    }

    /** When the endpoint last synchronised with the server. */
    public Date b() {
        return lastServerSync;
    }

    /** The id under which the provisioning server knows this device's endpoint. */
    public String getDeviceId() {
        return deviceId;
    }
}
