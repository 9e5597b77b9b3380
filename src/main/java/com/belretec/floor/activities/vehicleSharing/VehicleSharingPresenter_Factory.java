/*
 * Builds VehicleSharingPresenter objects for Dagger; get asks the view provider for a view and
 * constructs a new presenter on every call.
 */
package com.belretec.floor.activities.vehicleSharing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleSharingPresenter_Factory implements Factory<VehicleSharingPresenter> {
  private final Provider<VehicleSharingView> viewProvider;

  public VehicleSharingPresenter_Factory(Provider<VehicleSharingView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VehicleSharingPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static VehicleSharingPresenter_Factory create(Provider<VehicleSharingView> viewProvider) {
    return new VehicleSharingPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter from a view already at hand, bypassing any provider; no injected fields are
   * set here.
   */
  public static VehicleSharingPresenter newInstance(VehicleSharingView view) {
    return new VehicleSharingPresenter(view);
  }
}
