/*
 * Fills a TestResultsActivity's navigation service, presenter and translation service fields from
 * their providers. injectMembers takes one get() from each provider per call and assigns them in a
 * fixed order. Each static inject method does a single assignment and can be called on its own.
 * The fields are written directly, so they must be visible within this package.
 */
package com.belretec.floor.activities.testResults;

import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestResultsActivityMembersInjector implements MembersInjector<TestResultsActivity> {
  private final Provider<ActivityNavigator> navigationServiceProvider;
  private final Provider<TestResultsPresenterContract> presenterProvider;
  private final Provider<TranslationService> webLocalizationServiceProvider;

  public TestResultsActivityMembersInjector(Provider<ActivityNavigator> navigationServiceProvider, Provider<TestResultsPresenterContract> presenterProvider, Provider<TranslationService> webLocalizationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.presenterProvider = presenterProvider;
    this.webLocalizationServiceProvider = webLocalizationServiceProvider;
  }

  /**
   * Each call asks every provider again, so the providers decide whether values are shared across
   * activities.
   */
  @Override
  public void injectMembers(TestResultsActivity instance) {
    injectNavigationService(instance, navigationServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
  }

  public static void injectNavigationService(TestResultsActivity instance,
      ActivityNavigator navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectPresenter(TestResultsActivity instance, TestResultsPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectWebLocalizationService(TestResultsActivity instance,
      TranslationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
