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

/**
 * Field injection runs after the constructor, so the presenter's constructor must not read any of
 * these fields; each method writes one field and nothing else.
 */
public final class ReservationCreatePresenterOldMembersInjector implements MembersInjector<ReservationCreateOldPresenter> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ReservationCreateOldPresenter instance) {
  }

  public static void injectAnalytics(ReservationCreateOldPresenter instance, GuestCounter guestCarCalculator) {
    instance.guestCarCalculator = guestCarCalculator;
  }

  public static void injectApiService(ReservationCreateOldPresenter instance, AvatarLoader timeService) {
    instance.timeService = timeService;
  }

  public static void injectPoiRepository(ReservationCreateOldPresenter instance, DeskEquipmentMapper equipmentMapper) {
    instance.equipmentMapper = equipmentMapper;
  }

  public static void injectBrandingProvider(ReservationCreateOldPresenter instance, FindFreeRequestFactory deskRequestFactory) {
    instance.deskRequestFactory = deskRequestFactory;
  }

  /**
   * Whatever the method name, the field written is the one assigned below; the parameter name
   * matches that field.
   */
  public static void injectHelper(ReservationCreateOldPresenter instance, ServiceProvider reservationPermissionChecker) {
    instance.reservationPermissionChecker = reservationPermissionChecker;
  }

  public static void injectNetworkClient(ReservationCreateOldPresenter instance, DeskReservationHelper deskSlotFilter) {
    instance.deskSlotFilter = deskSlotFilter;
  }

  public static void injectPreferences(ReservationCreateOldPresenter instance, CompanyDataRepository poiDataRepository) {
    instance.poiDataRepository = poiDataRepository;
  }

  public static void injectSessionManager(ReservationCreateOldPresenter instance, PoiRowMapper poiFilterService) {
    instance.poiFilterService = poiFilterService;
  }
}
