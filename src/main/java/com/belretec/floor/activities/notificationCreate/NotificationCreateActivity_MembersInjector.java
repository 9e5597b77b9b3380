package com.belretec.floor.activities.notificationCreate;

import app.images.AvatarLoader;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCreateActivity_MembersInjector implements MembersInjector<NotificationCreateActivity> {
  public static void injectAvatarService(NotificationCreateActivity instance,
      AvatarLoader avatarService) {
    instance.avatarService = avatarService;
  }

  public static void injectPresenter(NotificationCreateActivity instance,
      NotificationCreatePresenter presenter) {
    instance.presenter = presenter;
  }
}
