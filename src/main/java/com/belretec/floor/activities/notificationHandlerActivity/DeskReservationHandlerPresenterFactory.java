/*
 * Dagger factory that creates a DeskReservationHandlerPresenter from a NotificationHandlerView and
 * a CompanyDataRepository. It either reads them from stored providers in get() or takes ready
 * values in newInstance.
 */
package com.belretec.floor.activities.notificationHandlerActivity;

import com.belretec.floor.api.CompanyDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeskReservationHandlerPresenterFactory implements Factory<DeskReservationHandlerPresenter> {
  @Override
  public DeskReservationHandlerPresenter get() {
    // Reads both providers on every call and returns a new presenter, so no instance is reused
    // between calls.
    return new DeskReservationHandlerPresenter(view.get(), companyDataRepository.get());
  }

  private final Provider<NotificationHandlerView> view;

  private final Provider<CompanyDataRepository> companyDataRepository;

  public DeskReservationHandlerPresenterFactory(Provider<NotificationHandlerView> view,
      Provider<CompanyDataRepository> companyDataRepository) {
    this.view = view;
    this.companyDataRepository = companyDataRepository;
  }

  /**
   * Does the same construction without providers, for callers that already hold both objects.
   */
  public static DeskReservationHandlerPresenter newInstance(
      NotificationHandlerView view, CompanyDataRepository companyDataRepository) {
    return new DeskReservationHandlerPresenter(view, companyDataRepository);
  }
}
