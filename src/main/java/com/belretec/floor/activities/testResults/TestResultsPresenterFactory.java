/*
 * Constructs a TestResultsPresenter from the given view and KeyProvider, adding nothing else.
 */
package com.belretec.floor.activities.testResults;

import keys.KeyProvider;


public final class TestResultsPresenterFactory {
  public static TestResultsPresenter newTestResultsPresenter(TestResultsView view, KeyProvider keys) {
    return new TestResultsPresenter(view, keys);
  }
}
