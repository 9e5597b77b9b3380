/*
 * Dagger members injector that sets EnterScreenLogger's package-private userRepository field.
 * injectMembers resolves the provider on each call, and the static injectUserRepository assigns a
 * given repository directly.
 */
package com.belretec.floor.utils;

import com.belretec.floor.dao.FloorRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnterScreenLogger_MembersInjector implements MembersInjector<EnterScreenLogger> {
  private final Provider<FloorRepository> userRepositoryProvider;

  public EnterScreenLogger_MembersInjector(Provider<FloorRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(EnterScreenLogger instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(EnterScreenLogger instance, FloorRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
