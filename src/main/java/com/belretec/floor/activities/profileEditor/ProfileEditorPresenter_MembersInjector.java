/*
 * Dagger members injector that fills the seven @Inject fields of a ProfileEditorPresenter after it
 * is constructed. The constructor stores one provider for each field. injectMembers takes a value
 * from each provider and hands it to a static setter that assigns the presenter field directly.
 * The two door opener services are wrapped with DoubleCheck.lazy, so their providers are not
 * called until the presenter first calls get. Injection must finish before the presenter's
 * lifecycle methods run, because loading, saving and card updates read these fields.
 */
package com.belretec.floor.activities.profileEditor;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.services.SharedPrefService;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerBleUpdater;

import hid.DoorOpenerCallback;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * One provider per injected field, kept in the same order as the constructor parameters.
 */
public final class ProfileEditorPresenter_MembersInjector
    implements MembersInjector<ProfileEditorPresenter> {
  private final Provider<SharedPrefService> preferencesServiceProvider;
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<CompanyDataRepository> companyDataRepositoryProvider;
  private final Provider<DoorOpenerCallback> acsCardServiceProvider;
  private final Provider<DoorOpenerBleUpdater> bleDoorOpenerServiceProvider;
  private final Provider<BleScanningRequirementsService> scanningCheckerProvider;
  private final Provider<SaltoAcsController> saltoDoorOpenerServiceProvider;

  public ProfileEditorPresenter_MembersInjector(
      Provider<SharedPrefService> preferencesServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CompanyDataRepository> companyDataRepositoryProvider,
      Provider<DoorOpenerCallback> acsCardServiceProvider,
      Provider<DoorOpenerBleUpdater> bleDoorOpenerServiceProvider,
      Provider<BleScanningRequirementsService> scanningCheckerProvider,
      Provider<SaltoAcsController> saltoDoorOpenerServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.companyDataRepositoryProvider = companyDataRepositoryProvider;
    this.acsCardServiceProvider = acsCardServiceProvider;
    this.bleDoorOpenerServiceProvider = bleDoorOpenerServiceProvider;
    this.scanningCheckerProvider = scanningCheckerProvider;
    this.saltoDoorOpenerServiceProvider = saltoDoorOpenerServiceProvider;
  }

  /**
   * Meant to run once per presenter instance. Each non-lazy provider is called here, so those
   * dependencies are resolved at injection time rather than when first used.
   */
  @Override
  public void injectMembers(ProfileEditorPresenter instance) {
    injectPreferencesService(instance, preferencesServiceProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectCompanyDataRepository(instance, companyDataRepositoryProvider.get());
    injectAcsCardService(instance, acsCardServiceProvider.get());
    // DoubleCheck.lazy keeps the first result its provider returns, so repeated get calls in
    // updateDoorOpenerService reach the same updater instance.
    injectBleDoorOpenerService(instance, DoubleCheck.lazy(bleDoorOpenerServiceProvider));
    injectScanningChecker(instance, scanningCheckerProvider.get());
    injectSaltoDoorOpenerService(instance, DoubleCheck.lazy(saltoDoorOpenerServiceProvider));
  }

  /**
   * These static setters assign presenter fields from another class in the same package, so the
   * fields cannot be private.
   */
  public static void injectAppDatabase(ProfileEditorPresenter instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  /**
   * The parameter is named scanningChecker, but it is stored in scanningRequirementsChecker;
   * search by the field name when tracing it.
   */
  public static void injectScanningChecker(ProfileEditorPresenter instance,
      BleScanningRequirementsService scanningChecker) {
    instance.scanningRequirementsChecker = scanningChecker;
  }

  public static void injectBleDoorOpenerService(ProfileEditorPresenter instance,
      Lazy<DoorOpenerBleUpdater> bleDoorOpenerService) {
    instance.bleDoorOpenerServiceLazy = bleDoorOpenerService;
  }

  public static void injectAcsCardService(ProfileEditorPresenter instance,
      hid.DoorOpenerCallback acsCardService) {
    instance.acsCardService = acsCardService;
  }

  public static void injectCompanyDataRepository(ProfileEditorPresenter instance,
      CompanyDataRepository companyDataRepository) {
    instance.companyDataRepository = companyDataRepository;
  }

  public static void injectSaltoDoorOpenerService(ProfileEditorPresenter instance,
      Lazy<SaltoAcsController> saltoDoorOpenerService) {
    // Stores the Lazy wrapper itself, not a controller; updateAccessCards calls get on it each
    // time.
    instance.saltoDoorOpenerServiceLazy = saltoDoorOpenerService;
  }

  public static void injectPreferencesService(ProfileEditorPresenter instance,
      SharedPrefService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
