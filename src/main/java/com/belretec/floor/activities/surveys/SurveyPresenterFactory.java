/*
 * Builds a SurveyPresenterImpl bound to the given view, passing no other dependencies.
 */
package com.belretec.floor.activities.surveys;

import dagger.internal.Factory;

public final class SurveyPresenterFactory {
  public static SurveyPresenterImpl create(SurveyView view) {
    return new SurveyPresenterImpl(view);
  }
}
