/*
 * Sets the presenter's API repository after construction, fetching it from the provider on each
 * injectMembers call. injectApi lets callers assign a repository they already hold.
 */
package com.belretec.floor.activities.roomRating;

import com.belretec.floor.api.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomRatingPresenterImpl_MembersInjector implements MembersInjector<RoomRatingPresenterImpl> {
  private final Provider<ApiRepository> apiProvider;

  public RoomRatingPresenterImpl_MembersInjector(Provider<ApiRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(RoomRatingPresenterImpl instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(RoomRatingPresenterImpl instance, ApiRepository api) {
    instance.api = api;
  }
}
