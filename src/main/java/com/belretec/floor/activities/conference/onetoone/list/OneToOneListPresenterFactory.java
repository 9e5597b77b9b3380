/*
 * Builds OneToOneListPresenterImpl for Dagger: the view goes in through the constructor, and the
 * repository is then set on the apiService field.
 */
package com.belretec.floor.activities.conference.onetoone.list;

import com.belretec.floor.api.CompanyDataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OneToOneListPresenterFactory implements Factory<OneToOneListPresenterImpl> {
  private final Provider<OneToOneListView> viewProvider;

  private final Provider<CompanyDataRepository> apiServiceProvider;

  public OneToOneListPresenterFactory(Provider<OneToOneListView> viewProvider,
      Provider<CompanyDataRepository> apiServiceProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OneToOneListPresenterImpl get() {
    // Field injection follows construction, so apiService is still null while the constructor
    // runs.
    OneToOneListPresenterImpl instance = newInstance(viewProvider.get());
    OneToOneListPresenterMembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  /**
   * Creates the presenter without its repository field; the caller must set apiService before any
   * load.
   */
  public static OneToOneListPresenterImpl newInstance(OneToOneListView view) {
    return new OneToOneListPresenterImpl(view);
  }
}
