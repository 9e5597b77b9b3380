/*
 * Sets the context, the VehicleSharingRepository and the ApiExceptionMapper, held in the field
 * apiThrowableHandler, on a VehicleSharingPresenter that already exists. The constructor or create
 * keeps one provider per field. injectMembers draws one value from each provider per call and
 * writes it through the matching static injector. That injector can also be called on its own when
 * a value is at hand.
 */
package com.belretec.floor.activities.vehicleSharing;

import android.content.Context;

import com.belretec.floor.api.ApiExceptionMapper;
import com.belretec.floor.api.VehicleSharingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleSharingPresenter_MembersInjector implements MembersInjector<VehicleSharingPresenter> {
  @Override
  public void injectMembers(VehicleSharingPresenter instance) {
    // Written in this order, with each provider asked once per call.
    injectContext(instance, contextProvider.get());
    injectVehicleSharingRepository(instance, vehicleSharingRepositoryProvider.get());
    injectApiThrowableHandler(instance, apiThrowableHandlerProvider.get());
  }

  private final Provider<Context> contextProvider;

  private final Provider<VehicleSharingRepository> vehicleSharingRepositoryProvider;

  private final Provider<ApiExceptionMapper> apiThrowableHandlerProvider;

  public VehicleSharingPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<VehicleSharingRepository> vehicleSharingRepositoryProvider,
      Provider<ApiExceptionMapper> apiThrowableHandlerProvider) {
    this.contextProvider = contextProvider;
    this.vehicleSharingRepositoryProvider = vehicleSharingRepositoryProvider;
    this.apiThrowableHandlerProvider = apiThrowableHandlerProvider;
  }

  public static MembersInjector<VehicleSharingPresenter> create(
      Provider<Context> contextProvider,
      Provider<VehicleSharingRepository> vehicleSharingRepositoryProvider,
      Provider<ApiExceptionMapper> apiThrowableHandlerProvider) {
    return new VehicleSharingPresenter_MembersInjector(contextProvider, vehicleSharingRepositoryProvider, apiThrowableHandlerProvider);
  }

  /**
   * These writes happen after the presenter is constructed, so none of the three fields can be
   * read in its constructor; they hold values only once injectMembers or these methods have run.
   */
  public static void injectContext(VehicleSharingPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectVehicleSharingRepository(VehicleSharingPresenter instance,
      VehicleSharingRepository vehicleSharingRepository) {
    instance.vehicleSharingRepository = vehicleSharingRepository;
  }

  public static void injectApiThrowableHandler(VehicleSharingPresenter instance,
      ApiExceptionMapper apiThrowableHandler) {
    instance.apiThrowableHandler = apiThrowableHandler;
  }
}
