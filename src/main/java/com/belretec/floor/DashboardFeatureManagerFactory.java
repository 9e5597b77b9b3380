/*
 * Assembles the DashboardFeatureManager from AppSettings, a PermissionChecker and a
 * BookingFeatureManager via AppModule.provideDashboardFeatureManager. All three providers are
 * asked anew on each get, in that order, and their values go straight to the module; the factory
 * stores only the providers and the module.
 */
package com.belretec.floor;

import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.BookingFeatureManager;
import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.DashboardFeatureManager;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.PermissionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardFeatureManagerFactory implements Factory<DashboardFeatureManager> {
  private final AppModule module;

  private final Provider<AppSettings> servicesProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Supplies the BookingFeatureManager, itself resolved through the graph and passed last.
   */
  private final Provider<BookingFeatureManager> bookingManagerProvider;

  public DashboardFeatureManagerFactory(
      AppModule module,
      Provider<AppSettings> servicesProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<BookingFeatureManager> bookingManagerProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.bookingManagerProvider = bookingManagerProvider;
  }

  @Override
  public DashboardFeatureManager get() {
    // If the module returns null this throws NullPointerException with the message below instead
    // of handing callers an unusable manager.
    return Preconditions.checkNotNull(
        module.provideDashboardFeatureManager(servicesProvider.get(), permissionCheckerProvider.get(), bookingManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the providers are stored unchecked.
   */
  public static Factory<DashboardFeatureManager> create(
      AppModule module,
      Provider<AppSettings> servicesProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<BookingFeatureManager> bookingManagerProvider) {
    return new DashboardFeatureManagerFactory(module, servicesProvider, permissionCheckerProvider, bookingManagerProvider);
  }
}
