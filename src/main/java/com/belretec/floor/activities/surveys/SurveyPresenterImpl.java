/*
 * Drives a survey screen that shows one question at a time. It either takes a question list, index
 * and language handed in through loadQuestions or fetches unanswered questions from the API, then
 * renders the question at currentIndex in a resolved language. Answers are posted through
 * sendAnswer. Contest questions that have a correct-answer image pass through a one-time warning
 * step first. Advancing increments currentIndex and, instead of redrawing in place, starts a new
 * SurveyActivity carrying the whole list, the advanced index and the language, then finishes this
 * one. Past the last question it only finishes. Status changes are posted separately when a
 * question is shown and when popup visibility changes.
 */
package com.belretec.floor.activities.surveys;

import android.content.DialogInterface;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog.KindOfStatement;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.SurveyQuestion;
import com.belretec.floor.models.SurveyQuestionContent;
import com.belretec.floor.models.SurveyStatusChange;
import com.belretec.floor.models.SurveyUserAnswer;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class SurveyPresenterImpl extends BasePresenter<SurveyView> implements SurveyPresenter {

    /**
     * Language last picked or handed in; it is only forwarded to the next activity, because
     * rendering resolves its language through getDefaultLanguage.
     */
    private String language;
    /**
     * Configured by saveContent and shown by onSkip; a selection calls onLanguageSelected.
     */
    private final BottomSheetMenuDialog<String> languagePicker = new BottomSheetMenuDialog<>();
    /**
     * Starts empty rather than null, so onActivityCreated fetches from the API only when
     * loadQuestions was given a null list.
     */
    private ArrayList<SurveyQuestion> questions = new ArrayList<>();
    /**
     * Zero-based position into questions; every questions.get(currentIndex) throws unless it stays
     * below questions.size().
     */
    private int currentIndex = 0;
    /**
     * Once set, the next contest submit advances without sending the answer again.
     */
    private boolean warningShown = false;

    @Inject
    public SurveyPresenterImpl(SurveyView view) {
        super(view);
    }

    /**
     * Looks up the correct-answer image from the current question's first content entry. Contest
     * questions go through validateAnswer; all others are sent and advance on success.
     */
    @Override
    public void submitAnswer(SurveyUserAnswer answer) {
        final SurveyQuestion question = questions.get(currentIndex);
        final String correctAnswer = getCorrectAnswerImage(question);

        if (question.isContest()) {
            validateAnswer(answer, correctAnswer);
        } else {
            sendAnswer(answer, true);
        }
    }

    /**
     * Posts status 4 for the current question with the loader shown. isVisible is passed on as
     * isMove, so a true value also advances after a successful post. Does nothing when no
     * questions are loaded.
     */
    @Override
    public void setPopupVisible(boolean isVisible) {
        if (questions != null && !questions.isEmpty()) {
            sendStatusChange(questions.get(currentIndex).getId(), 4, true, isVisible);
        }
    }

    /**
     * Prefers the language saved by onLanguageSelected and falls back to the device locale's
     * language code when the saved value is blank.
     */
    @Override
    public String getDefaultLanguage() {
        String language = sharedPrefService.getSurveyLanguage();
        if (!AppUtils.isBlank(language)) {
            return language;
        }
        return Locale.getDefault().getLanguage();
    }

    /**
     * Replaces the presenter state without rendering anything; rendering happens in
     * onActivityCreated.
     */
    @Override
    public void loadQuestions(ArrayList<SurveyQuestion> questions, int currentIndex, String language) {
        this.questions = questions;
        this.currentIndex = currentIndex;
        this.language = language;
    }

    /**
     * Uses a close icon as home indicator when the screen was opened from a popup. It then either
     * fetches questions, when the stored list is null, or shows the controls and the current
     * question at once.
     */
    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        if (getView().isOpenedFromPopup()) {
            getView().setHomeIndicator(getDrawable(R.drawable.ic_close_white));
        }

        getView().showTitle(getView().getSurveyName());
        if (questions == null) {
            fetchQuestions();
        } else {
            getView().showControls();
            showCurrentQuestion();
        }
    }

    /**
     * Fills the picker with each content entry's language in list order; a null list gives an
     * empty picker. The given language is preselected and labels are upper-cased.
     */
    @Override
    public void saveContent(List<SurveyQuestionContent> data, String language) {
        List<String> languages = new ArrayList<>();
        if (data != null) {
            for (SurveyQuestionContent questionContent : data) {
                languages.add(questionContent.getLanguage());
            }
        }

        languagePicker.setItems(languages);
        languagePicker.selectItem(language);

        languagePicker.setLabelProvider(String::toUpperCase);
        languagePicker.setBranding(branding);

        languagePicker.setItemSelectedListener(this::onLanguageSelected);
    }

    /**
     * Opens the language picker rather than moving on; a choice re-renders the current question.
     */
    @Override
    public void onSkip() {
        languagePicker.display(this);
    }

    /**
     * Tied to the foreground disposables. Only a successful response with isMove set advances; on
     * failure the user stays on the question and gets an error dialog.
     */
    private void sendAnswer(SurveyUserAnswer answer, boolean isMove) {
        showLoading(true);
        getForegroundDisposables().add(apiRepository.sendSurveyAnswers(getView().getCompanyKey(), answer, new ApiRepository.ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result) {
                hideLoading();
                if (isMove) {
                    moveToNextQuestion();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                hideLoading();
                showApiErrorDialog(KindOfStatement.FAILURE, apiException, null);
            }
        }));
    }

    private void showCurrentQuestion() {
        final SurveyQuestion question = questions.get(currentIndex);
        // Sorts in place, so the answers' natural ordering decides display order and the question
        // object itself is changed.
        Collections.sort(question.getQuestionAnswers());

        final String content = resolveLanguage(question);
        getView().displayQuestion(question, content);
        // For index 0 of 5 questions the view receives 1 and 5.
        getView().showProgress(currentIndex + 1, questions.size()); // index of current question starts at 0
        // Posted silently: no loader, no error dialog, and no advance because isMove is false.
        sendStatusChange(question.getId(), 3, false, false);
    }

    /**
     * Renders in the default language when the question has content in it, otherwise in the first
     * content entry's language. With default de and content in en then fr it returns en; with no
     * content it returns the default.
     */
    private String resolveLanguage(SurveyQuestion question) {
        if (question == null || question.getQuestionContent() == null || question.getQuestionContent().size() == 0) {
            return getDefaultLanguage();
        }

        final String defaultLanguage = getDefaultLanguage();
        final SurveyQuestionContent questionContent = SurveyQuestionRenderer.findContentForLanguage(defaultLanguage, question.getQuestionContent());
        if (questionContent != null) {
            return defaultLanguage;
        }

        // if the question does not support the user's default language, default to the first option
        return question.getQuestionContent().get(0).getLanguage();
    }

    /**
     * Always reads the first content entry, whatever language is displayed. It returns an empty
     * string when the content list is null or empty.
     */
    private String getCorrectAnswerImage(SurveyQuestion question) {
        // get the first language's content element
        List<SurveyQuestionContent> contentList = question.getQuestionContent();
        SurveyQuestionContent content = (contentList == null || contentList.isEmpty()) ? null : contentList.get(0);
        return content != null ? content.getCorrectAnswerImage() : "";
    }

    /**
     * Loads unanswered questions for the view's company key and survey id, tied to the background
     * disposables. The existing list is cleared rather than replaced. The question shown is the
     * one at the existing currentIndex, not necessarily the first.
     */
    private void fetchQuestions() {
        showLoading(false);
        getBackgroundDisposables().add(apiRepository.getUnansweredQuestions(getView().getCompanyKey(), getView().getSurveyId(), new ApiRepository.ApiCallback<List<SurveyQuestion>>() {
            @Override
            public void onSuccess(List<SurveyQuestion> result) {
                hideLoading();

                if (questions == null) {
                    questions = new ArrayList<>();
                } else {
                    questions.clear();
                }
                // A null or empty result shows a neutral message whose callback finishes the
                // screen.
                if (result != null && !result.isEmpty()) {
                    getView().showControls();
                    questions.addAll(result);
                    showCurrentQuestion();
                } else {
                    showStatementDialog(KindOfStatement.NEUTRAL, webLocalizationService.getText(R.string.view_77_text_7), di -> closeOnNeutral(di));
                }
            }

            private void closeOnNeutral(DialogInterface di) {
                finish();
            }

            @Override
            public void onError(ApiException apiException) {
                Timber.e(apiException);
                hideLoading();
                // Denied consent ends silently after logging and hiding the loader; other errors
                // show a failure dialog whose callback finishes the screen.
                if (apiException.getThrowable() instanceof ConsentDeniedException) {
                    return;
                }

                showStatementDialog(KindOfStatement.FAILURE, apiException.getMessage(), di -> closeOnFailure(di));
            }

            private void closeOnFailure(DialogInterface di) {
                finish();
            }
        }));
    }

    /**
     * Passes the full list, the already incremented index, the language and the popup flag to a
     * new SurveyActivity. It then plays a slide transition and finishes this activity.
     */
    private void openNextSurvey() {
        navigationService.startActivity(SurveyActivity.class, SurveyActivity.buildArguments(getView().getCompanyKey(), getView().getSurveyId(), getView().getSurveyName(), questions, currentIndex, language, getView().isOpenedFromPopup()));
        getView().getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
        finish();
    }

    /**
     * Spans two submits. When a correct-answer image exists, the first submit sends the answer
     * without advancing and shows a warning, and the next one advances without sending. Without an
     * image the answer is sent and advances at once.
     */
    private void validateAnswer(SurveyUserAnswer answer, String correctAnswer) {
        if (warningShown) {
            moveToNextQuestion();
        } else if (isBlankAnswer(correctAnswer)) {
            sendAnswer(answer, true);
        } else {
            warningShown = true;
            sendAnswer(answer, false);
            final String warning = webLocalizationService.getText(R.string.view_77_text_9);
            getView().showSubmitted(warning);
        }
    }

    private boolean isBlankAnswer(String correctAnswer) {
        return StringUtils.isBlank(correctAnswer);
    }

    /**
     * Stores the pick here and in shared preferences, so later getDefaultLanguage calls return it,
     * then re-renders the current question's content in that language.
     */
    private void onLanguageSelected(String lang) {
        language = lang;
        sharedPrefService.setSurveyLanguage(lang);
        getView().showQuestion(lang, questions.get(currentIndex).getQuestionContent());
    }

    /**
     * Increments before checking bounds. With 5 questions and currentIndex 4 the index becomes 5
     * and the screen finishes; otherwise the next question opens in a new activity.
     */
    private void moveToNextQuestion() {
        currentIndex = currentIndex + 1;

        if (currentIndex >= questions.size()) {
            finish();
            return;
        }
        openNextSurvey();
    }

    /**
     * Posts a single status entry stamped with the current time. isStatusVisible controls both the
     * loader and error reporting, so a failed silent post is ignored. An advance happens only for
     * status 4 with isMove set.
     */
    private void sendStatusChange(long questionId, int newStatus, boolean isStatusVisible, boolean isMove) {
        if (isStatusVisible) {
            showLoading(true);
        }

        List<SurveyStatusChange> statusChanges = new ArrayList<>();
        SurveyStatusChange statusChange = new SurveyStatusChange();
        statusChange.setStatus(newStatus);
        statusChange.setActionDate(new Date());
        statusChange.setSurveyQuestionId(questionId);

        statusChanges.add(statusChange);

        getBackgroundDisposables().add(apiRepository.setSurveyQuestionStatus(getView().getCompanyKey(), statusChanges, new ApiRepository.ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result) {
                if (isStatusVisible) {
                    hideLoading();
                }
                if (newStatus == 4 && isMove) {
                    moveToNextQuestion();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                if (isStatusVisible) {
                    hideLoading();

                    // Denied consent shows no dialog even when the post was visible.
                    if (apiException.getThrowable() instanceof ConsentDeniedException) {
                        return;
                    }
                    showStatementDialog(KindOfStatement.FAILURE, apiException.getMessage());
                }
            }
        }));
    }
}
