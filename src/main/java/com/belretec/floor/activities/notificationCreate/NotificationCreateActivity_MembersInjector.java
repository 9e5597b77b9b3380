/*
 * Offers static setters that place an AvatarLoader in avatarService and a
 * NotificationCreatePresenter in presenter on a NotificationCreateActivity; each writes only its
 * own field.
 */
package com.belretec.floor.activities.notificationCreate;

import app.images.AvatarLoader;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCreateActivity_MembersInjector implements MembersInjector<NotificationCreateActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(NotificationCreateActivity instance) {
  }

  // The AvatarLoader is stored under the field name avatarService.
  public static void injectAvatarService(NotificationCreateActivity instance,
      AvatarLoader avatarService) {
    instance.avatarService = avatarService;
  }

  public static void injectPresenter(NotificationCreateActivity instance,
      NotificationCreatePresenter presenter) {
    instance.presenter = presenter;
  }
}
