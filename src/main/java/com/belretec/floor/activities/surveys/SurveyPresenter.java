/*
 * Declares the calls the survey activity makes on its presenter: loading questions at a start
 * index, saving content, skip, submit, popup visibility and default language, plus activity
 * lifecycle events.
 */
package com.belretec.floor.activities.surveys;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.SurveyQuestion;
import com.belretec.floor.models.SurveyQuestionContent;
import com.belretec.floor.models.SurveyUserAnswer;

import java.util.ArrayList;
import java.util.List;

import lifecycle.ActivityLifecycleListener;

public interface SurveyPresenter extends BaseView, ActivityLifecycleListener {

    void onSkip();

    void setPopupVisible(boolean visible);

    void submitAnswer(SurveyUserAnswer answer);

    void loadQuestions(ArrayList<SurveyQuestion> questions, int index, String language);

    void saveContent(List<SurveyQuestionContent> contentList, String language);

    String getDefaultLanguage();
}
