/*
 * Shows one survey question at a time. readArgumentsData turns intent extras into fields and hands
 * the question list, start index and language to the presenter, which calls back through the
 * SurveyView methods to show the title, progress, question content and submitted state.
 * SurveyQuestionRenderer draws the answer widgets in questionsContainer and fires a listener on
 * changes, which enables submit only when it has an answer. Skip, cancel and submit clicks go to
 * the presenter. setupDependencies must inject the presenter, renderer, photo service and
 * statement presenter through SurveyModule, built around this activity, before any of them is
 * used.
 */
package com.belretec.floor.activities.surveys;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.SurveyQuestion;
import com.belretec.floor.models.SurveyQuestionContent;
import com.belretec.floor.models.SurveyUserAnswer;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.UiExtensionsKt;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;
import app.databinding.SurveysBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements survey activity
 */
public class SurveyActivity extends BaseActivity implements SurveyView {

    @Inject
    SurveyPresenter presenter;

    @Inject
    SurveyQuestionRenderer surveyHelper;

    @Inject
    PhotoService imageLoader;

    @Inject
    StatementPresenter statementHelper;

    // Data binding
    private SurveysBinding binding;

    // Fields
    private String language;
    private String surveyName;
    private String companyKey;
    private Branding branding;
    private long surveyId;
    private boolean openedFromPopup;

    /**
     * Writes the same keys that readArgumentsData reads, with the question list stored as a
     * Serializable ArrayList and index as the starting question position.
     */
    public static Bundle buildArguments(String companyKey, long surveyId, String surveyTitle, ArrayList<SurveyQuestion> questionList, int index, String language, boolean openFromPopUp) {
        Bundle arguments = new Bundle();
        arguments.putString("company_key", companyKey);
        arguments.putLong("survey_id", surveyId);
        arguments.putString("survey_name", surveyTitle);
        arguments.putSerializable("survey_list", questionList);
        arguments.putInt("current_index", index);
        arguments.putString("language", language);
        arguments.putBoolean("IS_OPENED_FROM_POPUP_KEY", openFromPopUp);
        return arguments;
    }

    /**
     * Passes a null question list, index 0 and an empty language; readArgumentsData checks
     * language with AppUtils.isBlank before falling back to the presenter's default.
     */
    public static Bundle buildBasicArguments(String companyKey, long surveyId, String surveyTitle) {
        return buildArguments(companyKey, surveyId, surveyTitle, null, 0, "", false);
    }

    /**
     * Runs through the listener set on the renderer in initBindings, so the button follows whether
     * an answer is currently selected.
     */
    private void updateNextButton() {
        binding.submitButton.setEnabled(surveyHelper.hasAnswer());
    }

    private void onSkipClick(final View v) {
        presenter.onSkip();
    }

    private void onPopupClick(final View v) {
        presenter.setPopupVisible(true);
    }

    private void onSubmitClick(final View v) {
        SurveyUserAnswer answer = surveyHelper.getAnswer();
        presenter.submitAnswer(answer);
    }

    /**
     * The failure dialog is built on every click, before loading starts, and handed to
     * statementHelper for use if the image cannot be shown.
     */
    private void onImageClick(String url, ImageView view, final View v) {
        statementHelper.loadImageToView(url, view, this, createStatementDialog(StatementDialog.KindOfStatement.FAILURE, getText(R.string.view_0_text_1).toString(), null));
    }

    /**
     * Makes the view visible and makes a tap open the same url through onImageClick.
     */
    private void loadImage(String url, ImageView view) {
        imageLoader.loadPhotoFromUrl(url).dontAnimate().into(view);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(e -> onImageClick(url, view, e));
    }

    // SurveyView methods

    @Override
    public long getSurveyId() {
        return surveyId;
    }

    @Override
    public void showQuestion(String language, List<SurveyQuestionContent> contentList) {
        this.language = language;
        surveyHelper.setLanguage(language);
        // Returns null when no content matches the language; both branches below handle that case.
        SurveyQuestionContent content = SurveyQuestionRenderer.findContentForLanguage(language, contentList);
        // The date text is made visible only for content with a non-blank value; with null content
        // its text is set to an empty string.
        if (content != null && !AppUtils.isBlank(content.getValue())) {
            binding.dateText.setVisibility(View.VISIBLE);
        }
        binding.dateText.setText(content == null ? "" : content.getValue());
        binding.descriptionText.setText(language.toUpperCase());
        if (content != null) {
            loadImage(content.getImage(), binding.coverImage);
            loadImage(content.getCorrectAnswerImage(), binding.iconImage);
        } else {
            binding.coverImage.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.GONE);
        }
    }

    @Override
    public String getSurveyName() {
        return surveyName;
    }

    @Override
    public void showControls() {
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.cancelButton.setVisibility(View.VISIBLE);
        binding.submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayQuestion(SurveyQuestion survey, String language) {
        this.language = language;

        // The presenter stores the content first, then the header and images are drawn, then the
        // renderer builds the answer widgets for this question.
        presenter.saveContent(survey.getQuestionContent(), language);

        // Show images and description
        showQuestion(language, survey.getQuestionContent());

        // Show question
        surveyHelper.showQuestion(survey);
    }

    @Override
    public boolean isOpenedFromPopup() {
        return this.openedFromPopup;
    }

    @Override
    public void showSubmitted(String answer) {
        // The submit button text becomes the given message, cancel turns INVISIBLE so it keeps its
        // layout space, and every child of the question container is disabled so the answer cannot
        // be changed.
        showButtonText(answer);
        binding.cancelButton.setVisibility(View.INVISIBLE);
        binding.footerGroup.setVisibility(View.VISIBLE);
        UiExtensionsKt.enabledAllChilds(binding.questionsContainer, false);
    }

    @Override
    public void showTitle(String title) {
        binding.actionBar.setTitle(title);
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        // Uses the language field as already set; a null value here would make toUpperCase throw a
        // NullPointerException.
        String language = this.language;
        surveyHelper.setBranding(presenter.getBranding());
        surveyHelper.setLanguage(language);
        surveyHelper.setContainer(binding.questionsContainer);
        surveyHelper.setListener(this::updateNextButton);

        binding.descriptionText.setText(language.toUpperCase());
        // Stays disabled until the renderer listener reports an answer through updateNextButton.
        binding.submitButton.setEnabled(false);

        {
            // The avatar and the description text share one listener, so both trigger skip.
            View.OnClickListener listener = this::onSkipClick;
            binding.avatarImage.setOnClickListener(listener);
            binding.descriptionText.setOnClickListener(listener);
        }
        binding.cancelButton.setOnClickListener(this::onPopupClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void showProgress(int index, int total) {
        // For index 3 and total 10 this gives "3/10", with digits formatted for the default
        // locale.
        String text = String.format(Locale.getDefault(), "%1$d/%2$d", index, total);
        binding.statusText.setText(text);
    }

    @Override
    public void onBackPressed() {
        // Hides the popup before the default back handling finishes the screen, then plays the
        // slide-out animation.
        presenter.setPopupVisible(false);
        super.onBackPressed();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_from_right);
    }

    @Override
    public void setHomeIndicator(Drawable icon) {
        // The icon is tinted only if setupBranding has already stored a branding; otherwise it is
        // shown as given.
        if (branding != null) {
            icon.setTint(branding.getColorPrimaryForeground());
        }
        getSupportActionBar().setHomeAsUpIndicator(icon);
    }

    public void showButtonText(String type) {
        binding.submitButton.setText(type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_survey;
    }

    @Override
    protected void readArgumentsData() {
        Bundle bundle = getIntent().getExtras();

        openedFromPopup = getIntent().getBooleanExtra("IS_OPENED_FROM_POPUP_KEY", false);
        // A NOTIFICATION_ID extra forces openedFromPopup to true and means survey_id arrives as a
        // String, which is parsed; a non-numeric value makes parseLong throw
        // NumberFormatException.
        if(bundle != null && bundle.containsKey("NOTIFICATION_ID")) {
            openedFromPopup = true;
            surveyId = Long.parseLong(getIntent().getStringExtra("survey_id"));
        } else {
            // Defaults to 0 when the extra is missing.
            surveyId = getIntent().getLongExtra("survey_id", 0);
        }

        surveyName = getIntent().getStringExtra("survey_name");
        companyKey = getIntent().getStringExtra("company_key");

        language = getIntent().getStringExtra("language");
        if (AppUtils.isBlank(language)) {
            language = presenter.getDefaultLanguage();
        }
        @SuppressWarnings("unchecked")
        ArrayList<SurveyQuestion> questionList = (ArrayList<SurveyQuestion>) getIntent().getSerializableExtra("survey_list");
        // The list may be null, as with buildBasicArguments, and is passed to the presenter as is,
        // with the index defaulting to 0.
        int questionIndex = getIntent().getIntExtra("current_index", 0);
        presenter.loadQuestions(questionList, questionIndex, language);
    }

    @Override
    public void setupBranding(Branding branding) {
        this.branding = branding;
        // With null branding the field is still cleared but the views keep their current styling.
        if (branding != null) {
            binding.actionBar.setBranding(branding);
            binding.rootLayout.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandTextView(binding.labelText, branding);
            ViewBranding.brandTextView(binding.statusText, branding);
            ViewBranding.brandTextView(binding.descriptionText, branding);
            ViewBranding.brandImage(binding.avatarImage, branding);
            ViewBranding.brandTextView(binding.dateText, branding);
            ViewBranding.brandTextView(binding.titleText, branding);
            ViewBranding.brandOutlinedView(binding.cancelButton, branding);
            ViewBranding.brandView(binding.submitButton, branding);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent subComponent) {
        // The module is built around this activity, so the presenter receives it as its
        // SurveyView.
        subComponent
                .injectSurveys(new SurveyModule(this))
                .inject(this);
    }

}
