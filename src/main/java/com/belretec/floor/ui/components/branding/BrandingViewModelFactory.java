/*
 * Dagger factory that builds a new BrandingViewModel on every get() call, resolving the company
 * settings DAO, the App and AppSettings from their providers at that moment. The static create
 * method only wraps the three providers; nothing is built until get() runs.
 */
package com.belretec.floor.ui.components.branding;

import com.belretec.floor.App;
import com.belretec.floor.dao.CompanySettingsDao;
import com.belretec.floor.services.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandingViewModelFactory implements Factory<BrandingViewModel> {
  private final Provider<CompanySettingsDao> daoProvider;

  private final Provider<App> appProvider;

  private final Provider<AppSettings> servicesProvider;

  public BrandingViewModelFactory(Provider<CompanySettingsDao> daoProvider,
      Provider<App> appProvider, Provider<AppSettings> servicesProvider) {
    this.daoProvider = daoProvider;
    this.appProvider = appProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public BrandingViewModel get() {
    // The argument order must match the BrandingViewModel constructor: DAO, then app, then
    // settings.
    return new BrandingViewModel(daoProvider.get(), appProvider.get(), servicesProvider.get());
  }

  public static Factory<BrandingViewModel> create(Provider<CompanySettingsDao> daoProvider,
      Provider<App> appProvider, Provider<AppSettings> servicesProvider) {
    return new BrandingViewModelFactory(daoProvider, appProvider, servicesProvider);
  }
}
