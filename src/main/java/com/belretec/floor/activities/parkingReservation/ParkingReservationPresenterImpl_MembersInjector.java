/*
 * Lets Dagger set the presenter's package-visible poiRepository field; injectApiRepository stores
 * the given CompanyDataRepository there.
 */
package com.belretec.floor.activities.parkingReservation;

import com.belretec.floor.api.CompanyDataRepository;

import dagger.MembersInjector;

public final class ParkingReservationPresenterImpl_MembersInjector implements MembersInjector<ParkingReservationPresenterImpl> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ParkingReservationPresenterImpl instance) {
  }

  public static void injectApiRepository(ParkingReservationPresenterImpl instance,
      CompanyDataRepository apiRepository) {
    instance.poiRepository = apiRepository;
  }
}
