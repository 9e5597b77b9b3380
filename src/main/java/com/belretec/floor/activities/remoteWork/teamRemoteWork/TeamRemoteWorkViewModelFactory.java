/*
 * Builds TeamRemoteWorkViewModel instances in two stages. First the constructor takes the company
 * data repository, the API repository and the floor repository. Then the base view model's
 * TranslationService and settings fields are set through BaseViewModelMembersInjector. create()
 * just stores the five providers, and none of them is queried until get().
 */
package com.belretec.floor.activities.remoteWork.teamRemoteWork;

import com.belretec.floor.activities.base.BaseViewModelMembersInjector;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.SharedPrefService;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamRemoteWorkViewModelFactory implements Factory<TeamRemoteWorkViewModel> {
  private final Provider<CompanyDataRepository> remoteWorkApi;

  private final Provider<ApiRepository> apiRepository;

  private final Provider<FloorRepository> remoteWorkDao;

  private final Provider<TranslationService> resourceProvider;

  private final Provider<SharedPrefService> sessionService;

  public TeamRemoteWorkViewModelFactory(Provider<CompanyDataRepository> remoteWorkApi,
      Provider<ApiRepository> apiRepository, Provider<FloorRepository> remoteWorkDao,
      Provider<TranslationService> resourceProvider,
      Provider<SharedPrefService> sessionService) {
    this.remoteWorkApi = remoteWorkApi;
    this.apiRepository = apiRepository;
    this.remoteWorkDao = remoteWorkDao;
    this.resourceProvider = resourceProvider;
    this.sessionService = sessionService;
  }

  @Override
  public TeamRemoteWorkViewModel get() {
    // Each provider is asked for one value per call, so each get() yields a new view model. The
    // injected fields are still unset while the constructor runs.
    TeamRemoteWorkViewModel instance = newInstance(remoteWorkApi.get(), apiRepository.get(), remoteWorkDao.get());
    BaseViewModelMembersInjector.injectWebLocalizationService(instance, resourceProvider.get());
    // The cast throws ClassCastException if the provider supplies a SharedPrefService that is not
    // an AppSettings.
    BaseViewModelMembersInjector.injectSharedPrefService(instance, (com.belretec.floor.services.AppSettings) sessionService.get());
    return instance;
  }

  public static Factory<TeamRemoteWorkViewModel> create(
      Provider<CompanyDataRepository> remoteWorkApi, Provider<ApiRepository> apiRepository,
      Provider<FloorRepository> remoteWorkDao, Provider<TranslationService> resourceProvider,
      Provider<SharedPrefService> sessionService) {
    return new TeamRemoteWorkViewModelFactory(remoteWorkApi, apiRepository, remoteWorkDao, resourceProvider, sessionService);
  }

  public static TeamRemoteWorkViewModel newInstance(CompanyDataRepository remoteWorkApi,
      ApiRepository apiRepository, FloorRepository remoteWorkDao) {
    // This method takes only the constructor dependencies, so callers using it directly must set
    // the translation and settings fields themselves.
    return new TeamRemoteWorkViewModel(remoteWorkApi, apiRepository, remoteWorkDao);
  }
}
