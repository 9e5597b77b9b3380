// Stand-in for the indoor-location vendor SDK (not served by any registry): reads geofence alerts from
// a JSON file holding an array of objects with a "name".
package com.telmeno.naosdk.api;

import com.telmeno.naosdk.api.external.NaoAlert;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class INAOServiceManager {

    private INAOServiceManager() {
    }

    /** The alerts of the file; throws when it can't be read. */
    public static List<NaoAlert> parseAlertsFromFile(String filePath, String key) throws IOException, JSONException {
        JSONArray array = new JSONArray(new String(Files.readAllBytes(Paths.get(filePath)), StandardCharsets.UTF_8));
        List<NaoAlert> alerts = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            alerts.add(new NaoAlert(array.getJSONObject(i).getString("name")));
        }
        return alerts;
    }
}
