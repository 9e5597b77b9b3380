package com.belretec.floor.activities.reservationRoomList;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.services.PhotoService;
import app.equipment.DeskEquipmentMapper;
import app.poi.PoiRowMapper;
import properties.PropertyHelper;

import dagger.MembersInjector;

/**
 * Each method writes one presenter field directly, so those fields must stay visible to this
 * package. The field set is the one named on the assignment line, not the one the method or
 * parameter name suggests.
 */
public final class ReservationPresenterMembersInjector implements MembersInjector<ReservationRoomListPresenter> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ReservationRoomListPresenter instance) {
  }

  public static void injectBrandingManager(ReservationRoomListPresenter instance,
      PoiRowMapper brandingManager) {
    instance.timeSlotHelper = brandingManager;
  }

  public static void injectService(ReservationRoomListPresenter instance, PhotoService service) {
    instance.localizationService = service;
  }

  public static void injectTracker(ReservationRoomListPresenter instance,
      DeskEquipmentMapper tracker) {
    instance.equipmentHelper = tracker;
  }

  public static void injectHelper(ReservationRoomListPresenter instance, PropertyHelper helper) {
    instance.propertyHelper = helper;
  }

  public static void injectApi(ReservationRoomListPresenter instance, CompanyDataRepository api) {
    instance.dataService = api;
  }
}
