/*
 * Builds ScannerPresenter objects for Dagger; get asks the view provider for a view and constructs
 * a new presenter on every call.
 */
package com.belretec.floor.activities.testResultsQrCodeScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerPresenter_Factory implements Factory<ScannerPresenter> {
  private final Provider<TestResultsQrCodeScannerView> viewProvider;

  public ScannerPresenter_Factory(Provider<TestResultsQrCodeScannerView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ScannerPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static ScannerPresenter_Factory create(
      Provider<TestResultsQrCodeScannerView> viewProvider) {
    return new ScannerPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter from a view already at hand, bypassing any provider.
   */
  public static ScannerPresenter newInstance(TestResultsQrCodeScannerView view) {
    return new ScannerPresenter(view);
  }
}
