/*
 * Supplies ServiceProvider by passing a PermissionChecker to AppModule.provideFeatureHelper on
 * each get call.
 */
package com.belretec.floor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.policy.ServiceProvider;

import javax.inject.Provider;

import com.belretec.floor.services.PermissionChecker;

public final class ServiceProviderFactory implements Factory<ServiceProvider> {
  private final AppModule module;

  /**
   * Supplies the PermissionChecker handed to the module.
   */
  private final Provider<PermissionChecker> servicesProvider;

  public ServiceProviderFactory(AppModule module, Provider<PermissionChecker> servicesProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public ServiceProvider get() {
    // The checker is fetched afresh each call; a null result from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFeatureHelper(servicesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceProvider> create(
      AppModule module, Provider<PermissionChecker> servicesProvider) {
    return new ServiceProviderFactory(module, servicesProvider);
  }
}
