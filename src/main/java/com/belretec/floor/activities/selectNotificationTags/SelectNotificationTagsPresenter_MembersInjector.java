/*
 * Supplies static setters for the notification tags presenter's two repositories, each writing one
 * field of the given instance.
 */
package com.belretec.floor.activities.selectNotificationTags;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.NotificationTagRepository;

import dagger.MembersInjector;

public final class SelectNotificationTagsPresenter_MembersInjector implements MembersInjector<SelectNotificationTagsPresenter> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(SelectNotificationTagsPresenter instance) {
  }

  public static void injectNotificationTagRepository(SelectNotificationTagsPresenter instance,
      NotificationTagRepository notificationTagRepository) {
    instance.notificationTagRepository = notificationTagRepository;
  }

  public static void injectRepository(SelectNotificationTagsPresenter instance,
      CompanyDataRepository repository) {
    // The CompanyDataRepository is stored in the field simply named repository, separate from
    // notificationTagRepository.
    instance.repository = repository;
  }
}
