/*
 * Produces a CustomApiClient by passing an ApiUrlProvider and AppSettings to
 * AppModule.provideCustomApiClient. The URL provider is resolved before the settings on every get,
 * and neither is kept between calls.
 */
package com.belretec.floor;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.clients.CustomApiClient;
import com.belretec.floor.services.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomApiClientFactory implements Factory<CustomApiClient> {
  private final AppModule module;

  /**
   * Source of the ApiUrlProvider, the module's first argument.
   */
  private final Provider<ApiUrlProvider> apiProvider;

  private final Provider<AppSettings> servicesProvider;

  public CustomApiClientFactory(
      AppModule module,
      Provider<ApiUrlProvider> apiProvider,
      Provider<AppSettings> servicesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public CustomApiClient get() {
    // A null client from the module becomes a NullPointerException carrying the message below, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.provideCustomApiClient(apiProvider.get(), servicesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomApiClient> create(
      AppModule module, Provider<ApiUrlProvider> apiProvider, Provider<AppSettings> servicesProvider) {
    return new CustomApiClientFactory(module, apiProvider, servicesProvider);
  }
}
