package com.belretec.floor.activities.requestLocationActivity;

import com.belretec.floor.api.CompanyDataRepository;

import dagger.internal.Factory;

/**
 * Builds the presenter from its view and repository in constructor order; no further setup happens
 * here.
 */
public final class RequestLocationPresenter_Factory implements Factory<RequestLocationPresenter> {
  public static RequestLocationPresenter newRequestLocationPresenter(RequestLocationView view,
                                                                     CompanyDataRepository apiRepository) {
    return new RequestLocationPresenter(view, apiRepository);
  }
}
