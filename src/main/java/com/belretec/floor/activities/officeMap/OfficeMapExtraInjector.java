/*
 * Sets the presenter's repository, photo service and POI booking policy fields, each through its
 * own static method that writes the field directly. injectMembers changes nothing, so those fields
 * stay unset unless the static methods are called.
 */
package com.belretec.floor.activities.officeMap;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

public final class OfficeMapExtraInjector implements MembersInjector<OfficeMapPresenterImpl> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(OfficeMapPresenterImpl instance) {
  }

    public static void injectApiService(OfficeMapPresenterImpl instance, CompanyDataRepository apiService) {
        instance.apiService = apiService;
    }

    public static void injectAppStateService(OfficeMapPresenterImpl instance, PhotoService appStateService) {
        instance.appStateService = appStateService;
    }

    public static void injectPoiPermissions(OfficeMapPresenterImpl instance, PoiBookingPolicy poiPermissions) {
        instance.poiPermissions = poiPermissions;
    }
}
