/*
 * Assigns the four @Inject fields of an existing MagicLinkProcessorImpl. injectMembers pulls one
 * value from each provider and sets it through the static inject methods.
 * MagicLinkProcessorImplFactory also calls those methods directly after constructing a processor.
 * The fields are package-private, which lets this class in the same package write them.
 */
package com.belretec.floor.services;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.security.RsaMessageDecryptor;

import keys.KeyProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MagicLinkProcessorImplMembersInjector implements MembersInjector<MagicLinkProcessorImpl> {
  private final Provider<ApiRepository> apiServiceProvider;
  private final Provider<FloorRepository> userDaoProvider;
  private final Provider<RsaMessageDecryptor> encryptorProvider;
  private final Provider<KeyProvider> publicKeyProviderProvider;

  /**
   * The parameter order differs from the factory's: here the API repository comes first, then the
   * repository, decryptor and key provider.
   */
  public MagicLinkProcessorImplMembersInjector(Provider<ApiRepository> apiServiceProvider,
      Provider<FloorRepository> userDaoProvider, Provider<RsaMessageDecryptor> encryptorProvider,
      Provider<KeyProvider> publicKeyProviderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userDaoProvider = userDaoProvider;
    this.encryptorProvider = encryptorProvider;
    this.publicKeyProviderProvider = publicKeyProviderProvider;
  }

  @Override
  public void injectMembers(MagicLinkProcessorImpl instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectEncryptor(instance, encryptorProvider.get());
    injectPublicKeyProvider(instance, publicKeyProviderProvider.get());
  }

  /**
   * Each static method performs a single field assignment with no null check.
   */
  public static void injectApiService(MagicLinkProcessorImpl instance,
      ApiRepository apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserDao(MagicLinkProcessorImpl instance, FloorRepository userDao) {
    instance.userDao = userDao;
  }

  public static void injectEncryptor(MagicLinkProcessorImpl instance, RsaMessageDecryptor encryptor
  ) {
    instance.encryptor = encryptor;
  }

  public static void injectPublicKeyProvider(MagicLinkProcessorImpl instance,
      KeyProvider publicKeyProvider) {
    instance.publicKeyProvider = publicKeyProvider;
  }
}
