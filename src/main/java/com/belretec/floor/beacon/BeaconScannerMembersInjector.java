/*
 * Dagger members injector that fills BeaconScannerManager's TranslationService field, asking the
 * provider once per injectMembers call.
 */
package com.belretec.floor.beacon;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeaconScannerMembersInjector implements MembersInjector<BeaconScannerManager> {

    private final Provider<TranslationService> webLocalizationServiceProvider;

    public BeaconScannerMembersInjector(Provider<TranslationService> webLocalizationServiceProvider) {
        this.webLocalizationServiceProvider = webLocalizationServiceProvider;
    }

    @Override
    public void injectMembers(BeaconScannerManager beaconScannerManager) {
        injectWebLocalizationService(beaconScannerManager, webLocalizationServiceProvider.get());
    }

    /**
     * Static form for direct use. It writes the package-visible field, so it must sit in the
     * manager's package.
     */
    public static void injectWebLocalizationService(BeaconScannerManager beaconScannerManager, TranslationService webLocalizationService) {
        beaconScannerManager.webLocalizationService = webLocalizationService;
    }

}
