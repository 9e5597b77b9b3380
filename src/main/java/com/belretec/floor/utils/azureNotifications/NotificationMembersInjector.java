/*
 * Dagger MembersInjector for FloorMessagingService whose static helpers each write one dependency
 * straight into a field of the given instance: the repository, an AppSettings stored as
 * notificationIdStore and a TranslationService stored as notificationService. injectMembers itself
 * assigns nothing, so the fields are filled only when these helpers are called.
 */
package com.belretec.floor.utils.azureNotifications;

import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class NotificationMembersInjector implements MembersInjector<FloorMessagingService> {
  @Override
  public void injectMembers(FloorMessagingService instance) {
    // Members are injected through the static methods below.
  }

  public static void injectRepository(FloorMessagingService instance, FloorRepository repository) {
    instance.repository = repository;
  }

  public static void injectNotificationIdStore(FloorMessagingService instance, AppSettings notificationIdStore) {
    instance.notificationIdStore = notificationIdStore;
  }

  public static void injectNotificationService(FloorMessagingService instance, TranslationService notificationService) {
    instance.notificationService = notificationService;
  }

}
