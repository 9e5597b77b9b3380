/*
 * Supplies an io.reactivex.w_2<Boolean> built from an sdk int and a
 * LocationServicesOkObservableApi23Factory. Unlike the factories that pass implementation sources
 * on without calling them, get() resolves both sources itself. So the Api23 factory is obtained on
 * every call, whatever the sdk value, and the facade receives plain values. The facade's result
 * passes through e2.e_2.d before it is returned.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;

import com.polidea.rxandroidble2.internal.util.LocationServicesOkObservableApi23Factory;

import f2.a_2;

@ScopeMetadata
@QualifierMetadata("bleshadow.javax.inject.Named")
@DaggerGenerated
public final class LocationServicesOkObservableFactory implements e2.c_2<io.reactivex.w_2<Boolean>> {
  private final a_2<Integer> intProvider;

  private final a_2<LocationServicesOkObservableApi23Factory> factoryProvider;

  public LocationServicesOkObservableFactory(a_2<Integer> intProvider,
      a_2<LocationServicesOkObservableApi23Factory> factoryProvider) {
    this.intProvider = intProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public io.reactivex.w_2<Boolean> get() {
    // intProvider is read before factoryProvider, and a null Integer throws NullPointerException
    // on unboxing.
    return provideObservable(intProvider.get(), factoryProvider.get());
  }

  public static LocationServicesOkObservableFactory create(a_2<Integer> intProvider,
      a_2<LocationServicesOkObservableApi23Factory> factoryProvider) {
    return new LocationServicesOkObservableFactory(intProvider, factoryProvider);
  }

  /**
   * This method takes the resolved factory rather than its source. A caller of this static method
   * must therefore build a LocationServicesOkObservableApi23Factory before calling, whatever sdk
   * it passes.
   */
  public static io.reactivex.w_2<Boolean> provideObservable(int sdk,
      LocationServicesOkObservableApi23Factory factory) {
    return e2.e_2.d(ClientComponent.ClientComponentFacade.provideLocationServicesOkObservable(sdk, factory));
  }
}
