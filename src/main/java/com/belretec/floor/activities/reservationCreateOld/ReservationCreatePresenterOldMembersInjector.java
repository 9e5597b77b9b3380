/*
 * Fills the injected fields of ReservationCreateOldPresenter. Each static method assigns one field
 * of the given instance directly, so those fields cannot be private. The methods are independent
 * of each other and can run in any order. injectMembers sets nothing, so a presenter reached only
 * through it keeps every one of these fields at its default.
 */
package com.belretec.floor.activities.reservationCreateOld;

import com.belretec.floor.activities.reservationCreate.helpers.FindFreeRequestFactory;
import com.belretec.floor.api.CompanyDataRepository;

import dagger.MembersInjector;

import app.equipment.DeskEquipmentMapper;
import guest.GuestCounter;
import app.images.AvatarLoader;
import app.poi.PoiRowMapper;
import app.reservation.DeskReservationHelper;
import app.policy.ServiceProvider;

public final class ReservationCreatePresenterOldMembersInjector implements MembersInjector<ReservationCreateOldPresenter> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ReservationCreateOldPresenter instance) {
  }

  /**
   * Overwrites any earlier value, and nothing checks the argument, so null is stored as null.
   */
  public static void injectGuestCarCalculator(ReservationCreateOldPresenter instance, GuestCounter guestCarCalculator) {
    instance.guestCarCalculator = guestCarCalculator;
  }

  public static void injectTimeService(ReservationCreateOldPresenter instance, AvatarLoader timeService) {
    instance.timeService = timeService;
  }

  public static void injectEquipmentMapper(ReservationCreateOldPresenter instance, DeskEquipmentMapper equipmentMapper) {
    instance.equipmentMapper = equipmentMapper;
  }

  /**
   * The argument type comes from the reservationCreate.helpers package, outside this one.
   */
  public static void injectDeskRequestFactory(ReservationCreateOldPresenter instance, FindFreeRequestFactory deskRequestFactory) {
    instance.deskRequestFactory = deskRequestFactory;
  }

  public static void injectReservationPermissionChecker(ReservationCreateOldPresenter instance, ServiceProvider reservationPermissionChecker) {
    instance.reservationPermissionChecker = reservationPermissionChecker;
  }

  public static void injectDeskSlotFilter(ReservationCreateOldPresenter instance, DeskReservationHelper deskSlotFilter) {
    instance.deskSlotFilter = deskSlotFilter;
  }

  /**
   * Like the other methods here, this assigns only and calls nothing on the repository.
   */
  public static void injectPoiDataRepository(ReservationCreateOldPresenter instance, CompanyDataRepository poiDataRepository) {
    instance.poiDataRepository = poiDataRepository;
  }

  public static void injectPoiFilterService(ReservationCreateOldPresenter instance, PoiRowMapper poiFilterService) {
    instance.poiFilterService = poiFilterService;
  }
}
