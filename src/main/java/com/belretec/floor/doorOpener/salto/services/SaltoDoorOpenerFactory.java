/*
 * Builds SaltoAcsControllerImpl objects for Dagger from the shared-preferences service, an
 * NfcHelper and a SaltoDoorOpener. Each call to get() resolves the three providers once, in
 * constructor order.
 */
package com.belretec.floor.doorOpener.salto.services;

import com.belretec.floor.services.SharedPrefService;

import com.belretec.floor.doorOpener.NfcHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaltoDoorOpenerFactory implements Factory<SaltoAcsControllerImpl> {
  private final Provider<SharedPrefService> settingsRepository;

  /**
   * This field supplies the NfcHelper, not a controller; the field names do not match the types
   * they hold.
   */
  private final Provider<NfcHelper> doorOpenerController;

  private final Provider<SaltoDoorOpener> doorStateStore;

  public SaltoDoorOpenerFactory(Provider<SharedPrefService> settingsRepository,
      Provider<NfcHelper> doorOpenerController, Provider<SaltoDoorOpener> doorStateStore) {
    this.settingsRepository = settingsRepository;
    this.doorOpenerController = doorOpenerController;
    this.doorStateStore = doorStateStore;
  }

  @Override
  public SaltoAcsControllerImpl get() {
    // Argument order follows the SaltoAcsControllerImpl constructor: preferences, NFC helper, then
    // door opener.
    return new SaltoAcsControllerImpl(settingsRepository.get(), doorOpenerController.get(), doorStateStore.get());
  }

  public static Factory<SaltoAcsControllerImpl> create(
      Provider<SharedPrefService> settingsRepository, Provider<NfcHelper> doorOpenerController,
      Provider<SaltoDoorOpener> doorStateStore) {
    return new SaltoDoorOpenerFactory(settingsRepository, doorOpenerController, doorStateStore);
  }
}
