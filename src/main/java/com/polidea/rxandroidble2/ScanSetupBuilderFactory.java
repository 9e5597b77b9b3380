/*
 * Supplies a ScanSetupBuilder from an sdk int and three implementation sources:
 * ScanSetupBuilderImplApi18, Api21 and Api23. get() resolves only the Integer and passes the three
 * sources, uncalled, to ClientComponent.ClientComponentFacade.provideScanSetupBuilder, so this
 * class never builds an implementation itself. The result passes through e2.e_2.d before it is
 * returned.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;

import com.polidea.rxandroidble2.internal.scan.ScanSetupBuilder;
import com.polidea.rxandroidble2.internal.scan.ScanSetupBuilderImplApi18;
import com.polidea.rxandroidble2.internal.scan.ScanSetupBuilderImplApi21;
import com.polidea.rxandroidble2.internal.scan.ScanSetupBuilderImplApi23;

import f2.a_2;

/**
 * The scope annotation names ClientScope, as it does on ContextBooleanFactory and
 * IsConnectableCheckerFactory. The other factories carry an empty one.
 */
@ScopeMetadata("com.polidea.rxandroidble2.ClientScope")
@QualifierMetadata("bleshadow.javax.inject.Named")
@DaggerGenerated
public final class ScanSetupBuilderFactory implements e2.c_2<ScanSetupBuilder> {
  private final a_2<ScanSetupBuilderImplApi18> apiEighteenProvider;

  private final a_2<ScanSetupBuilderImplApi21> apiTwentyOneProvider;

  private final a_2<ScanSetupBuilderImplApi23> apiTwentyThreeProvider;

  private final a_2<Integer> intProvider;

  /**
   * The constructor, create and provideBuilder all take the Integer source first. The
   * implementation sources follow in the order Api18, Api21, Api23, which is also the order in
   * which they reach the facade.
   */
  public ScanSetupBuilderFactory(a_2<Integer> intProvider,
      a_2<ScanSetupBuilderImplApi18> apiEighteenProvider,
      a_2<ScanSetupBuilderImplApi21> apiTwentyOneProvider,
      a_2<ScanSetupBuilderImplApi23> apiTwentyThreeProvider) {
    this.intProvider = intProvider;
    this.apiEighteenProvider = apiEighteenProvider;
    this.apiTwentyOneProvider = apiTwentyOneProvider;
    this.apiTwentyThreeProvider = apiTwentyThreeProvider;
  }

  @Override
  public ScanSetupBuilder get() {
    // A null Integer throws NullPointerException on unboxing before any source is passed on.
    // Otherwise a value such as 23 reaches the facade as is, along with all three sources.
    return provideBuilder(intProvider.get(), apiEighteenProvider, apiTwentyOneProvider, apiTwentyThreeProvider);
  }

  public static ScanSetupBuilderFactory create(a_2<Integer> intProvider,
      a_2<ScanSetupBuilderImplApi18> apiEighteenProvider,
      a_2<ScanSetupBuilderImplApi21> apiTwentyOneProvider,
      a_2<ScanSetupBuilderImplApi23> apiTwentyThreeProvider) {
    return new ScanSetupBuilderFactory(intProvider, apiEighteenProvider, apiTwentyOneProvider, apiTwentyThreeProvider);
  }

  public static ScanSetupBuilder provideBuilder(int sdk,
      a_2<ScanSetupBuilderImplApi18> apiEighteenProvider,
      a_2<ScanSetupBuilderImplApi21> apiTwentyOneProvider,
      a_2<ScanSetupBuilderImplApi23> apiTwentyThreeProvider) {
    return e2.e_2.d(ClientComponent.ClientComponentFacade.provideScanSetupBuilder(sdk, apiEighteenProvider, apiTwentyOneProvider, apiTwentyThreeProvider));
  }
}
