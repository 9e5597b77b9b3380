/*
 * Runs short AltBeacon ranging sessions over UUID regions and records each sighting as a
 * BeaconLog. setupRegions must be called before scanForSeconds. scanForSeconds clears the log
 * list, binds to the beacon service, and after the timer stops scanning and emits a snapshot. Once
 * bound, onBeaconServiceConnect starts ranging each region, and BeaconScanCallback appends results
 * under a lock on beaconLogs. stopScanning ends ranging, unbinds and clears the singleton, so the
 * next getInstance builds a fresh manager.
 */
package com.belretec.floor.beacon;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.belretec.floor.App;
import com.belretec.floor.models.BeaconLog;
import com.belretec.floor.models.room.CompanyBeacon;
import com.belretec.floor.services.TranslationService;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

import timber.log.Timber;

public class BeaconScannerManager implements BeaconConsumer {


    /**
     * Lazily created singleton. stopScanning sets it back to null when a BeaconManager exists.
     */
    private static BeaconScannerManager instance;
    @Inject
    TranslationService webLocalizationService;
    private BeaconManager beaconManager;
    private RangeNotifier beaconConsumer;
    private Activity activity;
    /**
     * setupRegions appends here, so each call adds to the regions ranged on the next connect.
     */
    private List<Region> rangingRegions;
    /**
     * Logs gathered during the current scan. The list also serves as the lock between the ranging
     * callback and the snapshot in scanForSeconds.
     */
    private List<BeaconLog> beaconLogs;
    private List<CompanyBeacon> companyBeacons;
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Parsers and foreground scanning are configured only while no consumer is bound to the shared
     * BeaconManager, so an active scan is not reconfigured underneath.
     */
    private BeaconScannerManager(Activity activity) {
        App.getInstance().getAppComponent().inject(this);
        beaconConsumer = new BeaconScanCallback();
        rangingRegions = new ArrayList<>();
        this.activity = activity;
        beaconLogs = new ArrayList<>();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        beaconManager = BeaconManager.getInstanceForApplication(activity);

        if (!beaconManager.isAnyConsumerBound()) {
            beaconManager.getBeaconParsers().clear();
            // iBeacon layout
            beaconManager.getBeaconParsers()
                    .add(new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));

            Notification notification = BeaconNotifications.buildMonitoringNotification(activity, webLocalizationService);
            // Foreground-service scanning with notification id 501 and scheduled scan jobs turned
            // off. Background scanning then runs in back-to-back 2000 ms periods with no pause
            // between them.
            beaconManager.enableForegroundServiceScanning(notification, 501);
            beaconManager.setEnableScheduledScanJobs(false);
            beaconManager.setBackgroundBetweenScanPeriod(0);
            beaconManager.setBackgroundScanPeriod(2000);
        }
    }

    /**
     * Not synchronized. The activity from the first call is kept for service binding until
     * stopScanning clears the instance; activities passed later are ignored.
     */
    public static BeaconScannerManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new BeaconScannerManager(activity);
        }
        return instance;
    }

    /**
     * Disposes the pending start, stops ranging every registered region, unbinds this consumer and
     * clears the singleton. Without a BeaconManager only the disposal happens.
     */
    void stopScanning() {
        disposables.dispose();
        if (beaconManager != null) {
            for (Region region: this.rangingRegions) {
                try {
                    beaconManager.stopRangingBeaconsInRegion(region);
                } catch (RemoteException e) {
                    Timber.e(e);
                }
            }
            beaconManager.unbind(this);
            instance = null;
        }
    }

    /**
     * Region ids are the prefix plus the UUID, e.g. "estimote-beacon_" followed by the UUID text.
     * Only the first identifier is constrained, so any major and minor match. A string that is not
     * a UUID makes UUID.fromString throw.
     */
    void setupRegions(List<String> uuids, List<CompanyBeacon> companyBeacons) {
        this.companyBeacons = companyBeacons;
        for (String uuid : uuids) {
            Region beaconRegion = new Region("estimote-beacon_" + uuid, Identifier.fromUuid(UUID.fromString(uuid)), null, null);
            this.rangingRegions.add(beaconRegion);
        }
    }

    // Scans for the given time, then stops scanning and emits the collected logs
    Observable<List<BeaconLog>> scanForSeconds(int seconds) {
        // Clearing first makes the emitted list hold only this scan's sightings.
        beaconLogs.clear();
        startScanningAsync();

        // Scanning starts when this method is called, not when the result is subscribed. For
        // example, scanForSeconds(5) emits a single copied list five seconds after subscription.
        return Observable
                .timer(seconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(aLong -> {
                    // Emits a copy of the logs collected so far.
                    stopScanning();
                    synchronized (beaconLogs) {
                        return new ArrayList<>(beaconLogs);
                    }
                });
    }

    /**
     * Completable.fromAction has no scheduler here, so bind runs on the calling thread during
     * subscribe; errors are only logged.
     */
    private void startScanningAsync() {
        io.reactivex.disposables.Disposable startRangingDisposable = Completable.fromAction(this::startRanging)
                .subscribe(BeaconScannerManager::doNothing, Timber::e);
        disposables.add(startRangingDisposable);
    }

    private static void doNothing() throws Exception {

    }

    /**
     * Binding leads to onBeaconServiceConnect, where ranging actually begins.
     */
    private Object startRanging() throws Exception {
        beaconManager.bind(this);
        return true;
    }

    /**
     * The BeaconConsumer hooks route binding through the stored activity's application context
     * rather than the activity itself.
     */
    @Override
    public void unbindService(ServiceConnection serviceConnection) {
        this.activity.getApplicationContext().unbindService(serviceConnection);
    }

    /**
     * Starts ranging each region; the same notifier is passed to addRangeNotifier on every
     * iteration.
     */
    @Override
    public void onBeaconServiceConnect() {
        for (Region region : this.rangingRegions) {
            try {
                this.beaconManager.startRangingBeaconsInRegion(region);
                this.beaconManager.addRangeNotifier(beaconConsumer);
            } catch (RemoteException e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public Context getApplicationContext() {
        return this.activity.getApplicationContext();
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int i) {
        return this.activity.getApplicationContext().bindService(intent, serviceConnection, i);
    }

    /**
     * Runs on the library's callback thread and appends under the beaconLogs lock, the same lock
     * scanForSeconds takes for its snapshot. Each callback adds one log per beacon, so a beacon
     * seen in several ranging cycles yields several logs.
     */
    private class BeaconScanCallback implements RangeNotifier {

        @Override
        public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
            beacons.size();
            synchronized (beaconLogs) {
                BeaconLogMapper.appendLogs(beacons, beaconLogs, companyBeacons);
            }
        }
    }
}
