/*
 * Singleton that couples an Estimote proximity observer with AltBeacon ranging: a change in any
 * company beacon zone triggers a short scan whose logs are posted to the API under the current
 * company key. init must run before startProximityObserver. init injects dependencies, stops any
 * earlier observer, builds a new observer and zones from the CompanyBeacon tags, and prepares
 * BeaconScannerManager with the beacons' UUIDs. startProximityObserver checks device requirements
 * before observing, and the two stop methods end scanning and observing separately.
 */
package com.belretec.floor.beacon;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;

import com.estimote.mustard.rx_goodness.rx_requirements_wizard.RequirementsWizardFactory;
import com.estimote.proximity_sdk.api.EstimoteCloudCredentials;
import com.estimote.proximity_sdk.api.ProximityObserver;
import com.estimote.proximity_sdk.api.ProximityObserverBuilder;
import com.estimote.proximity_sdk.api.ProximityZone;
import com.estimote.proximity_sdk.api.ProximityZoneBuilder;
import com.estimote.proximity_sdk.api.ProximityZoneContext;
import com.belretec.floor.App;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.models.BeaconApiModel;
import com.belretec.floor.models.BeaconLog;
import com.belretec.floor.models.room.CompanyBeacon;
import com.belretec.floor.services.TranslationService;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public enum BeaconsEstimoteHelper {

    INSTANCE;
    /**
     * Length of each ranging scan triggered by a zone change.
     */
    static final int BEACONS_SCANNING_TIME_IN_SEC = 5;

    private ProximityObserver proximityObserver;
    /**
     * Evaluated when the enum constant is first initialized, so App must already exist by then.
     */
    private Context appContext = App.getInstance().getApplicationContext();
    private ProximityObserver.Handler proximityObserverHandler;
    BeaconScannerManager beaconScannerManager;
    List<CompanyBeacon> companyBeacons;
    List<ProximityZone> proximityZones;
    /**
     * Subscription of the latest scan. Each startBeaconsMonitoring replaces it, and
     * stopBeaconsMonitoring disposes it.
     */
    private io.reactivex.disposables.Disposable beconsScanningTimerSubscription;
    private String companyKey;

    @Inject
    ApiRepository apiRepository;
    @Inject
    TranslationService webLocalizationService;

    @NotNull
    private List<String> getProximityZoneTags(List<CompanyBeacon> companyBeacons) {
        List<String> result = new ArrayList<>();
        for (CompanyBeacon companyBeacon :companyBeacons) {
            if (companyBeacon.getTag() != null) {
                result.add(companyBeacon.getTag());
            }
        }
        return result;
    }

    @NotNull
    private List<String> getUuidList(List<CompanyBeacon> companyBeacons) {
        List<String> result = new ArrayList<>();
        for (CompanyBeacon companyBeacon: companyBeacons) {
            if (companyBeacon.getUuid() != null) {
                result.add(companyBeacon.getUuid());
            }
        }
        return result;
    }

    /**
     * getInstance returns any existing scanner, so setupRegions adds these UUIDs to regions
     * already registered on it.
     */
    private void initBeaconManager(List<String> uuidList, Activity activity) {
        beaconScannerManager = BeaconScannerManager.getInstance(activity);
        beaconScannerManager.setupRegions(uuidList, companyBeacons);
    }

    // Entering a zone restarts a short beacon scan whose results are reported to the API
    @NotNull
    private List<ProximityZone> initProximityZones(List<String> tags) {
        List<ProximityZone> proximityZones = new ArrayList<>();
        for (String tag: tags) {
            ProximityZone zone = new ProximityZoneBuilder()
                    .forTag(tag)
                    .inFarRange()
                    .onContextChange(proximityZoneContexts -> {
                        proximityZoneContexts.size();
                        // An empty context set is ignored. A non-empty set disposes the running
                        // scan before starting a new five-second one, so rapid changes restart the
                        // scan and the interrupted one never reports.
                        if (!proximityZoneContexts.isEmpty()) {
                            showProximityZoneInfo(proximityZoneContexts);
                            stopBeaconsMonitoring();
                            startBeaconsMonitoring();
                        }
                        return null;
                    })
                    .build();
            proximityZones.add(zone);
        }
        return proximityZones;
    }

    /**
     * Nothing is sent for null or empty logs. Otherwise all logs go in one BeaconApiModel under
     * companyKey, and failures are only logged.
     */
    private void sendBeaconsProximityReport(List<BeaconLog> logs) {
        if (logs == null || logs.isEmpty()) {
            return;
        }
        BeaconApiModel beacon = new BeaconApiModel();
        beacon.setBeaconsProximityLog(logs);
        apiRepository.reportBeaconsProximity(companyKey, beacon, new ApiRepository.ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
            }

            @Override
            public void onError(ApiException exception) {
                Timber.e(exception, "DESKORA-BEACON: sendBeaconsProximityReport - failed");
            }
        });
    }

    private void showProximityZoneInfo(Set<? extends ProximityZoneContext> proximityZoneContexts) {
        for(ProximityZoneContext context: proximityZoneContexts) {
            new StringBuilder().append("DESKORA-BEACON: Beacon found: ").append(context.getDeviceId()).append(" ")
                    .append(context.getTag());
        }
    }

    /**
     * Emits once after BEACONS_SCANNING_TIME_IN_SEC and reports the logs on the emitting thread;
     * errors are logged.
     */
    private void startBeaconsMonitoring() {
        beconsScanningTimerSubscription = beaconScannerManager.scanForSeconds(BEACONS_SCANNING_TIME_IN_SEC)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        beaconLogs -> {
                            beaconLogs.size();
                            sendBeaconsProximityReport(beaconLogs);
                        }, Timber::e);
    }

    private void stopBeaconsMonitoringTimer() {
        if (beconsScanningTimerSubscription != null && !beconsScanningTimerSubscription.isDisposed()) {
            beconsScanningTimerSubscription.dispose();
        }
    }

    /**
     * Must run before startProximityObserver, which uses the observer and zones built here.
     * Calling it again stops the previous observation and replaces credentials, zones and company
     * data.
     */
    public void init(String estimoteAppId,
                     String estimoteAppToken,
                     List<CompanyBeacon> companyBeacons,
                     Activity activity,
                     String companyKey) {
        App.getInstance().getAppComponent().inject(this);

        // Fields are written through INSTANCE, which is this same constant.
        INSTANCE.companyKey = companyKey;

        INSTANCE.companyBeacons = companyBeacons;
        stopProximityObserver();
        EstimoteCloudCredentials cloudCredentials =
                new EstimoteCloudCredentials(estimoteAppId, estimoteAppToken);
        Notification proximityObserverNotification = BeaconNotifications.buildObserverNotification(activity, webLocalizationService);
        // Built with secure monitoring and telemetry disabled, balanced power, and scanning in a
        // foreground service shown with the observer notification; observer errors are only
        // logged.
        proximityObserver =
            new ProximityObserverBuilder(appContext, cloudCredentials)
                    .onError(throwable -> {
                        Timber.e(throwable, "DESKORA-BEACON: Proximity observer error");
                        return null;
                    })
                    .withEstimoteSecureMonitoringDisabled()
                    .withTelemetryReportingDisabled()
                    .withBalancedPowerMode()
                    .withScannerInForegroundService(proximityObserverNotification)
                    .build();

        List<String> proximityZonesTags = getProximityZoneTags(companyBeacons);
        List<String> uuidList = getUuidList(companyBeacons);
        proximityZones = initProximityZones(proximityZonesTags);

        initBeaconManager(uuidList, activity);
    }

    /**
     * Runs the requirements check against the activity and starts observing only once every
     * requirement is met. Unmet requirements do nothing and errors are logged. The handler kept
     * here is what stopProximityObserver stops.
     */
    public void startProximityObserver(Activity activity) {
        RequirementsWizardFactory
                .createEstimoteRequirementsWizard()
                .fulfillRequirements(activity,
                        () -> {
                            proximityObserverHandler = proximityObserver.startObserving(proximityZones);
                            return null;
                        },
                        requirements -> null,
                        throwable -> {
                            Timber.e(throwable, "DESKORA-BEACON");
                            return null;
                        });

    }

    /**
     * Stops the ranging scan and disposes the pending timer subscription, so a scan in progress
     * produces no report.
     */
    public void stopBeaconsMonitoring() {
        if (beaconScannerManager != null) {
            beaconScannerManager.stopScanning();
        }
        stopBeaconsMonitoringTimer();
    }

    /**
     * Stops observation through the last handler. The reference is kept afterwards, so a second
     * call stops the same handler again.
     */
    public void stopProximityObserver() {
        if (proximityObserverHandler != null) {
            proximityObserverHandler.stop();
        }
    }
}
