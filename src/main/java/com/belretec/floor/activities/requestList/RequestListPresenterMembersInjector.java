/*
 * Injects RequestListPresenter's officeApi field: injectMembers takes one CompanyDataRepository
 * from the provider per call and assigns it to the presenter's package-private field through the
 * static injectOfficeApi.
 */
package com.belretec.floor.activities.requestList;

import com.belretec.floor.api.CompanyDataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RequestListPresenterMembersInjector implements MembersInjector<RequestListPresenter> {
  @Override
  public void injectMembers(RequestListPresenter instance) {
    injectOfficeApi(instance, officeApiProvider.get());
  }

  public static void injectOfficeApi(RequestListPresenter instance, CompanyDataRepository officeApi) {
    instance.officeApi = officeApi;
  }

  private final Provider<CompanyDataRepository> officeApiProvider;

  public RequestListPresenterMembersInjector(Provider<CompanyDataRepository> officeApiProvider) {
    this.officeApiProvider = officeApiProvider;
  }

}
