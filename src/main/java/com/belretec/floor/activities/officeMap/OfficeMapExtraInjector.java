package com.belretec.floor.activities.officeMap;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

/**
 * Writes the presenter's dependency fields directly. Each static method sets one field, with the
 * parameters named as they stand.
 */
public final class OfficeMapExtraInjector implements MembersInjector<OfficeMapPresenter2> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(OfficeMapPresenter2 instance) {
  }

    public static void injectApiService(OfficeMapPresenter2 instance, CompanyDataRepository apiService) {
        instance.apiService = apiService;
    }

    public static void injectSessionService(OfficeMapPresenter2 instance, PhotoService sessionService) {
        instance.appStateService = sessionService;
    }

    public static void injectNavigator(OfficeMapPresenter2 instance, PoiBookingPolicy navigator) {
        instance.poiPermissions = navigator;
    }
}
