/*
 * Dagger factory that creates a MeetingListComposeViewModel from four providers: the API
 * repository, translation service, permission checker and floor repository, each resolved anew on
 * every get(). Several field names do not match the types they hold. The position in the
 * constructor call, not the name, decides which argument each provider fills.
 */
package com.belretec.floor.ui.screens.meetingList;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingListComposeViewModelFactory implements Factory<MeetingListComposeViewModel> {
  private final Provider<ApiRepository> apiProvider;

  private final Provider<TranslationService> sessionServiceProvider;

  /**
   * Provides the PermissionChecker. userDaoProvider provides the FloorRepository.
   */
  private final Provider<PermissionChecker> repositoryProvider;

  private final Provider<FloorRepository> userDaoProvider;

  public MeetingListComposeViewModelFactory(Provider<ApiRepository> apiProvider,
      Provider<TranslationService> sessionServiceProvider,
      Provider<PermissionChecker> repositoryProvider, Provider<FloorRepository> userDaoProvider) {
    this.apiProvider = apiProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public MeetingListComposeViewModel get() {
    // Each call returns a new instance. Java evaluates the provider get() calls left to right, in
    // argument order.
    return new MeetingListComposeViewModel(apiProvider.get(), sessionServiceProvider.get(), repositoryProvider.get(), userDaoProvider.get());
  }

  public static Factory<MeetingListComposeViewModel> create(Provider<ApiRepository> apiProvider,
      Provider<TranslationService> sessionServiceProvider,
      Provider<PermissionChecker> repositoryProvider, Provider<FloorRepository> userDaoProvider) {
    return new MeetingListComposeViewModelFactory(apiProvider, sessionServiceProvider, repositoryProvider, userDaoProvider);
  }
}
