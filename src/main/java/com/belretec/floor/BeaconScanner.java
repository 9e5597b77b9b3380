/*
 * Ranges nearby Bluetooth beacons through the AltBeacon library and matches them against the
 * company beacons configured for a level. A screen gets the process-wide instance and calls
 * checkLocationAndScan, which binds the scanning service off the main thread. Once the service
 * connects, the ranging callback keeps beaconsByKey equal to the beacons seen in the latest
 * ranging cycle and broadcasts an intent whenever that set changes. findNearestCompanyBeacon can
 * read a snapshot of that map at any time to pick the closest match, and destroy stops ranging,
 * unbinds and clears the instance so the next getInstance starts over.
 */
package com.belretec.floor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.room.Beacons;
import com.belretec.floor.models.room.CompanyBeacon;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

import timber.log.Timber;

public class BeaconScanner implements BeaconConsumer {

    /**
     * Process-wide instance; it keeps the Activity it was first created with until destroy sets it
     * back to null.
     */
    private static BeaconScanner instance;

    private Activity activity;
    private RangeNotifier rangingCallback = new RangingCallback();
    private BeaconManager beaconManager;

    /**
     * Holds the latest ranged beacons keyed by scannedBeaconKey. The ranging callback writes it
     * while findNearestCompanyBeacon reads it, and the concurrent map lets iteration run while
     * entries change.
     */
    private ConcurrentHashMap<String, Beacon> beaconsByKey = new ConcurrentHashMap<>();

    /**
     * A region whose identifiers are all null matches every beacon, so ranging reports whatever
     * the parsers recognise; narrowing down to company beacons happens only in
     * findNearestCompanyBeacon.
     */
    private Region region = new Region("com.belretec.floor", null, null, null);

    private BeaconScanner(Activity activity) {
        this.activity = activity;
        beaconManager = BeaconManager.getInstanceForApplication(activity);
        // Adds a parser layout so the manager recognises these frames; scannedBeaconKey reads id1
        // to id3 from the beacons this parser produces.
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
        // Pause between scan cycles in background mode is 10000 ms, that is ten seconds.
        beaconManager.setBackgroundBetweenScanPeriod(10000L);
        BeaconManager.setDebug(true);
    }

    /**
     * Once an instance exists, later calls ignore the activity argument, so the first caller's
     * Activity is used for binding and broadcasts until destroy runs.
     */
    public static BeaconScanner getInstance(Activity activity) {
        if (instance == null) {
            instance = new BeaconScanner(activity);
        }
        return instance;
    }

    /**
     * Tears down in reverse order: stop ranging, drop the callback, unbind, then clear the
     * singleton. A RemoteException from stopping is only logged, and the rest of the teardown
     * still runs.
     */
    public void destroy() {
        if (beaconManager != null) {
            try {
                beaconManager.stopRangingBeaconsInRegion(region);
            } catch (RemoteException e) {
                Timber.e(e);
            }
            beaconManager.removeRangeNotifier(rangingCallback);
            beaconManager.unbind(this);
            instance = null;
        }
    }

    private void bindInBackground() {
        // The bind runs on an io-scheduler thread; subscribe is required because fromCallable does
        // nothing until something subscribes.
        Observable.fromCallable(this::bindBeaconService).subscribeOn(Schedulers.io()).subscribe();
    }

    private Object bindBeaconService() throws Exception {
        beaconManager.bind(this);
        // RxJava's fromCallable may not emit null, so a placeholder value is returned.
        return Boolean.TRUE;
    }

    public void checkLocationAndScan(BasePresenter basePresenter) {
        // A permission result of 0 means granted; without fine-location permission or the
        // Bluetooth LE feature, the method returns without binding or prompting.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0 || !hasBluetoothLe(activity)) {
            return;
        }
        bindInBackground();
        // Bluetooth being off does not stop the bind; it only triggers the prompt, and only while
        // the app's update-required flag is false.
        if (!AppUtils.isBluetoothEnabled() && !App.getInstance().isAppUpdateRequired()) {
            AppUtils.showConfirmDialog(basePresenter.getWebLocalizationService().getText(R.string.view_2_text_16),
                    basePresenter, BeaconScanner::acceptLocationPermission, BeaconScanner::declineLocationPermission);
        }

    }

    /**
     * Both dialog answers set the flag to true, so checkLocationAndScan stops prompting while it
     * stays set; this answer also turns Bluetooth on.
     */
    private static void acceptLocationPermission(ThreeButtonDialog dialog) {
        App.getInstance().setAppUpdateRequired(true);
        AppUtils.enableBluetooth();
    }

    /**
     * Sets the same flag but only closes the dialog, leaving Bluetooth off.
     */
    private static void declineLocationPermission(ThreeButtonDialog dialog) {
        App.getInstance().setAppUpdateRequired(true);
        dialog.dismiss();
    }

    /**
     * A null collection yields an empty map and null entries are skipped; when two company beacons
     * produce the same key, the later one replaces the earlier one.
     */
    private HashMap<String, CompanyBeacon> mapCompanyBeaconsByKey(CompanyLevel level, Beacons beacons) {
        HashMap<String, CompanyBeacon> result = new HashMap<>();
        Collection<CompanyBeacon> companyBeacons = FloorDataHelper.getBeaconsForLevel(level, beacons);
        if (companyBeacons != null) {
            for (CompanyBeacon companyBeacon : companyBeacons) {
                if (companyBeacon != null) {
                    result.put(companyBeaconKey(companyBeacon), companyBeacon);
                }
            }
        }
        return result;
    }

    private String companyBeaconKey(CompanyBeacon companyBeacon) {
        // Both key builders lower-case their result, so matching ignores letter case: a uuid of
        // "AB-CD" with major 3 and minor 7 gives "ab-cd_3_7", the same key a scanned beacon
        // reporting those identifiers in lower case would get.
        return (companyBeacon.getUuid() + "_" + companyBeacon.getMajor() + "_" + companyBeacon.getMinor()).toLowerCase();
    }

    private String scannedBeaconKey(Beacon scannedBeacon) {
        return (scannedBeacon.getId1().toString() + "_" + scannedBeacon.getId2().toString() + "_" + scannedBeacon.getId3().toString()).toLowerCase();
    }

    private boolean hasBluetoothLe(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
    }

    @Override
    public void unbindService(ServiceConnection serviceConnection) {
        activity.getApplicationContext().unbindService(serviceConnection);
    }

    @Override
    public void onBeaconServiceConnect() {
        beaconManager.addRangeNotifier(rangingCallback);
        try {
            beaconManager.startRangingBeaconsInRegion(region);
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    @Override
    public Context getApplicationContext() {
        return activity.getApplicationContext();
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int i) {
        return activity.getApplicationContext().bindService(intent, serviceConnection, i);
    }

    /**
     * Returns null when no scanned beacon matches the level's beacons, which includes the case
     * where no ranging cycle has happened yet.
     */
    public CompanyBeacon findNearestCompanyBeacon(CompanyLevel level, Beacons beacons) {
        HashMap<String, CompanyBeacon> companyBeaconsByKey = mapCompanyBeaconsByKey(level, beacons);

        // Keys are copied first and each value is read again, because the callback may remove
        // entries in the meantime; a key removed in between gives null and is skipped.
        HashSet<String> beaconKeys = new HashSet<>(beaconsByKey.keySet());
        ArrayList<Beacon> scannedBeacons = new ArrayList<>();
        for (String beaconKey : beaconKeys) {
            Beacon scannedBeacon = beaconsByKey.get(beaconKey);
            if (scannedBeacon != null) {
                scannedBeacons.add(scannedBeacon);
            }
        }
        // Sorted by ascending distance, so the first scanned beacon that is also a company beacon
        // wins. For example, with A at 0.8 m but not on the level, B at 1.5 m and C at 3.2 m both
        // on it, B is returned.
        Collections.sort(scannedBeacons, BeaconScanner::compareByDistance);
        for (Beacon scannedBeacon : scannedBeacons) {
            if (scannedBeacon == null) continue;

            String beaconKey = scannedBeaconKey(scannedBeacon);
            if (!companyBeaconsByKey.containsKey(beaconKey)) continue;

            CompanyBeacon companyBeacon = companyBeaconsByKey.get(beaconKey);
            // The matched CompanyBeacon's name is overwritten with its distance, so a distance of
            // 1.5 makes getName return "1.5m".
            companyBeacon.setName(scannedBeacon.getDistance() + "m");
            return companyBeacon;
        }

        return null;
    }

    private static int compareByDistance(Beacon beacon1, Beacon beacon2) {
        return Double.compare(beacon1.getDistance(), beacon2.getDistance());
    }

    private class RangingCallback implements RangeNotifier {
        @Override
        public void didRangeBeaconsInRegion(Collection<Beacon> collection, Region region) {
            // beaconsUpdated turns true only when a key is added or removed; a beacon whose
            // distance merely changes is stored again but raises no broadcast.
            boolean beaconsUpdated = false;
            List<String> collectedBeaconsKeys = new ArrayList<>();
            for (Beacon beacon : collection) {
                if (!beaconsByKey.containsKey(scannedBeaconKey(beacon))) {
                    beaconsUpdated = true;
                }
                // Known keys are overwritten too, so stored distances always come from the latest
                // cycle.
                beaconsByKey.put(scannedBeaconKey(beacon), beacon);
                collectedBeaconsKeys.add(scannedBeaconKey(beacon));
            }

            // Drop beacons that were not seen in this ranging cycle
            Iterator<String> beaconKeys = beaconsByKey.keySet().iterator();
            // Example: the map holds a and b and this cycle reports b and c; c was flagged as new
            // above, a is removed here, and one broadcast follows.
            while (beaconKeys.hasNext()) {
                String beaconKey = beaconKeys.next();
                if (!collectedBeaconsKeys.contains(beaconKey)) {
                    beaconKeys.remove();
                    beaconsUpdated = true;
                }
            }

            // The intent carries no extras; the beacon data itself stays in beaconsByKey, and the
            // first caller's activity sends it.
            if (beaconsUpdated) {
                Intent beaconUpdatedIntent = new Intent("com.belretec.floor.BEACON_UPDATED");
                activity.sendBroadcast(beaconUpdatedIntent);
            }
        }
    }
}
