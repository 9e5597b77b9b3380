// Stand-in for the beacon vendor's proximity SDK (not served by any registry). No beacon radio is
// reached here: an observer starts and stops, and no zone is ever entered.
package com.estimote.proximity_sdk.api;

import android.app.Notification;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProximityObserverBuilder {
    private final Context context;
    private final EstimoteCloudCredentials credentials;
    private Function1<Throwable, Unit> onError = throwable -> Unit.INSTANCE;
    private Notification foregroundNotification;

    public ProximityObserverBuilder(Context context, EstimoteCloudCredentials credentials) {
        this.context = context;
        this.credentials = credentials;
    }

    public ProximityObserverBuilder onError(Function1<Throwable, Unit> onError) {
        this.onError = onError;
        return this;
    }

    public ProximityObserverBuilder withEstimoteSecureMonitoringDisabled() {
        return this;
    }

    public ProximityObserverBuilder withTelemetryReportingDisabled() {
        return this;
    }

    public ProximityObserverBuilder withBalancedPowerMode() {
        return this;
    }

    public ProximityObserverBuilder withScannerInForegroundService(Notification notification) {
        this.foregroundNotification = notification;
        return this;
    }

    public ProximityObserver build() {
        return zones -> {
            List<ProximityZone> observed = new ArrayList<>(zones);
            return observed::clear;
        };
    }
}
