/*
 * Supplies the ApiUrlProvider by reading AppSettings from serviceProvider on each get() and
 * passing the settings to AppModule.provideApiUrlProvider. A null result becomes a
 * NullPointerException.
 */
package com.belretec.floor;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.services.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiFromServiceFactory implements Factory<ApiUrlProvider> {
  private final AppModule module;

  private final Provider<AppSettings> serviceProvider;

  public ApiFromServiceFactory(AppModule module, Provider<AppSettings> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiUrlProvider get() {
    // Settings are fetched per call rather than at construction, so each result is built from
    // whatever the provider returns at that moment.
    return Preconditions.checkNotNull(module.provideApiUrlProvider(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiUrlProvider> create(AppModule module,
      Provider<AppSettings> serviceProvider) {
    return new ApiFromServiceFactory(module, serviceProvider);
  }
}
