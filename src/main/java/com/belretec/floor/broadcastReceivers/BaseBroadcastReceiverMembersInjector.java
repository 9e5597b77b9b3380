/*
 * Dagger members injector for BaseBroadcastReceiver. The constructor keeps one provider per
 * injected field, injectMembers pulls a fresh value from each provider and writes all four public
 * fields, and the static helpers write a single field from a supplied value. Because the parameter
 * type is BaseBroadcastReceiver, subclass instances are accepted as well.
 */
package com.belretec.floor.broadcastReceivers;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.services.TranslationService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseBroadcastReceiverMembersInjector implements MembersInjector<BaseBroadcastReceiver> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<FloorRepository> databaseDaoProvider;

  private final Provider<LocationHelper> syncServiceProvider;

  private final Provider<TranslationService> webLocalizationServiceProvider;

  public BaseBroadcastReceiverMembersInjector(Provider<ApiRepository> apiRepositoryProvider,
      Provider<FloorRepository> databaseDaoProvider, Provider<LocationHelper> syncServiceProvider,
      Provider<TranslationService> webLocalizationServiceProvider) {
    // Assertions are off unless the runtime enables them, so these checks may not run and a null
    // provider would surface only at its first get().
    assert apiRepositoryProvider != null;
    this.apiRepositoryProvider = apiRepositoryProvider;
    assert databaseDaoProvider != null;
    this.databaseDaoProvider = databaseDaoProvider;
    assert syncServiceProvider != null;
    this.syncServiceProvider = syncServiceProvider;
    assert webLocalizationServiceProvider != null;
    this.webLocalizationServiceProvider = webLocalizationServiceProvider;
  }

  @Override
  public void injectMembers(BaseBroadcastReceiver instance) {
    // Rejects null before any provider is called, so no dependency is created for an injection
    // that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, so a provider that throws leaves the fields after it
    // null.
    instance.apiRepository = apiRepositoryProvider.get();
    instance.databaseDao = databaseDaoProvider.get();
    instance.syncService = syncServiceProvider.get();
    instance.webLocalizationService = webLocalizationServiceProvider.get();
  }

  public static void injectApiRepository(
      BaseBroadcastReceiver instance, ApiRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }

  public static void injectDatabaseDao(
      BaseBroadcastReceiver instance, FloorRepository databaseDao) {
    instance.databaseDao = databaseDao;
  }

  public static void injectSyncService(
      BaseBroadcastReceiver instance, LocationHelper syncService) {
    instance.syncService = syncService;
  }

  public static void injectWebLocalizationService(
      BaseBroadcastReceiver instance, TranslationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
