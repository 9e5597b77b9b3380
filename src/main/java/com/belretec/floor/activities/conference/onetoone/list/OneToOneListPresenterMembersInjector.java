/*
 * Sets the presenter's package-private apiService field from a provider. injectMembers fetches one
 * repository per call, and the static injectApiService does the plain assignment;
 * OneToOneListPresenterFactory also calls it after construction.
 */
package com.belretec.floor.activities.conference.onetoone.list;

import com.belretec.floor.api.CompanyDataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OneToOneListPresenterMembersInjector implements MembersInjector<OneToOneListPresenterImpl> {
  private final Provider<CompanyDataRepository> apiServiceProvider;

  public OneToOneListPresenterMembersInjector(Provider<CompanyDataRepository> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(OneToOneListPresenterImpl instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(OneToOneListPresenterImpl instance,
      CompanyDataRepository apiService) {
    instance.apiService = apiService;
  }
}
