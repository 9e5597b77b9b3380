/*
 * Turns an OAuthApiClient into the NotificationTagRepository by passing it to
 * AppModule.provideOAuthService each time get() runs. It fails with NullPointerException on a null
 * result.
 */
package com.belretec.floor;

import com.belretec.floor.api.NotificationTagRepository;
import com.belretec.floor.api.clients.OAuthApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OAuthRepositoryFactory implements Factory<NotificationTagRepository> {
  private final AppModule module;

  /**
   * If this is backed by OAuthApiClientFactory, each repository request also resolves that
   * client's eight dependencies.
   */
  private final Provider<OAuthApiClient> oAuthClientProvider;

  public OAuthRepositoryFactory(AppModule module,
      Provider<OAuthApiClient> oAuthClientProvider) {
    this.module = module;
    this.oAuthClientProvider = oAuthClientProvider;
  }

  @Override
  public NotificationTagRepository get() {
    return Preconditions.checkNotNull(module.provideOAuthService(oAuthClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationTagRepository> create(AppModule module,
      Provider<OAuthApiClient> oAuthClientProvider) {
    return new OAuthRepositoryFactory(module, oAuthClientProvider);
  }
}
