/*
 * Dagger MembersInjector for RegistrationWorker; its static helper writes a FloorRepository
 * straight into the worker's daoRepository field, while injectMembers assigns nothing.
 */
package com.belretec.floor.utils.azureNotifications;

import com.belretec.floor.dao.FloorRepository;

import dagger.MembersInjector;

public final class RegistrationWorkerMembersInjector implements MembersInjector<RegistrationWorker> {
  @Override
  public void injectMembers(RegistrationWorker instance) {
    // Members are injected through the static method below.
  }

  public static void injectDaoRepository(RegistrationWorker instance, FloorRepository daoRepository) {
    instance.daoRepository = daoRepository ;
  }

}
