package com.belretec.floor.activities.testResults;

import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class TestResultsActivityMembersInjector implements MembersInjector<TestResultsActivity> {
  /**
   * Each static method writes one field directly on the activity. Those fields must therefore not
   * be private, and they are set after construction, not in it.
   */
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
