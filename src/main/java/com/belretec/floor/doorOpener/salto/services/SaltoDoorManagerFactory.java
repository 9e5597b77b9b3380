/*
 * Builds SaltoDoorOpenerImpl objects for Dagger. The SaltoBleManager dependency is handed over as
 * a Lazy wrapper, so it is only built when the door opener first uses it. The NFC manager,
 * SharedPrefService and BleScanningRequirementsService are resolved as soon as get() runs.
 */
package com.belretec.floor.doorOpener.salto.services;

import com.belretec.floor.services.SharedPrefService;

import app.door.BleScanningRequirementsService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaltoDoorManagerFactory implements Factory<SaltoDoorOpenerImpl> {
  /**
   * Despite its name, this field supplies the SaltoBleManager. The other fields' names likewise
   * differ from the types they provide.
   */
  private final Provider<SaltoBleManager> credentials;

  private final Provider<SaltoNfcManager> lockRepository;

  private final Provider<SharedPrefService> settingsRepository;

  private final Provider<BleScanningRequirementsService> apiClient;

  public SaltoDoorManagerFactory(Provider<SaltoBleManager> credentials,
      Provider<SaltoNfcManager> lockRepository, Provider<SharedPrefService> settingsRepository,
      Provider<BleScanningRequirementsService> apiClient) {
    this.credentials = credentials;
    this.lockRepository = lockRepository;
    this.settingsRepository = settingsRepository;
    this.apiClient = apiClient;
  }

  @Override
  public SaltoDoorOpenerImpl get() {
    // DoubleCheck.lazy wraps the provider so the first get() on the Lazy creates the BLE manager
    // and later calls return that same instance. Each call here creates a fresh Lazy.
    return new SaltoDoorOpenerImpl(DoubleCheck.lazy(credentials), lockRepository.get(), settingsRepository.get(), apiClient.get());
  }

  public static Factory<SaltoDoorOpenerImpl> create(Provider<SaltoBleManager> credentials,
      Provider<SaltoNfcManager> lockRepository, Provider<SharedPrefService> settingsRepository,
      Provider<BleScanningRequirementsService> apiClient) {
    return new SaltoDoorManagerFactory(credentials, lockRepository, settingsRepository, apiClient);
  }
}
