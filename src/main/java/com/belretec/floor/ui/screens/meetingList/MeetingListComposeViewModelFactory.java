package com.belretec.floor.ui.screens.meetingList;

import com.belretec.floor.api.FloorApiService;
import com.belretec.floor.dao.DaoRepository;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.services.WebLocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory creating a new MeetingListComposeViewModel per get(). Dependencies are resolved
 * from the providers only at that moment.
 */
public final class MeetingListComposeViewModelFactory implements Factory<MeetingListComposeViewModel> {
  private final Provider<FloorApiService> apiProvider;

  private final Provider<WebLocalizationService> sessionServiceProvider;

  /**
   * Provides the PermissionChecker. userDaoProvider provides the DaoRepository.
   */
  private final Provider<PermissionChecker> repositoryProvider;

  private final Provider<DaoRepository> userDaoProvider;

  public MeetingListComposeViewModelFactory(Provider<FloorApiService> apiProvider,
      Provider<WebLocalizationService> sessionServiceProvider,
      Provider<PermissionChecker> repositoryProvider, Provider<DaoRepository> userDaoProvider) {
    this.apiProvider = apiProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public MeetingListComposeViewModel get() {
    // Order must follow the view model constructor: API service, localization service, permission
    // checker, DAO repository.
    return new MeetingListComposeViewModel(apiProvider.get(), sessionServiceProvider.get(), repositoryProvider.get(), userDaoProvider.get());
  }

  public static Factory<MeetingListComposeViewModel> create(Provider<FloorApiService> apiProvider,
      Provider<WebLocalizationService> sessionServiceProvider,
      Provider<PermissionChecker> repositoryProvider, Provider<DaoRepository> userDaoProvider) {
    return new MeetingListComposeViewModelFactory(apiProvider, sessionServiceProvider, repositoryProvider, userDaoProvider);
  }
}
