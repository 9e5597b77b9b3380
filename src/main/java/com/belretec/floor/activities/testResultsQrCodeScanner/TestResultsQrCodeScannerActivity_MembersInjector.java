/*
 * Fills three fields of an already created TestResultsQrCodeScannerActivity: its presenter, its
 * ActivityNavigator and its TranslationService. The constructor or create keeps one provider per
 * field. Each injectMembers call asks every provider for one value and writes it through the
 * matching static injector. Those static injectors can also be called on their own when a value is
 * already at hand.
 */
package com.belretec.floor.activities.testResultsQrCodeScanner;

import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestResultsQrCodeScannerActivity_MembersInjector implements MembersInjector<TestResultsQrCodeScannerActivity> {
  @Override
  public void injectMembers(TestResultsQrCodeScannerActivity instance) {
    // Fields are written in this fixed order, and each provider is queried once per call, so a
    // provider that builds new objects gives each activity its own.
    injectPresenter(instance, presenterProvider.get());
    injectNavigationService(instance, navigationServiceProvider.get());
    injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
  }

  private final Provider<TestResultsQrCodeScannerPresenter> presenterProvider;

  private final Provider<ActivityNavigator> navigationServiceProvider;

  private final Provider<TranslationService> webLocalizationServiceProvider;

  public TestResultsQrCodeScannerActivity_MembersInjector(
      Provider<TestResultsQrCodeScannerPresenter> presenterProvider,
      Provider<ActivityNavigator> navigationServiceProvider,
      Provider<TranslationService> webLocalizationServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.webLocalizationServiceProvider = webLocalizationServiceProvider;
  }

  public static MembersInjector<TestResultsQrCodeScannerActivity> create(
      Provider<TestResultsQrCodeScannerPresenter> presenterProvider,
      Provider<ActivityNavigator> navigationServiceProvider,
      Provider<TranslationService> webLocalizationServiceProvider) {
    return new TestResultsQrCodeScannerActivity_MembersInjector(presenterProvider, navigationServiceProvider, webLocalizationServiceProvider);
  }

  public static void injectPresenter(
      TestResultsQrCodeScannerActivity instance, TestResultsQrCodeScannerPresenter presenter) {
    // A direct field write, so the target field must be visible from this package rather than
    // private; a null from a provider is stored as is.
    instance.presenter = presenter;
  }

  public static void injectNavigationService(
      TestResultsQrCodeScannerActivity instance, ActivityNavigator navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectWebLocalizationService(
      TestResultsQrCodeScannerActivity instance,
      TranslationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
