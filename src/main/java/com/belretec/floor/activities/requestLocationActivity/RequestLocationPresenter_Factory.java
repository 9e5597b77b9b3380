/*
 * Builds a RequestLocationPresenterImpl from a view and a CompanyDataRepository, each taken from
 * its Provider. get reads both providers on every call and returns a new presenter each time,
 * typed as the RequestLocationPresenter it implements. The static method builds one from plain
 * values without providers.
 */
package com.belretec.floor.activities.requestLocationActivity;

import com.belretec.floor.api.CompanyDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestLocationPresenter_Factory implements Factory<RequestLocationPresenter> {
  private final Provider<RequestLocationView> viewProvider;
  private final Provider<CompanyDataRepository> apiRepositoryProvider;

  public RequestLocationPresenter_Factory(Provider<RequestLocationView> viewProvider,
                                          Provider<CompanyDataRepository> apiRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public RequestLocationPresenter get() {
    return newRequestLocationPresenter(viewProvider.get(), apiRepositoryProvider.get());
  }

  public static RequestLocationPresenterImpl newRequestLocationPresenter(RequestLocationView view,
                                                                     CompanyDataRepository apiRepository) {
    return new RequestLocationPresenterImpl(view, apiRepository);
  }
}
