/*
 * Builds a NavigationCoordinator from ten navigation handlers, each supplied by its own Provider.
 * The static create method and the constructor only store the providers, and nothing is resolved
 * until get() runs. get() asks every provider once and passes the results by position to the
 * NavigationCoordinator constructor. Each get() call constructs a new coordinator, so whether
 * handlers are shared between coordinators depends on what the providers return.
 */
package com.belretec.floor.navigation;

import com.belretec.floor.navigation.handlers.BookingNavigationHandler;
import com.belretec.floor.navigation.handlers.OfficeNavigationHandler;
import com.belretec.floor.navigation.handlers.CanteenQrSurveysNavigator;
import com.belretec.floor.navigation.handlers.DashboardNavHandler;
import com.belretec.floor.navigation.handlers.EventNavigationHandler;
import com.belretec.floor.navigation.handlers.ExternalAppNavigator;
import com.belretec.floor.navigation.handlers.MeetingsNavigator;
import com.belretec.floor.navigation.handlers.ProfileNavHandler;
import com.belretec.floor.navigation.handlers.SocialNavigationHandler;
import com.belretec.floor.navigation.handlers.TestResultsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Field names do not match the handler types they carry: for example, dashboardHandlerProvider
 * holds SocialNavigationHandler and searchHandlerProvider holds DashboardNavHandler. When wiring
 * or reordering, go by the generic type and the position, not by the name.
 */
public final class NavigationCoordinatorFactory implements Factory<NavigationCoordinator> {
  private final Provider<ProfileNavHandler> accountHandlerProvider;

  private final Provider<BookingNavigationHandler> bookingHandlerProvider;

  private final Provider<MeetingsNavigator> calendarHandlerProvider;

  private final Provider<OfficeNavigationHandler> officeHandlerProvider;

  private final Provider<SocialNavigationHandler> dashboardHandlerProvider;

  private final Provider<EventNavigationHandler> reportHandlerProvider;

  private final Provider<DashboardNavHandler> searchHandlerProvider;

  private final Provider<CanteenQrSurveysNavigator> settingsHandlerProvider;

  private final Provider<TestResultsNavigator> profileHandlerProvider;

  private final Provider<ExternalAppNavigator> loginHandlerProvider;

  /**
   * Stores the providers without calling them, so building the factory never builds a handler. A
   * null provider is not checked here and would fail only later, inside get().
   */
  public NavigationCoordinatorFactory(Provider<ProfileNavHandler> accountHandlerProvider,
      Provider<BookingNavigationHandler> bookingHandlerProvider,
      Provider<MeetingsNavigator> calendarHandlerProvider,
      Provider<OfficeNavigationHandler> officeHandlerProvider,
      Provider<SocialNavigationHandler> dashboardHandlerProvider,
      Provider<EventNavigationHandler> reportHandlerProvider,
      Provider<DashboardNavHandler> searchHandlerProvider,
      Provider<CanteenQrSurveysNavigator> settingsHandlerProvider,
      Provider<TestResultsNavigator> profileHandlerProvider,
      Provider<ExternalAppNavigator> loginHandlerProvider) {
    this.accountHandlerProvider = accountHandlerProvider;
    this.bookingHandlerProvider = bookingHandlerProvider;
    this.calendarHandlerProvider = calendarHandlerProvider;
    this.officeHandlerProvider = officeHandlerProvider;
    this.dashboardHandlerProvider = dashboardHandlerProvider;
    this.reportHandlerProvider = reportHandlerProvider;
    this.searchHandlerProvider = searchHandlerProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.profileHandlerProvider = profileHandlerProvider;
    this.loginHandlerProvider = loginHandlerProvider;
  }

  /**
   * Returns a new factory over the same providers, taking them in exactly the constructor's order.
   */
  public static Factory<NavigationCoordinator> create(
      Provider<ProfileNavHandler> accountHandlerProvider,
      Provider<BookingNavigationHandler> bookingHandlerProvider,
      Provider<MeetingsNavigator> calendarHandlerProvider,
      Provider<OfficeNavigationHandler> officeHandlerProvider,
      Provider<SocialNavigationHandler> dashboardHandlerProvider,
      Provider<EventNavigationHandler> reportHandlerProvider,
      Provider<DashboardNavHandler> searchHandlerProvider,
      Provider<CanteenQrSurveysNavigator> settingsHandlerProvider,
      Provider<TestResultsNavigator> profileHandlerProvider,
      Provider<ExternalAppNavigator> loginHandlerProvider) {
    return new NavigationCoordinatorFactory(accountHandlerProvider, bookingHandlerProvider, calendarHandlerProvider, officeHandlerProvider, dashboardHandlerProvider, reportHandlerProvider, searchHandlerProvider, settingsHandlerProvider, profileHandlerProvider, loginHandlerProvider);
  }

  @Override
  public NavigationCoordinator get() {
    // The argument order must match the NavigationCoordinator constructor. The providers are read
    // left to right, from ProfileNavHandler first to ExternalAppNavigator last, and an exception
    // from any provider stops construction before the coordinator exists.
    return new NavigationCoordinator(accountHandlerProvider.get(), bookingHandlerProvider.get(), calendarHandlerProvider.get(), officeHandlerProvider.get(), dashboardHandlerProvider.get(), reportHandlerProvider.get(), searchHandlerProvider.get(), settingsHandlerProvider.get(), profileHandlerProvider.get(), loginHandlerProvider.get());
  }
}
