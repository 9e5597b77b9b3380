/*
 * Produces a Boolean from one Context source: get() reads the Context and passes it to
 * ClientComponent.ClientComponentFacade.provideContextFlag. create only wraps the source in a new
 * instance, and nothing is cached, so each get() reads the Context and calls the facade again.
 */
package com.polidea.rxandroidble2;

import android.content.Context;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;

import f2.a_2;

/**
 * Unlike the empty scope annotations on most neighbouring factories, this one names ClientScope.
 */
@ScopeMetadata("com.polidea.rxandroidble2.ClientScope")
@QualifierMetadata("bleshadow.javax.inject.Named")
@DaggerGenerated
public final class ContextBooleanFactory implements e2.c_2<Boolean> {
  private final a_2<Context> contextProvider;

  public ContextBooleanFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from provideFlag is autoboxed to fit the Boolean return type of get().
    return provideFlag(contextProvider.get());
  }

  public static ContextBooleanFactory create(a_2<Context> contextProvider) {
    return new ContextBooleanFactory(contextProvider);
  }

  public static boolean provideFlag(Context context) {
    return ClientComponent.ClientComponentFacade.provideContextFlag(context);
  }
}
