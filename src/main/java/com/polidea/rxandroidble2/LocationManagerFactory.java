/*
 * Supplies a LocationManager for a Context. get() reads the Context from its single source and
 * passes it to ClientComponent.ClientComponentFacade.provideLocationManager. The result passes
 * through e2.e_2.d before it is returned.
 */
package com.polidea.rxandroidble2;

import android.content.Context;
import android.location.LocationManager;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;

import f2.a_2;

/**
 * Both metadata annotations are empty here. Unlike every other factory in this set, no qualifier
 * name is recorded.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationManagerFactory implements e2.c_2<LocationManager> {
  private final a_2<Context> contextProvider;

  public LocationManagerFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // The Context is read anew on each call, and nothing is stored between calls.
    return provideLocationManager(contextProvider.get());
  }

  public static LocationManagerFactory create(a_2<Context> contextProvider) {
    return new LocationManagerFactory(contextProvider);
  }

  public static LocationManager provideLocationManager(Context context) {
    return e2.e_2.d(ClientComponent.ClientComponentFacade.provideLocationManager(context));
  }
}
