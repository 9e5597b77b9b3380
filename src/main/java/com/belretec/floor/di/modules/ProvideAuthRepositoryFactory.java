/*
 * Dagger factory that builds the AuthService through ServicesModule.provideLoginService. It keeps
 * one provider for each dependency of that method: the ActivityHolder, Office365TokenManager,
 * TranslationService, ApiRepository, MagicLinkProcessor and AuthorizationManager. It resolves none
 * of them until get is called. Each get asks every provider for a value, passes the values to the
 * module in a fixed order, and rejects a null result.
 */
package com.belretec.floor.di.modules;

import auth.AuthService;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.holder.ActivityHolder;

import javax.inject.Provider;

public final class ProvideAuthRepositoryFactory implements Factory<AuthService> {
  private final ServicesModule module;

  /**
   * Field names do not match their types (configProvider yields an ActivityHolder,
   * authStoreProvider an AuthorizationManager). The type, not the name, decides which argument
   * slot each field fills.
   */
  private final Provider<ActivityHolder> configProvider;

  private final Provider<Office365TokenManager> authorizationProvider;

  private final Provider<TranslationService> serviceProvider;

  private final Provider<ApiRepository> apiProvider;

  private final Provider<MagicLinkProcessor> serviceGatewayProvider;

  private final Provider<AuthorizationManager> authStoreProvider;

  public ProvideAuthRepositoryFactory(ServicesModule module,
      Provider<ActivityHolder> configProvider,
      Provider<Office365TokenManager> authorizationProvider,
      Provider<TranslationService> serviceProvider, Provider<ApiRepository> apiProvider,
      Provider<MagicLinkProcessor> serviceGatewayProvider,
      Provider<AuthorizationManager> authStoreProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.authorizationProvider = authorizationProvider;
    this.serviceProvider = serviceProvider;
    this.apiProvider = apiProvider;
    this.serviceGatewayProvider = serviceGatewayProvider;
    this.authStoreProvider = authStoreProvider;
  }

  @Override
  public AuthService get() {
    // Values are fetched left to right in the parameter order of provideLoginService, so a
    // reordered signature must be matched here. A null result throws NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(module.provideLoginService(configProvider.get(), authorizationProvider.get(), serviceProvider.get(), apiProvider.get(), serviceGatewayProvider.get(), authStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthService> create(ServicesModule module,
      Provider<ActivityHolder> configProvider,
      Provider<Office365TokenManager> authorizationProvider,
      Provider<TranslationService> serviceProvider, Provider<ApiRepository> apiProvider,
      Provider<MagicLinkProcessor> serviceGatewayProvider,
      Provider<AuthorizationManager> authStoreProvider) {
    return new ProvideAuthRepositoryFactory(module, configProvider, authorizationProvider, serviceProvider, apiProvider, serviceGatewayProvider, authStoreProvider);
  }
}
