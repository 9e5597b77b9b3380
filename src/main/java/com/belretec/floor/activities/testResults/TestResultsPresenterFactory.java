package com.belretec.floor.activities.testResults;

import keys.KeyProvider;

import dagger.internal.Factory;

public final class TestResultsPresenterFactory implements Factory<TestResultsPresenter> {
  /**
   * Argument order must match the TestResultsPresenter constructor: view first, then keys.
   */
  public static TestResultsPresenter create(TestResultsView view, KeyProvider keys) {
    return new TestResultsPresenter(view, keys);
  }
}
