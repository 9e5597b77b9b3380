/*
 * Supplies a ScanFilter from an sdk int and two implementation sources, ScanFilterImplApi18 and
 * ScanFilterImplApi21. get() resolves just the Integer and passes both implementation sources,
 * uncalled, to ClientComponent.ClientComponentFacade.provideScanFilter. The facade's result passes
 * through e2.e_2.d before it is returned.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;

import com.polidea.rxandroidble2.internal.scan.ScanFilter;
import com.polidea.rxandroidble2.internal.scan.ScanFilterImplApi18;
import com.polidea.rxandroidble2.internal.scan.ScanFilterImplApi21;

import f2.a_2;

@ScopeMetadata
@QualifierMetadata("bleshadow.javax.inject.Named")
@DaggerGenerated
public final class ScanFilterFactory implements e2.c_2<ScanFilter> {
  /**
   * Fields are declared in a different order from the constructor parameters. The Integer source
   * is the constructor's first argument.
   */
  private final a_2<ScanFilterImplApi18> firstProvider;

  private final a_2<ScanFilterImplApi21> secondProvider;

  private final a_2<Integer> intProvider;

  public ScanFilterFactory(a_2<Integer> intProvider,
      a_2<ScanFilterImplApi18> firstProvider, a_2<ScanFilterImplApi21> secondProvider) {
    this.intProvider = intProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ScanFilter get() {
    // Each call reads the Integer anew, so a source that yields different values across calls
    // gives the facade different inputs. A null Integer throws NullPointerException on unboxing.
    return provideFilter(intProvider.get(), firstProvider, secondProvider);
  }

  public static ScanFilterFactory create(a_2<Integer> intProvider,
      a_2<ScanFilterImplApi18> firstProvider, a_2<ScanFilterImplApi21> secondProvider) {
    return new ScanFilterFactory(intProvider, firstProvider, secondProvider);
  }

  /**
   * No comparison on sdk happens here. For sdk 21, the value 21 and both sources reach the facade
   * unchanged.
   */
  public static ScanFilter provideFilter(int sdk, a_2<ScanFilterImplApi18> firstProvider,
      a_2<ScanFilterImplApi21> secondProvider) {
    return e2.e_2.d(ClientComponent.ClientComponentFacade.provideScanFilter(sdk, firstProvider,
            secondProvider));
  }
}
