package com.belretec.floor.services;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.security.RsaMessageDecryptor;

import keys.KeyProvider;

import dagger.MembersInjector;

/**
 * Writes package-private fields directly, which is why it must stay in the same package as
 * MagicLinkProcessorImpl.
 */
public final class MagicLinkProcessorImplMembersInjector implements MembersInjector<MagicLinkProcessorImpl> {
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
