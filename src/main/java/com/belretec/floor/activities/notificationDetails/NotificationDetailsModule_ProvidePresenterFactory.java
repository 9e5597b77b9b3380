/*
 * Turns the module's providePresenter binding into a Factory; it keeps the module and a
 * NotificationDetailsPresenterImpl provider, and create only wraps the constructor.
 */
package com.belretec.floor.activities.notificationDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDetailsModule_ProvidePresenterFactory implements Factory<NotificationDetailsPresenter> {
  private final NotificationDetailsModule module;

  private final Provider<NotificationDetailsPresenterImpl> providerProxy;

  public NotificationDetailsModule_ProvidePresenterFactory(NotificationDetailsModule module,
      Provider<NotificationDetailsPresenterImpl> providerProxy) {
    this.module = module;
    this.providerProxy = providerProxy;
  }

  public static Factory<NotificationDetailsPresenter> create(
      NotificationDetailsModule module,
      Provider<NotificationDetailsPresenterImpl> providerProxy) {
    return new NotificationDetailsModule_ProvidePresenterFactory(module, providerProxy);
  }

  @Override
  public NotificationDetailsPresenter get() {
    // Takes one implementation from the provider and returns it through the module; a null result
    // throws a NullPointerException carrying the message below, and since providePresenter returns
    // its argument, only a null implementation can trigger it.
    return Preconditions.checkNotNull(module.providePresenter(providerProxy.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
