/*
 * Builds a LoadingPresenterImpl for Dagger. Each get() call pulls a view, a ConsentRepository, an
 * AccountManager and the App from four providers and passes them to the constructor through
 * newInstance, so every call creates a new presenter. The field-injected companyDataRepository,
 * doorOpenerService, saltoService and cardService are not set here; filling them is the job of
 * LoadingPresenter_MembersInjector.
 */
package com.belretec.floor.activities.loading;

import android.accounts.AccountManager;

import com.belretec.floor.App;

import consent.network.ConsentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingPresenter_Factory implements Factory<LoadingPresenterImpl> {
  private final Provider<LoadingView> viewProvider;
  private final Provider<ConsentRepository> localizationServiceProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<App> appProvider;

  public LoadingPresenter_Factory(Provider<LoadingView> viewProvider, Provider<ConsentRepository> localizationServiceProvider, Provider<AccountManager> accountManagerProvider, Provider<App> appProvider) {
    this.viewProvider = viewProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LoadingPresenterImpl get() {
    return newInstance(viewProvider.get(), localizationServiceProvider.get(), accountManagerProvider.get(), appProvider.get());
  }

  public static LoadingPresenterImpl newInstance(LoadingView view, ConsentRepository localizationService, AccountManager accountManager, App app) {
    return new LoadingPresenterImpl(view, localizationService, accountManager, app);
  }
}
