/*
 * Produces an Integer from a Context: get() reads the Context from its one stored source and
 * passes it to ClientComponent.ClientComponentFacade.provideContextInt, and the int result is
 * boxed. Nothing is cached, so every get() call repeats both steps.
 */
package com.polidea.rxandroidble2;

import android.content.Context;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;

import f2.a_2;

@ScopeMetadata
@QualifierMetadata("bleshadow.javax.inject.Named")
@DaggerGenerated
public final class ContextIntegerFactory implements e2.c_2<Integer> {
  private final a_2<Context> contextProvider;

  public ContextIntegerFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The int from provideInt is autoboxed into the Integer that get() must return.
    return provideInt(contextProvider.get());
  }

  public static ContextIntegerFactory create(a_2<Context> contextProvider) {
    return new ContextIntegerFactory(contextProvider);
  }

  public static int provideInt(Context context) {
    return ClientComponent.ClientComponentFacade.provideContextInt(context);
  }
}
