/*
 * Sets the helper, image and repository collaborators of an existing BaseReservationPresenter by
 * direct field assignment, with one static method per field. Each method overwrites whatever the
 * field held and does no null check. The methods are independent, so they can be called in any
 * order. The presenter is never constructed here, and none of its methods are called.
 */
package com.belretec.floor.activities.reservationCreate;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

import deskslot.DeskSlotHelper;
import app.equipment.DeskEquipmentMapper;
import app.poi.PoiRowMapper;
import com.belretec.floor.activities.reservationCreate.helpers.FindFreeRequestFactory;
import properties.PropertyHelper;

public final class BaseReservationPresenter_MembersInjector implements MembersInjector<BaseReservationPresenter> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(BaseReservationPresenter instance) {
  }

  public static void injectAmenitiesHelper(BaseReservationPresenter instance,
      PoiRowMapper amenitiesHelper) {
    instance.amenitiesHelper = amenitiesHelper;
  }

  public static void injectDeskSlotHelper(BaseReservationPresenter instance,
      DeskSlotHelper deskSlotHelper) {
    instance.deskSlotHelper = deskSlotHelper;
  }

  public static void injectFreePoiHelper(BaseReservationPresenter instance,
      FindFreeRequestFactory freePoiHelper) {
    instance.freePoiHelper = freePoiHelper;
  }

  public static void injectGlideService(BaseReservationPresenter instance,
      PhotoService glideService) {
    instance.glideService = glideService;
  }

  public static void injectPoiEquipmentHelper(BaseReservationPresenter instance,
      DeskEquipmentMapper poiEquipmentHelper) {
    instance.poiEquipmentHelper = poiEquipmentHelper;
  }

  public static void injectPoiPropertyHelper(BaseReservationPresenter instance,
      PropertyHelper poiPropertyHelper) {
    instance.poiPropertyHelper = poiPropertyHelper;
  }

  public static void injectRepository(BaseReservationPresenter instance,
      CompanyDataRepository repository) {
    instance.repository = repository;
  }
}
