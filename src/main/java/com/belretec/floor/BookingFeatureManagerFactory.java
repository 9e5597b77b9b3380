/*
 * Produces the BookingFeatureManager by fetching a PermissionChecker and passing it to
 * AppModule.provideBookingFeatureManager. It throws NullPointerException if the module returns
 * null.
 */
package com.belretec.floor;

import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.BookingFeatureManager;
import com.belretec.floor.services.PermissionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFeatureManagerFactory implements Factory<BookingFeatureManager> {
  private final AppModule module;

  /**
   * Supplies the PermissionChecker, the only argument passed to provideBookingFeatureManager.
   */
  private final Provider<PermissionChecker> bookingServiceProvider;

  public BookingFeatureManagerFactory(AppModule module,
      Provider<PermissionChecker> bookingServiceProvider) {
    this.module = module;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  @Override
  public BookingFeatureManager get() {
    // The provider is asked again on every call, so whether managers share one checker depends on
    // how that provider is bound, not on this class.
    return Preconditions.checkNotNull(module.provideBookingFeatureManager(bookingServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingFeatureManager> create(AppModule module,
      Provider<PermissionChecker> bookingServiceProvider) {
    return new BookingFeatureManagerFactory(module, bookingServiceProvider);
  }
}
