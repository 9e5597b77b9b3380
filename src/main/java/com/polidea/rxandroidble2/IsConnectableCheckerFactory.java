/*
 * Supplies an IsConnectableChecker by combining an sdk int with two implementation sources. get()
 * resolves only the Integer source and passes the other two sources to
 * ClientComponent.ClientComponentFacade.provideIsConnectableChecker without calling them. So any
 * checker instance is produced only if that method calls get() on its source. The facade's result
 * then passes through e2.e_2.d before it is returned.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;

import com.polidea.rxandroidble2.internal.scan.IsConnectableChecker;
import com.polidea.rxandroidble2.internal.scan.IsConnectableCheckerApi18;
import com.polidea.rxandroidble2.internal.scan.IsConnectableCheckerApi26;

import f2.a_2;

@ScopeMetadata("com.polidea.rxandroidble2.ClientScope")
@QualifierMetadata("bleshadow.javax.inject.Named")
@DaggerGenerated
public final class IsConnectableCheckerFactory implements e2.c_2<IsConnectableChecker> {
  private final a_2<IsConnectableCheckerApi18> apiEighteenCheckerProvider;

  private final a_2<IsConnectableCheckerApi26> apiTwentySixCheckerProvider;

  private final a_2<Integer> intProvider;

  /**
   * The constructor parameter order, with the Integer source first, differs from the field
   * declaration order. create and get() follow the parameter order.
   */
  public IsConnectableCheckerFactory(a_2<Integer> intProvider,
      a_2<IsConnectableCheckerApi18> apiEighteenCheckerProvider,
      a_2<IsConnectableCheckerApi26> apiTwentySixCheckerProvider) {
    this.intProvider = intProvider;
    this.apiEighteenCheckerProvider = apiEighteenCheckerProvider;
    this.apiTwentySixCheckerProvider = apiTwentySixCheckerProvider;
  }

  @Override
  public IsConnectableChecker get() {
    // Only intProvider is resolved here. A null Integer throws NullPointerException during
    // unboxing, before either checker source is passed on.
    return provideChecker(intProvider.get(), apiEighteenCheckerProvider, apiTwentySixCheckerProvider);
  }

  public static IsConnectableCheckerFactory create(a_2<Integer> intProvider,
      a_2<IsConnectableCheckerApi18> apiEighteenCheckerProvider,
      a_2<IsConnectableCheckerApi26> apiTwentySixCheckerProvider) {
    return new IsConnectableCheckerFactory(intProvider, apiEighteenCheckerProvider, apiTwentySixCheckerProvider);
  }

  /**
   * sdk is a plain int, for example 26, and is passed unchanged together with both sources. This
   * method makes no version test of its own.
   */
  public static IsConnectableChecker provideChecker(int sdk,
      a_2<IsConnectableCheckerApi18> apiEighteenCheckerProvider,
      a_2<IsConnectableCheckerApi26> apiTwentySixCheckerProvider) {
    return e2.e_2.d(ClientComponent.ClientComponentFacade.provideIsConnectableChecker(sdk, apiEighteenCheckerProvider, apiTwentySixCheckerProvider));
  }
}
