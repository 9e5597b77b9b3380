/*
 * Creates a new RequestRemoteWorkPresenter from a view and a CompanyDataRepository on every call,
 * and holds no state.
 */
package com.belretec.floor.activities.requestRemoteWork;

import dagger.internal.Factory;
import com.belretec.floor.api.CompanyDataRepository;


public final class RequestRemoteWorkPresenter_Factory {
  public static RequestRemoteWorkPresenter newRequestRemoteWorkPresenter(
      RequestRemoteWorkView view,
      CompanyDataRepository apiRepository) {
    return new RequestRemoteWorkPresenter(view, apiRepository);
  }
}
