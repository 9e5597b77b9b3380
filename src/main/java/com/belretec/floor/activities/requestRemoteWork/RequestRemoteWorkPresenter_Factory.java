package com.belretec.floor.activities.requestRemoteWork;

import com.belretec.floor.api.CompanyDataRepository;

import dagger.internal.Factory;

/**
 * Builds the presenter from its view and repository in constructor order; nothing else is set.
 */
public final class RequestRemoteWorkPresenter_Factory implements Factory<RequestRemoteWorkPresenter> {
  public static RequestRemoteWorkPresenter newRequestRemoteWorkPresenter(
      RequestRemoteWorkView view,
      CompanyDataRepository apiRepository) {
    return new RequestRemoteWorkPresenter(view, apiRepository);
  }
}
