/*
 * Writes the presenter, the TranslationService and the ActivityNavigator straight into fields of a
 * DeskReservationNotificationHandlerActivity, with one static method per field.
 */
package com.belretec.floor.activities.notificationHandlerActivity;

import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class DeskReservationNotificationHandlerActivityMembersInjector implements MembersInjector<DeskReservationNotificationHandlerActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(DeskReservationNotificationHandlerActivity instance) {
  }

  /**
   * The parameter is the NotificationHandlerPresenter interface, so any implementation bound to
   * that interface can be set here.
   */
  public static void injectPresenter(DeskReservationNotificationHandlerActivity instance,
      NotificationHandlerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The TranslationService is stored in the field named webLocalizationService.
   */
  public static void injectWebLocalizationService(
      DeskReservationNotificationHandlerActivity instance, TranslationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }

  public static void injectNavigationService(DeskReservationNotificationHandlerActivity instance,
      ActivityNavigator navigationService) {
    instance.navigationService = navigationService;
  }
}
