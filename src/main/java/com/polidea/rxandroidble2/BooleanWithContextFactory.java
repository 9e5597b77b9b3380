/*
 * Builds a Boolean by reading a Context and an Integer from two stored sources and handing both to
 * ClientComponent.ClientComponentFacade.provideSdkDependentFlag. The constructor and create only
 * store the sources, and each get() call reads both sources again, so nothing is cached here.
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
public final class BooleanWithContextFactory implements e2.c_2<Boolean> {
  private final a_2<Context> contextProvider;

  private final a_2<Integer> intProvider;

  public BooleanWithContextFactory(a_2<Context> contextProvider, a_2<Integer> intProvider) {
    this.contextProvider = contextProvider;
    this.intProvider = intProvider;
  }

  @Override
  public Boolean get() {
    // Java evaluates arguments left to right, so contextProvider.get() runs before
    // intProvider.get(). The Integer is unboxed into the int parameter, so a null from intProvider
    // throws NullPointerException before the facade runs. The boolean result is boxed back into a
    // Boolean.
    return provideFlag(contextProvider.get(), intProvider.get());
  }

  public static BooleanWithContextFactory create(a_2<Context> contextProvider,
      a_2<Integer> intProvider) {
    return new BooleanWithContextFactory(contextProvider, intProvider);
  }

  /**
   * Being static, it can be called with an already resolved Context and int, without building a
   * factory. It adds nothing to the facade's result.
   */
  public static boolean provideFlag(Context context, int sdk) {
    return ClientComponent.ClientComponentFacade.provideSdkDependentFlag(context, sdk);
  }
}
