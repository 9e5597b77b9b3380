package com.belretec.floor.activities.parkingReservation;

import com.belretec.floor.api.CompanyDataRepository;

import dagger.MembersInjector;

public final class ParkingReservationPresenterImpl_MembersInjector implements MembersInjector<ParkingReservationPresenterImpl> {
  public static void injectApiRepository(ParkingReservationPresenterImpl instance,
      CompanyDataRepository apiRepository) {
    // Despite the parameter name, this fills poiRepository, the source of company POIs.
    instance.poiRepository = apiRepository;
  }
}
