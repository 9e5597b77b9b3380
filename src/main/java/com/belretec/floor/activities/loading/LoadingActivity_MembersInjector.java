/*
 * Sets the two injected fields of a LoadingActivity, logoService and presenter, from Dagger
 * providers. injectMembers takes one value from each provider on every call and passes it to the
 * matching static setter. The setters are public, so a component can also call them directly with
 * values it already has.
 */
package com.belretec.floor.activities.loading;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<PhotoService> logoServiceProvider;
  private final Provider<LoadingPresenter> presenterProvider;

  public LoadingActivity_MembersInjector(Provider<PhotoService> logoServiceProvider, Provider<LoadingPresenter> presenterProvider) {
    this.logoServiceProvider = logoServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    injectLogoService(instance, logoServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectLogoService(LoadingActivity instance, PhotoService logoService) {
    instance.logoService = logoService;
  }

  public static void injectPresenter(LoadingActivity instance, LoadingPresenter presenter) {
    instance.presenter = presenter;
  }
}
