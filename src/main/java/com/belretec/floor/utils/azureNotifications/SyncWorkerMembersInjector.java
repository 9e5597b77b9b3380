/*
 * Dagger MembersInjector for NotificationEventSender whose two static helpers hand an
 * ApiRepository and a FloorRepository to the sender through its setters rather than by field
 * access; injectMembers itself leaves the instance unchanged.
 */
package com.belretec.floor.utils.azureNotifications;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;

import dagger.MembersInjector;

public final class SyncWorkerMembersInjector implements MembersInjector<NotificationEventSender> {
  @Override
  public void injectMembers(NotificationEventSender instance) {
    // Members are injected through the static methods below.
  }

  public static void injectApiRepository(NotificationEventSender instance, ApiRepository apiRepository) {
    instance.setApiRepository(apiRepository);
  }

  public static void injectDaoRepository(NotificationEventSender instance, FloorRepository daoRepository) {
    instance.setDaoRepository(daoRepository);
  }
}
