/*
 * Fills the presenter and imageLoader fields of RequestDetailsActivity from two providers held
 * since construction. The static setters assign a field directly, so a field can be set without an
 * injector instance.
 */
package com.belretec.floor.activities.requestDetails;

import app.images.AvatarLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RequestDetailsActivity_MembersInjector implements MembersInjector<RequestDetailsActivity> {
  private final Provider<RequestDetailsPresenterImpl> presenterProvider;
  private final Provider<AvatarLoader> imageLoaderProvider;

  public RequestDetailsActivity_MembersInjector(Provider<RequestDetailsPresenterImpl> presenterProvider,
      Provider<AvatarLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(RequestDetailsActivity instance) {
    // Takes a value from each provider on every call; whether that value is shared depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(RequestDetailsActivity instance,
      RequestDetailsPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(RequestDetailsActivity instance, AvatarLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
