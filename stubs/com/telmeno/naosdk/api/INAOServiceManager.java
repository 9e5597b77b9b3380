// Stand-in for the indoor-location vendor SDK (not served by any registry): reads geofence alerts from
// a JSON file holding an array of objects with a "name".
package com.telmeno.naosdk.api;

import com.telmeno.naosdk.api.external.NaoAlert;

import org.json.JSONArray;
import org.json.JSONException;

import android.content.Context;

import com.telmeno.naosdk.api.external.NAOERRORCODE;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import sync.SyncResultListener;

/**
 * Where the SDK keeps each app's data, and its data syncs. No sync server can be reached here, so
 * every sync ends in failure.
 */
public final class INAOServiceManager {
    private final File rootDir;
    private int serviceClients;

    public INAOServiceManager(Context context) {
        rootDir = new File(context.getApplicationContext().getFilesDir(), ".nao");
    }

    public String getRootDir() {
        return rootDir.getAbsolutePath();
    }

    public String getAppLocalDir(String apiKey) {
        return getRootDir() + File.separator + apiKey;
    }

    /** The app's data file: app.jsonx when deployed, else app.json. */
    public String getAppFilePath(String apiKey) {
        File jsonx = new File(getAppLocalDir(apiKey), "app.jsonx");
        return jsonx.exists() ? jsonx.getAbsolutePath() : getAppLocalDir(apiKey) + File.separator + "app.json";
    }

    public void addServiceClient() {
        serviceClients++;
    }

    public boolean hasServiceClients(String name) {
        return serviceClients > 0;
    }

    /** True when the deployed file is missing or older than the bundled one. */
    public static boolean needsToCopyAssets(String deployedPath, String bundledPath, String apiKey) {
        File deployed = new File(deployedPath);
        File bundled = new File(bundledPath);
        return !deployed.exists() || (bundled.exists() && bundled.lastModified() > deployed.lastModified());
    }

    public void synchronizeData(String apiKey, SyncResultListener listener) {
        listener.onSyncFailure(NAOERRORCODE.GENERIC_ERROR, "no sync server");
    }

    public void synchronizeMultiSitesData(String apiKey, SyncResultListener listener, Boolean multiSites) {
        listener.onSyncFailure(NAOERRORCODE.GENERIC_ERROR, "no sync server");
    }

    public void synchronizeDataForSites(String apiKey, SyncResultListener listener, ArrayList<String> sites) {
        listener.onSyncFailure(NAOERRORCODE.GENERIC_ERROR, "no sync server");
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
