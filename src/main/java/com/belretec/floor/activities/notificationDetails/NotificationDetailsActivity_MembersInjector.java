/*
 * Exposes static setters for NotificationDetailsActivity's presenter, which handles link opening
 * and replies, and its PhotoService imageLoader, which builds and loads the notification image.
 */
package com.belretec.floor.activities.notificationDetails;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDetailsActivity_MembersInjector implements MembersInjector<NotificationDetailsActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(NotificationDetailsActivity instance) {
  }

  public static void injectPresenter(NotificationDetailsActivity instance,
      NotificationDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  // Only sets the field; the activity uses it in loadImage, so it must be set before that runs.
  public static void injectImageLoader(NotificationDetailsActivity instance,
      PhotoService imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
