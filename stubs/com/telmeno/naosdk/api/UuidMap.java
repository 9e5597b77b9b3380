// Stand-in for the indoor-location vendor SDK (not served by any registry): the beacon UUIDs to scan for, with
// how each is matched, and the scan options.
package com.telmeno.naosdk.api;

import java.util.HashMap;
import java.util.Map;

public class UuidMap {
    private final Map<String, TSENSORBLEUUID> uuids = new HashMap<>();
    private final Map<String, String> options = new HashMap<>();

    public Map<String, TSENSORBLEUUID> getUuids() {
        return uuids;
    }

    public Map<String, String> getOptions() {
        return options;
    }
}
