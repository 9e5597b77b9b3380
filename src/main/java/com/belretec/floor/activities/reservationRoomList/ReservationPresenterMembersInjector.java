/*
 * Sets five collaborators on ReservationRoomListPresenter: a row mapper, a photo service, an
 * equipment mapper, a property helper and a data repository. The static inject methods do the
 * assignments, and each one writes a single field.
 */
package com.belretec.floor.activities.reservationRoomList;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.services.PhotoService;
import app.equipment.DeskEquipmentMapper;
import app.poi.PoiRowMapper;
import properties.PropertyHelper;

import dagger.MembersInjector;

/**
 * Each method writes one presenter field directly, so those fields must stay visible to this
 * package.
 */
public final class ReservationPresenterMembersInjector implements MembersInjector<ReservationRoomListPresenter> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ReservationRoomListPresenter instance) {
  }

  public static void injectTimeSlotHelper(ReservationRoomListPresenter instance,
      PoiRowMapper timeSlotHelper) {
    // The field named timeSlotHelper holds a PoiRowMapper; code that uses it works through that
    // type.
    instance.timeSlotHelper = timeSlotHelper;
  }

  public static void injectLocalizationService(ReservationRoomListPresenter instance, PhotoService localizationService) {
    // The field named localizationService holds a PhotoService instance.
    instance.localizationService = localizationService;
  }

  public static void injectEquipmentHelper(ReservationRoomListPresenter instance,
      DeskEquipmentMapper equipmentHelper) {
    instance.equipmentHelper = equipmentHelper;
  }

  public static void injectPropertyHelper(ReservationRoomListPresenter instance, PropertyHelper propertyHelper) {
    instance.propertyHelper = propertyHelper;
  }

  /**
   * The data repository is stored as given; any method of the presenter that reads it depends on
   * this call having run.
   */
  public static void injectDataService(ReservationRoomListPresenter instance, CompanyDataRepository dataService) {
    instance.dataService = dataService;
  }
}
