/*
 * Fills the presenter's five @Inject fields after it is constructed. Each field has its own
 * Provider, and injectMembers takes one value from each and hands it to a static setter. The
 * setters write the package-private fields directly, so this class has to stay in the presenter's
 * package, and those fields cannot be made private. The presenter's constructor uses none of these
 * fields, so injection can safely run after construction.
 */
package com.belretec.floor.activities.deviceSettings;

import android.content.Context;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerListener;

import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingsPresenter_MembersInjector implements MembersInjector<DeviceSettingsPresenterImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<BleScanningRequirementsService> scanRequirementsCheckerProvider;
    private final Provider<DoorOpenerListener> proximityDetectorProvider;
    private final Provider<NfcHelper> doorOpenerStateCheckerProvider;
    private final Provider<TranslationService> stringProviderProvider;

    public DeviceSettingsPresenter_MembersInjector(Provider<Context> contextProvider,
                                                   Provider<BleScanningRequirementsService> scanRequirementsCheckerProvider,
                                                   Provider<DoorOpenerListener> proximityDetectorProvider,
                                                   Provider<NfcHelper> doorOpenerStateCheckerProvider,
                                                   Provider<TranslationService> stringProviderProvider) {
        this.contextProvider = contextProvider;
        this.scanRequirementsCheckerProvider = scanRequirementsCheckerProvider;
        this.proximityDetectorProvider = proximityDetectorProvider;
        this.doorOpenerStateCheckerProvider = doorOpenerStateCheckerProvider;
        this.stringProviderProvider = stringProviderProvider;
    }

    /**
     * Each provider's get() is called once per injection, so whether presenters share an instance
     * depends on how each provider is scoped.
     */
    @Override
    public void injectMembers(DeviceSettingsPresenterImpl instance) {
        injectContext(instance, contextProvider.get());
        injectScanRequirementsChecker(instance, scanRequirementsCheckerProvider.get());
        injectProximityDetector(instance, proximityDetectorProvider.get());
        injectDoorOpenerStateChecker(instance, doorOpenerStateCheckerProvider.get());
        injectStringProvider(instance, stringProviderProvider.get());
    }

    /**
     * The static setters let a component inject one field on its own without building this
     * injector.
     */
    public static void injectContext(DeviceSettingsPresenterImpl instance, Context context) {
        instance.context = context;
    }

    public static void injectScanRequirementsChecker(DeviceSettingsPresenterImpl instance, BleScanningRequirementsService scanRequirementsChecker) {
        instance.scanRequirementsChecker = scanRequirementsChecker;
    }

    public static void injectProximityDetector(DeviceSettingsPresenterImpl instance, DoorOpenerListener proximityDetector) {
        instance.proximityDetector = proximityDetector;
    }

    public static void injectDoorOpenerStateChecker(DeviceSettingsPresenterImpl instance, NfcHelper doorOpenerStateChecker) {
        instance.doorOpenerStateChecker = doorOpenerStateChecker;
    }

    public static void injectStringProvider(DeviceSettingsPresenterImpl instance, TranslationService stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
