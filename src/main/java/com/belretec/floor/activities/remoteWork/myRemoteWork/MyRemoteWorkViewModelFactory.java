/*
 * Builds RemoteWorkViewModel instances in two stages. First the constructor receives the company
 * data repository and the floor repository. Then the base view model's TranslationService and
 * settings fields are filled through BaseViewModelMembersInjector. create() only wraps the
 * providers, and none of them is called until get().
 */
package com.belretec.floor.activities.remoteWork.myRemoteWork;

import com.belretec.floor.activities.base.BaseViewModelMembersInjector;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.SharedPrefService;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRemoteWorkViewModelFactory implements Factory<RemoteWorkViewModel> {
  private final Provider<CompanyDataRepository> remoteWorkApi;

  private final Provider<FloorRepository> remoteWorkDao;

  private final Provider<TranslationService> resourceProvider;

  private final Provider<SharedPrefService> sessionService;

  public MyRemoteWorkViewModelFactory(Provider<CompanyDataRepository> remoteWorkApi,
      Provider<FloorRepository> remoteWorkDao, Provider<TranslationService> resourceProvider,
      Provider<SharedPrefService> sessionService) {
    this.remoteWorkApi = remoteWorkApi;
    this.remoteWorkDao = remoteWorkDao;
    this.resourceProvider = resourceProvider;
    this.sessionService = sessionService;
  }

  @Override
  public RemoteWorkViewModel get() {
    // Each get() calls every provider once and returns a new view model. The fields are injected
    // after construction, so the constructor cannot rely on them.
    RemoteWorkViewModel instance = newInstance(remoteWorkApi.get(), remoteWorkDao.get());
    BaseViewModelMembersInjector.injectWebLocalizationService(instance, resourceProvider.get());
    // The cast throws ClassCastException if the provider supplies a SharedPrefService that is not
    // an AppSettings.
    BaseViewModelMembersInjector.injectSharedPrefService(instance, (com.belretec.floor.services.AppSettings) sessionService.get());
    return instance;
  }

  public static Factory<RemoteWorkViewModel> create(
      Provider<CompanyDataRepository> remoteWorkApi, Provider<FloorRepository> remoteWorkDao,
      Provider<TranslationService> resourceProvider,
      Provider<SharedPrefService> sessionService) {
    return new MyRemoteWorkViewModelFactory(remoteWorkApi, remoteWorkDao, resourceProvider, sessionService);
  }

  public static RemoteWorkViewModel newInstance(CompanyDataRepository remoteWorkApi,
      FloorRepository remoteWorkDao) {
    return new RemoteWorkViewModel(remoteWorkApi,remoteWorkDao);
  }
}
