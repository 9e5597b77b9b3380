/*
 * Declares what the presenter may ask of the survey screen: showing title, progress, question
 * content, controls and submitted state, setting the home icon, and reading the company key,
 * survey id, name and popup flag.
 */
package com.belretec.floor.activities.surveys;

import android.graphics.drawable.Drawable;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.SurveyQuestion;
import com.belretec.floor.models.SurveyQuestionContent;

import java.util.List;

public interface SurveyView extends BaseActivityView {

    void showTitle(String title);

    void showQuestion(String language, List<SurveyQuestionContent> contentList);

    void showControls();

    void displayQuestion(SurveyQuestion survey, String language);

    void showProgress(int index, int total);

    void setHomeIndicator(Drawable icon);

    String getCompanyKey();

    String getSurveyName();

    long getSurveyId();

    boolean isOpenedFromPopup();

    void showSubmitted(String message);
}
