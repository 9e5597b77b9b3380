/*
 * Supplies a LocationServicesStatus from an sdk int and three implementation sources:
 * LocationServicesStatusApi18, Api23 and Api31. get() resolves only the Integer and hands all
 * three sources, uncalled, to ClientComponent.ClientComponentFacade.provideLocationServicesStatus.
 * This class never builds an implementation itself, so which ones get built depends on that
 * method. The result passes through e2.e_2.d before it is returned, and nothing is cached, so each
 * get() repeats the whole call.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;

import com.polidea.rxandroidble2.internal.util.LocationServicesStatus;
import com.polidea.rxandroidble2.internal.util.LocationServicesStatusApi18;
import com.polidea.rxandroidble2.internal.util.LocationServicesStatusApi23;
import com.polidea.rxandroidble2.internal.util.LocationServicesStatusApi31;

import f2.a_2;

@ScopeMetadata
@QualifierMetadata("bleshadow.javax.inject.Named")
@DaggerGenerated
public final class LocationServicesStatusFactory implements e2.c_2<LocationServicesStatus> {
  private final a_2<Integer> intProvider;

  private final a_2<LocationServicesStatusApi18> firstProvider;

  private final a_2<LocationServicesStatusApi23> secondProvider;

  private final a_2<LocationServicesStatusApi31> apiThirtyOneProvider;

  /**
   * All four parameters have distinct generic types, so a call with the arguments in the wrong
   * order fails to compile rather than misbehaving.
   */
  public LocationServicesStatusFactory(a_2<Integer> intProvider,
      a_2<LocationServicesStatusApi18> firstProvider,
      a_2<LocationServicesStatusApi23> secondProvider,
      a_2<LocationServicesStatusApi31> apiThirtyOneProvider) {
    this.intProvider = intProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.apiThirtyOneProvider = apiThirtyOneProvider;
  }

  @Override
  public LocationServicesStatus get() {
    // Only intProvider.get() is called here. A null Integer would throw NullPointerException on
    // unboxing before the facade runs.
    return provideStatus(intProvider.get(), firstProvider, secondProvider, apiThirtyOneProvider);
  }

  public static LocationServicesStatusFactory create(a_2<Integer> intProvider,
      a_2<LocationServicesStatusApi18> firstProvider,
      a_2<LocationServicesStatusApi23> secondProvider,
      a_2<LocationServicesStatusApi31> apiThirtyOneProvider) {
    return new LocationServicesStatusFactory(intProvider, firstProvider, secondProvider, apiThirtyOneProvider);
  }

  /**
   * Example: with sdk 31, the facade receives 31 and all three sources unchanged. This method adds
   * no version test of its own.
   */
  public static LocationServicesStatus provideStatus(int sdk,
      a_2<LocationServicesStatusApi18> firstProvider,
      a_2<LocationServicesStatusApi23> secondProvider,
      a_2<LocationServicesStatusApi31> apiThirtyOneProvider) {
    return e2.e_2.d(ClientComponent.ClientComponentFacade.provideLocationServicesStatus(sdk, firstProvider, secondProvider, apiThirtyOneProvider));
  }
}
