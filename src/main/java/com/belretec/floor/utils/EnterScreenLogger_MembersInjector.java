package com.belretec.floor.utils;

import com.belretec.floor.dao.FloorRepository;

import dagger.MembersInjector;

public final class EnterScreenLogger_MembersInjector implements MembersInjector<EnterScreenLogger> {
  /**
   * Writes the field directly, which is why userRepository in EnterScreenLogger cannot be private.
   */
  public static void injectUserRepository(EnterScreenLogger instance, FloorRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
