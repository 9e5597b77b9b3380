/*
 * Assigns three collaborators directly into ReservationCreatePresenter's fields. The field names
 * differ from the injected types: companyRepository receives an AvatarLoader and
 * reservationValidator a ServiceProvider. Nothing beyond the assignment is done to the instance.
 */
package com.belretec.floor.activities.reservationCreate;

import dagger.MembersInjector;

import guest.GuestCounter;
import app.images.AvatarLoader;
import app.policy.ServiceProvider;

public final class ReservationCreatePresenter_MembersInjector implements MembersInjector<ReservationCreatePresenter> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ReservationCreatePresenter instance) {
  }

  public static void injectCompanyRepository(ReservationCreatePresenter instance, AvatarLoader companyRepository) {
    instance.companyRepository = companyRepository;
  }

  public static void injectReservationValidator(ReservationCreatePresenter instance,
      ServiceProvider serviceProvider) {
    instance.reservationValidator = serviceProvider;
  }

  public static void injectGuestsCalculator(ReservationCreatePresenter instance, GuestCounter guestCounter) {
    instance.guestsCalculator = guestCounter;
  }
}
