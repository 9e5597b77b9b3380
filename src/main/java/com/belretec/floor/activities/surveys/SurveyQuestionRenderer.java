/*
 * Draws one survey question into a host ViewGroup and later reads the user's answer back out of
 * those same views. showQuestion clears the container, records the question and builds a layout
 * for its type; setLanguage re-labels the views already shown; getAnswer walks the container's
 * first child and turns the checked or typed state into a SurveyUserAnswer. Each answer view is
 * added in the same order as the question's answer list, so a child's position is used directly as
 * an index into that list. Any selection or text change fires the optional SurveyChangeListener.
 * setContainer must come before showQuestion, setLanguage and getAnswer, and branding and language
 * should be set before showQuestion because the render methods read them.
 */
package com.belretec.floor.activities.surveys;

import android.text.Editable;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.CityEditBinding;
import app.databinding.ContainerPairBinding;
import app.databinding.FormGroupBinding;
import app.databinding.RadioFormBinding;
import app.databinding.SimpleLinearLayoutBinding;
import app.ui.branding.BrandingBinder;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.SurveyQuestion;
import com.belretec.floor.models.SurveyQuestionAnswers;
import com.belretec.floor.models.SurveyQuestionContent;
import com.belretec.floor.models.SurveyQuestionTypeEnum;
import com.belretec.floor.models.SurveyUserAnswer;
import com.belretec.floor.models.SurveyUserAnswerItem;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.TextChangeBinder;
import com.belretec.floor.views.FontUtils;
import com.belretec.floor.views.FontedRadioButton;
import com.belretec.floor.views.SurveyPictureChoiceView;
import com.belretec.officeapp.belretec.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import keyboard.KeyboardHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SurveyQuestionRenderer {

    /**
     * Callback fired when the user changes a selection, moves the scale or edits text, so the host
     * can refresh things such as a submit button.
     */
    public interface SurveyChangeListener {
        void onChanged();
    }

    /**
     * Ids generated for the radio buttons, appended in answer order; only the last entry is read,
     * to tell whether the checked button is the final one, which is the one tied to the free-text
     * input.
     */
    private final List<Integer> singleChoiceIds = new ArrayList<>();
    /**
     * Ids generated for the multiple-choice checkboxes in answer order; only the last entry is
     * compared against a toggled box to decide whether to show or hide the text cursor.
     */
    private final List<Integer> multipleChoiceIds = new ArrayList<>();
    private final KeyboardHelper keyboardHelper;
    private final BrandingBinder surveyStyler;
    /**
     * Host view that every render method inflates into and whose child at index 0 every build and
     * localize method reads back; it must be set before any of those run.
     */
    private ViewGroup container;
    /**
     * Language code matched case-insensitively against each content's language; if it is null,
     * equalsIgnoreCase returns false, so no content matches and the labels come out empty.
     */
    private String language;
    private Branding branding;
    /**
     * Question last passed to showQuestion; the build and localize methods index its answer list
     * by child position.
     */
    private SurveyQuestion question;
    private SurveyChangeListener listener;


    /**
     * Receives the keyboard helper used to hide the soft keyboard and the binder that styles the
     * inflated header, footer and content.
     */
    @Inject
    public SurveyQuestionRenderer(KeyboardHelper keyboardHelper, BrandingBinder surveyStyler) {
        this.keyboardHelper = keyboardHelper;
        this.surveyStyler = surveyStyler;
    }

    /**
     * Scans the picture views inside the container's first child; the loop does not stop early, so
     * if several were checked the last one wins, and its child index picks the answer by position.
     */
    private SurveyUserAnswer buildPictureSingleChoiceAnswer() {
        if (container.getChildCount() == 0) {
            return null;
        }

        View root = container.getChildAt(0);
        if (root instanceof ViewGroup) {
            ViewGroup holder = (ViewGroup) root;
            if (holder.getChildCount() == 0) {
                return null;
            }

            int checkedAnswer = -1;

            for (int i = 0; i < holder.getChildCount(); i++) {
                View v = holder.getChildAt(i);
                if (v instanceof SurveyPictureChoiceView) {
                    SurveyPictureChoiceView pictureChoiceView = (SurveyPictureChoiceView) v;
                    if (pictureChoiceView.isChecked()) {
                        checkedAnswer = i;
                    }
                }
            }

            // No picture checked gives null, which hasAnswer reports as unanswered.
            if (checkedAnswer < 0) {
                return null;
            }

            SurveyUserAnswer answer = new SurveyUserAnswer();
            answer.setQuestionId(question.getId());
            SurveyUserAnswerItem item = new SurveyUserAnswerItem();
            item.setAnswerId(question.getQuestionAnswers().get(checkedAnswer).getId());
            List<SurveyUserAnswerItem> items = new ArrayList<>();
            items.add(item);
            answer.setUserAnswers(items);

            return answer;
        }

        return null;
    }

    private SurveyUserAnswer buildScaleAnswer() {
        if (container.getChildCount() == 0) {
            return null;
        }

        // Recovers the scale binding for the layout that renderScale inflated; the seek bar is the
        // first child of its right container.
        ContainerPairBinding root = DataBindingUtil.bind(container.getChildAt(0));
        if (root == null) {
            return null;
        }

        View v = root.rightContainer.getChildAt(0);
        int checkedAnswer = -1;
        if (v instanceof IndicatorSeekBar) {
            IndicatorSeekBar seekBar = (IndicatorSeekBar) v;
            float minSeekValue = seekBar.getMin();
            // Progress minus the bar's minimum is used as a position in the answer list; for
            // example a minimum of 1 and progress 4 gives index 3, the fourth answer.
            checkedAnswer = seekBar.getProgress() - (int) minSeekValue;
        }

        // Stays -1 when the right container's first child is not a seek bar, so no answer is
        // built.
        if (checkedAnswer < 0) {
            return null;
        }

        SurveyUserAnswer answer = new SurveyUserAnswer();
        answer.setQuestionId(question.getId());
        SurveyUserAnswerItem item = new SurveyUserAnswerItem();
        item.setAnswerId(question.getQuestionAnswers().get(checkedAnswer).getId());
        List<SurveyUserAnswerItem> items = new ArrayList<>();
        items.add(item);
        answer.setUserAnswers(items);

        return answer;
    }

    /**
     * Finds the first checked radio button and maps its position in the group to the answer at the
     * same position in the question's list.
     */
    private SurveyUserAnswer buildSingleChoiceAnswer() {
        if (container.getChildCount() == 0) {
            return null;
        }
        View root = container.getChildAt(0);

        RadioFormBinding holder = (RadioFormBinding) DataBindingUtil.bind(root);
        if (holder == null) {
            return null;
        }

        int checked = -1;
        for (int i = 0; i < holder.radioGroup.getChildCount(); i++) {
            View v = holder.radioGroup.getChildAt(i);
            if (v instanceof RadioButton) {
                RadioButton r = (RadioButton) v;
                if (r.isChecked()) {
                    checked = i;
                    break;
                }
            }
        }

        if (checked < 0) {
            return null;
        }

        SurveyUserAnswer answer = new SurveyUserAnswer();
        answer.setQuestionId(question.getId());
        SurveyUserAnswerItem answerItem = new SurveyUserAnswerItem();
        SurveyQuestionAnswers answerObj = question.getQuestionAnswers().get(checked);
        answerItem.setAnswerId(answerObj.getId());

        // Text from the shared input is attached only when the chosen answer is the "other" one
        // and the text is not empty; an empty input leaves the answer with just its id.
        if (answerObj.isOther()) {
            String otherAnswer = holder.input.getText().toString();
            if (otherAnswer.length() > 0) {
                answerItem.setTextValue(otherAnswer);
            }
        }

        List<SurveyUserAnswerItem> answerItems = new ArrayList<>();
        answerItems.add(answerItem);
        answer.setUserAnswers(answerItems);

        return answer;
    }

    /**
     * Returns the first content whose language equals the given one ignoring case, or null for a
     * null or empty list or when nothing matches; every label lookup in this class goes through
     * it.
     */
    public static SurveyQuestionContent findContentForLanguage(String language, List<SurveyQuestionContent> contents) {
        if (contents == null || contents.size() == 0) {
            return null;
        }

        for (SurveyQuestionContent content : contents) {
            if (content.getLanguage().equalsIgnoreCase(language)) {
                return content;
            }
        }
        return null;
    }

    /**
     * Also serves as the change listener for the multiple-choice boxes that are not "other"; it
     * only forwards the change.
     */
    private void onSingleChoiceCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * Stops the parent from taking over the gesture so the input keeps receiving it; on finger-up
     * it checks the last checkbox, so touching the text field selects the final option. Returning
     * false lets the input handle the touch as usual.
     */
    private static boolean onMultipleChoiceOtherTouch(FormGroupBinding holder, View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View last = holder.layout.getChildAt(holder.layout.getChildCount() - 1);
            if (last instanceof AppCompatCheckBox) {
                AppCompatCheckBox checkBox = (AppCompatCheckBox) last;
                checkBox.setChecked(true);
                holder.input.setCursorVisible(true);
            }
        }
        return false;
    }

    private void onMultipleChoiceOtherChecked(FormGroupBinding holder, CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onChanged();
        }

        // When the toggled box is the last one created, unchecking it hides the keyboard and the
        // cursor, and checking it shows the cursor again.
        int viewId = buttonView.getId();
        if (viewId == multipleChoiceIds.get(multipleChoiceIds.size() - 1)) {
            if (!isChecked) {
                keyboardHelper.hideKeyboard(buttonView);
                holder.input.setCursorVisible(false);
            } else {
                holder.input.setCursorVisible(true);
            }
        }
    }

    /**
     * Shows the current length of the "other" text next to the 200-character limit.
     */
    private static void updateMultipleChoiceCharCounter(FormGroupBinding holder, Editable s) {
        holder.tvLetterCount.setText(String.valueOf(s.length()));
    }

    /**
     * Keeps the parent from intercepting touches on the open-question input; returning false
     * leaves normal handling to the input.
     */
    private static boolean disallowParentIntercept(View v, MotionEvent evt) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    /**
     * Clears every other picture before checking this one, so at most one picture stays checked,
     * and then notifies the listener.
     */
    private void onPictureClicked(SurveyPictureChoiceView pictureChoiceView, View v) {
        uncheckOtherPictures(pictureChoiceView);
        pictureChoiceView.setChecked(true);
        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * Cursor and keyboard handling runs only inside the listener check, so with no listener set
     * the input's cursor state is left unchanged. Choosing any button but the last hides the
     * keyboard and cursor; choosing the last shows the cursor.
     */
    private void onSingleChoiceGroupChecked(RadioFormBinding holder, RadioGroup group, int checkedId) {
        if (listener != null) {
            listener.onChanged();
            if (checkedId != singleChoiceIds.get(singleChoiceIds.size() - 1)) {
                keyboardHelper.hideKeyboard(group);
                holder.input.setCursorVisible(false);
            } else {
                holder.input.setCursorVisible(true);
            }
        }
    }

    /**
     * Same touch handling as the multiple-choice input: finger-up on the text field checks the
     * last radio button, and false lets the field handle the touch itself.
     */
    private static boolean onSingleChoiceOtherTouch(RadioFormBinding holder, View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View last = holder.radioGroup.getChildAt(holder.radioGroup.getChildCount() - 1);
            if (last instanceof RadioButton) {
                RadioButton lastButton = (RadioButton) last;
                lastButton.setChecked(true);
            }
        }
        return false;
    }

    private static void updateSingleChoiceCharCounter(RadioFormBinding holder, Editable s) {
        holder.tvLetterCount.setText(String.valueOf(s.length()));
    }

    /**
     * Unchecks every picture view in the container's first child except the one passed in,
     * compared by reference.
     */
    private void uncheckOtherPictures(SurveyPictureChoiceView buttonView) {
        if (container.getChildCount() == 0) {
            return;
        }
        View root = container.getChildAt(0);
        if (root instanceof ViewGroup) {
            ViewGroup holder = (ViewGroup) root;
            if (holder.getChildCount() == 0) {
                return;
            }
            for (int i = 0; i < holder.getChildCount(); i++) {
                View v = holder.getChildAt(i);
                if (v instanceof SurveyPictureChoiceView) {
                    SurveyPictureChoiceView pictureChoiceView = (SurveyPictureChoiceView) v;
                    if (pictureChoiceView != buttonView) {
                        pictureChoiceView.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Re-labels each checkbox from the answer at the same position; an answer with no content for
     * the language gets an empty label.
     */
    private void localizeMultipleChoice(String language) {
        if (container.getChildCount() == 0) {
            return;
        }
        View root = container.getChildAt(0);

        FormGroupBinding holder = (FormGroupBinding) DataBindingUtil.bind(root);
        if (holder == null) {
            return;
        }

        for (int i = 0; i < holder.layout.getChildCount(); i++) {
            View v = holder.layout.getChildAt(i);
            if (v instanceof AppCompatCheckBox) {
                AppCompatCheckBox checkBox = (AppCompatCheckBox) v;
                SurveyQuestionAnswers answerObj = question.getQuestionAnswers().get(i);
                List<SurveyQuestionContent> contents = answerObj.getItemContents();
                SurveyQuestionContent content = findContentForLanguage(language, contents);
                checkBox.setText(content == null ? "" : content.getValue());
            }
        }
    }

    /**
     * Unlike the other localizers, a picture whose answer has no content for the language keeps
     * its current text rather than being cleared.
     */
    private void localizePictureChoices(String language) {
        if (container.getChildCount() == 0) {
            return;
        }
        View root = container.getChildAt(0);
        if (root instanceof ViewGroup) {
            ViewGroup holder = (ViewGroup) root;
            if (holder.getChildCount() == 0) {
                return;
            }

            for (int i = 0; i < holder.getChildCount(); i++) {
                View v = holder.getChildAt(i);
                if (v instanceof SurveyPictureChoiceView) {
                    SurveyPictureChoiceView pictureChoiceView = (SurveyPictureChoiceView) v;
                    SurveyQuestionAnswers answerObj = question.getQuestionAnswers().get(i);
                    List<SurveyQuestionContent> contents = answerObj.getItemContents();
                    SurveyQuestionContent content = findContentForLanguage(language, contents);
                    if (content != null) {
                        pictureChoiceView.setText(content.getValue());
                    }
                }
            }
        }
    }

    /**
     * Only visible labels are re-texted; labels hidden by addScaleLabels, whose answers have no
     * contents, are skipped, and a blank value gives an empty label.
     */
    private void localizeScale(String language) {
        if (container.getChildCount() == 0) {
            return;
        }

        ContainerPairBinding root = DataBindingUtil.bind(container.getChildAt(0));
        if (root == null) {
            return;
        }
        for (int i = 0; i < root.leftContainer.getChildCount(); i++) {
            View v = root.leftContainer.getChildAt(i);
            if (v.getVisibility() == View.VISIBLE) {
                if (v instanceof TextView) {
                    TextView textView = (TextView) v;
                    SurveyQuestionAnswers answerObj = question.getQuestionAnswers().get(i);
                    List<SurveyQuestionContent> contents = answerObj.getItemContents();
                    SurveyQuestionContent content = findContentForLanguage(language, contents);
                    boolean hasValue = content != null && !AppUtils.isBlank(content.getValue());
                    textView.setText(hasValue ? content.getValue() : "");
                }
            }
        }
    }

    private void localizeSingleChoice(String language) {
        if (container.getChildCount() == 0) {
            return;
        }
        View root = container.getChildAt(0);

        RadioFormBinding holder = (RadioFormBinding) DataBindingUtil.bind(root);
        if (holder == null) {
            return;
        }

        for (int i = 0; i < holder.radioGroup.getChildCount(); i++) {
            View v = holder.radioGroup.getChildAt(i);
            if (v instanceof RadioButton) {
                RadioButton button = (RadioButton) v;
                SurveyQuestionAnswers answerObj = question.getQuestionAnswers().get(i);
                List<SurveyQuestionContent> contents = answerObj.getItemContents();
                SurveyQuestionContent content = findContentForLanguage(language, contents);
                button.setText(content == null ? "" : content.getValue());
            }
        }
    }

    /**
     * Re-labels the views already on screen for the current question; open questions have no
     * answer labels, so they fall through to the default case.
     */
    private void localizeAnswers(String language) {
        if (question == null || question.getSurveyQuestionType() == null || question.getSurveyQuestionType().getType() == null) {
            // Do nothing when no question provided
            return;
        }

        SurveyQuestionTypeEnum type = question.getSurveyQuestionType().getType();
        switch (type) {
            case SingleChoice:
                localizeSingleChoice(language);
                break;
            case Scale:
                localizeScale(language);
                break;
            case MultipleChoice:
                localizeMultipleChoice(language);
                break;
            case PictureSingleChoice:
                localizePictureChoices(language);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one checkbox per answer under a footer-styled layout; nothing is inflated when the
     * question has no answers, and the builders then return null.
     */
    private void renderMultipleChoice(SurveyQuestion questionObj) {
        if (questionObj.getQuestionAnswers() == null || questionObj.getQuestionAnswers().size() == 0) {
            return;
        }

        FormGroupBinding holder = (FormGroupBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_survey_multiple_choice, container, true);
        surveyStyler.bindFooter(holder, branding);
        holder.input.setCursorVisible(false);
        // Non-"other" boxes share this listener, which only notifies; "other" boxes get their own
        // listener that also manages the input cursor.
        CompoundButton.OnCheckedChangeListener checkedChangeListener = this::onSingleChoiceCheckedChanged;
        holder.input.setOnTouchListener((v, event) -> onMultipleChoiceOtherTouch(holder, v, event));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        boolean hasOtherAnswers = false;
        // Boxes are added in answer-list order, which the build and localize methods rely on to
        // map child index back to answer.
        for (SurveyQuestionAnswers answerObj : questionObj.getQuestionAnswers()) {
            AppCompatCheckBox checkBox = new AppCompatCheckBox(container.getContext());
            checkBox.setLayoutParams(params);
            // The box is branded here only when branding has been set.
            if (branding != null) {
                ViewBranding.brandCheckBox(checkBox, branding.getColorPrimaryBackground(), branding.getColorInactiveBackground(), branding);
            }
            // Each box gets a fresh id that is also recorded, so onMultipleChoiceOtherChecked can
            // tell whether the box toggled is the last one created.
            int id = ViewCompat.generateViewId();
            checkBox.setId(id);
            multipleChoiceIds.add(id);
            SurveyQuestionContent content = findContentForLanguage(language, answerObj.getItemContents());
            checkBox.setText(content == null ? "" : content.getValue());
            holder.layout.addView(checkBox);

            if (answerObj.isOther()) {
                hasOtherAnswers = true;
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onMultipleChoiceOtherChecked(holder, buttonView, isChecked));
            } else {
                checkBox.setOnCheckedChangeListener(checkedChangeListener);
            }

            if (branding != null) {
                ViewBranding.brandCheckBox(checkBox, branding.getColorPrimaryBackground(), branding.getColorInactiveBackground(), branding);
            }
        }

        // The free-text group is shown only when some answer is marked "other", with input capped
        // at 200 characters and a counter kept in step by the text binder.
        if (hasOtherAnswers) {
            holder.group.setVisibility(View.VISIBLE);
            final int MAX_LENGTH = 200;
            holder.tvLetterMax.setText(String.valueOf(MAX_LENGTH));
            holder.tvLetterCount.setText("0");
            holder.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
            new TextChangeBinder().bindTo(holder.input).setListener(s -> updateMultipleChoiceCharCounter(holder, s));
        } else {
            holder.group.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one text input for the whole question; buildOpenAnswer later stores the typed text
     * under the question's first answer id.
     */
    private void renderOpenQuestion(SurveyQuestion questionObj) {
        // tvLetterMax shows the 1000-character limit and tvLetterCount shows the current length.
        CityEditBinding holder = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_survey_open_question, container, true);
        surveyStyler.bindContent(holder, this.branding);
        final int MAX_LENGTH = 1000;
        holder.tvLetterMax.setText(String.valueOf(MAX_LENGTH));
        holder.tvLetterCount.setText("0");
        holder.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        holder.input.setOnTouchListener(SurveyQuestionRenderer::disallowParentIntercept);
        // On each change it notifies the listener when one is set and refreshes the character
        // counter; lastLength keeps the previous length.
        new TextChangeBinder().bindTo(holder.input).setListener(new TextChangeBinder.TextChangedListener() {

            int lastLength = 0;

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                if (listener != null) {
                    if (len >= 0 && lastLength >= 0) {
                        listener.onChanged();
                    }
                }

                lastLength = len;
                holder.tvLetterCount.setText(String.valueOf(len));
            }
        });
    }

    /**
     * Adds one picture view per answer, in order; a label is shown only when the answer has a
     * non-blank value for the current language, otherwise the label is hidden.
     */
    private void renderPictureSingleChoice(SurveyQuestion questionObj) {
        if (questionObj.getQuestionAnswers() == null || questionObj.getQuestionAnswers().size() == 0) {
            return;
        }

        SimpleLinearLayoutBinding holder = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_survey_picture_single_choice, container, true);
        for (SurveyQuestionAnswers answerObj : questionObj.getQuestionAnswers()) {
            // Branding is passed in at construction and refreshBranding is called straight away.
            SurveyPictureChoiceView pictureChoiceView = new SurveyPictureChoiceView(container.getContext(), branding);
            pictureChoiceView.refreshBranding();
            pictureChoiceView.setOnClickListener(v -> onPictureClicked(pictureChoiceView, v));
            pictureChoiceView.setUrl(answerObj.getImageUrl());
            SurveyQuestionContent content = findContentForLanguage(language, answerObj.getItemContents());
            boolean hasText = false;
            if (content != null && !AppUtils.isBlank(content.getValue())) {
                hasText = true;
            }

            if (hasText) {
                pictureChoiceView.setLabelVisibility(View.VISIBLE);
                pictureChoiceView.setText(content.getValue());
            } else {
                pictureChoiceView.setLabelVisibility(View.GONE);
            }
            holder.rootLayout.addView(pictureChoiceView);
        }
    }

    /**
     * Needs at least two answers, since the first and last answers set the ends of the bar; fewer
     * answers render nothing.
     */
    private void renderScale(SurveyQuestion questionObj) {
        if (questionObj.getQuestionAnswers() == null || questionObj.getQuestionAnswers().size() <= 1) {
            return;
        }

        ContainerPairBinding holder = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_survey_scale, container, true);
        int answersSize = questionObj.getQuestionAnswers().size();
        int minimumAnswerValue = questionObj.getQuestionAnswers().get(0).getValue();
        int maximumAnswerValue = questionObj.getQuestionAnswers().get(answersSize - 1).getValue();
        // Default position is the middle answer: 5 answers give index 2, and 4 answers also give
        // index 2, the upper of the two middle ones.
        int defaultAnswerIndex = answersSize / 2;
        int defaultAnswerValue = questionObj.getQuestionAnswers().get(defaultAnswerIndex).getValue();

        // The builder reads branding colours without a null check, so a scale question needs
        // setBranding to have been called first.
        IndicatorSeekBar seekBar = IndicatorSeekBar.with(container.getContext())
            .e(maximumAnswerValue)
            .f(minimumAnswerValue)
            .h(defaultAnswerValue)
            .o(answersSize)
            .j(0)
            .k(true)
            .p(branding.getColorPrimaryBackground())
            .q(14)
            .tickTextsTypeFace(FontUtils.getDefaultTypeface(container.getContext()))
            .n(branding.getColorPrimaryBackground())
            .i(2)
            .b(branding.getColorPrimaryBackground())
            .c(branding.getColorPrimaryBackground())
            .d(18)
            .l(branding.getColorPrimaryBackground())
            .m(16)
            .u(branding.getColorPrimaryBackground())
            .v(2)
            .s(container.getContext().getResources().getColor(R.color.grey_300))
            .t(2)
            .g(false)
            .build();
        // Equal 16dp padding on left and right, keeping the bar's own top and bottom padding.
        int padding = AppUtils.dpToPx(container.getContext(), 16);
        seekBar.setPadding(padding, seekBar.getPaddingTop(), padding, seekBar.getPaddingBottom());
        holder.rightContainer.addView(seekBar);
        addScaleLabels(questionObj.getQuestionAnswers(), holder.leftContainer);
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void a(IndicatorSeekBar seekParams) {
                if (listener != null) {
                    listener.onChanged();
                    seekParams.setOnSeekChangeListener(null);
                }
            }

            @Override
            public void b(IndicatorSeekBar seekParams) {
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
            }
        });
    }

    /**
     * Builds one label per answer inside the left container; each has weight 1, so the labels
     * share the width evenly.
     */
    private void addScaleLabels(List<SurveyQuestionAnswers> answers, LinearLayout target) {
        target.removeAllViews();
        for (int i = 0; i < answers.size(); i++) {
            TextView textView = new TextView(target.getContext());
            ViewBranding.brandTextView(textView, branding);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0F
            );
            textView.setLayoutParams(params);
            // Edge labels align outward and the rest centre; with 3 answers the gravities are
            // START, CENTER_HORIZONTAL, END.
            if (i == 0) {
                textView.setGravity(Gravity.START);
            } else if (i == answers.size() - 1) {
                textView.setGravity(Gravity.END);
            } else {
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            SurveyQuestionAnswers answer = answers.get(i);

            // An answer with no contents gets a hidden label, which localizeScale then skips; one
            // with contents but no usable value gets an empty label.
            if (answer.getItemContents() != null && answer.getItemContents().size() > 0) {
                SurveyQuestionContent content = findContentForLanguage(language, answer.getItemContents());
                boolean hasText;
                if (content != null && !AppUtils.isBlank(content.getValue())) {
                    hasText = true;
                } else {
                    hasText = false;
                }
                textView.setText(hasText ? content.getValue() : "");
            } else {
                textView.setVisibility(View.GONE);
            }

            target.addView(textView);
            FontUtils.applyFontToViewTree(textView);
            // Text size is set after the font is applied to the view, so the 11sp size is the one
            // kept.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0F);
        }
    }

    /**
     * Builds one radio button per answer in a header-styled form; nothing is inflated when there
     * are no answers.
     */
    private void renderSingleChoice(SurveyQuestion questionObj) {
        if (questionObj.getQuestionAnswers() == null || questionObj.getQuestionAnswers().size() == 0) {
            return;
        }

        RadioFormBinding holder = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_survey_single_choice, container, true);
        surveyStyler.bindHeader(holder, branding);
        holder.input.setCursorVisible(false);

        // Group changes both notify the host and manage the input cursor, with the last button
        // treated as the one tied to the free-text input.
        holder.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onSingleChoiceGroupChecked(holder, group, checkedId));
        holder.input.setOnTouchListener((v, event) -> onSingleChoiceOtherTouch(holder, v, event));

        boolean hasOtherAnswers = false;
        for (SurveyQuestionAnswers answerObj : questionObj.getQuestionAnswers()) {
            FontedRadioButton radioButton = new FontedRadioButton(container.getContext());
            int id = ViewCompat.generateViewId();
            // The id is recorded before the button is added so that onSingleChoiceGroupChecked can
            // compare against the last id.
            singleChoiceIds.add(id);
            radioButton.setId(id);
            SurveyQuestionContent content = findContentForLanguage(language, answerObj.getItemContents());
            radioButton.setText(content == null ? "" : content.getValue());

            holder.radioGroup.addView(radioButton);
            if (answerObj.isOther()) {
                hasOtherAnswers = true;
            }
        }

        // As with multiple choice, the text area is shown only when some answer is "other", capped
        // at 200 characters with a live counter.
        if (hasOtherAnswers) {
            holder.optionsGroup.setVisibility(View.VISIBLE);
            final int MAX_LENGTH = 200;
            holder.tvLetterMax.setText(String.valueOf(MAX_LENGTH));
            holder.tvLetterCount.setText("0");
            holder.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
            new TextChangeBinder().bindTo(holder.input).setListener(s -> updateSingleChoiceCharCounter(holder, s));
        } else {
            holder.optionsGroup.setVisibility(View.GONE);
        }

        // Colours the whole radio group only when branding has been set.
        if (branding != null) {
            ViewBranding.brandRadioGroup(holder.radioGroup, branding);
        }
    }

    /**
     * Collects one item for each checked box, mapping the box's position to the answer at the same
     * position; null when no box is checked.
     */
    private SurveyUserAnswer buildMultipleChoiceAnswer() {
        if (container.getChildCount() == 0) {
            return null;
        }
        View root = container.getChildAt(0);

        FormGroupBinding holder = (FormGroupBinding) DataBindingUtil.bind(root);
        if (holder == null) {
            return null;
        }

        List<SurveyUserAnswerItem> answerItems = new ArrayList<>();
        for (int i = 0; i < holder.layout.getChildCount(); i++) {
            View v = holder.layout.getChildAt(i);
            if (v instanceof AppCompatCheckBox) {
                AppCompatCheckBox checkBox = (AppCompatCheckBox) v;
                if (checkBox.isChecked()) {
                    SurveyUserAnswerItem answerItem = new SurveyUserAnswerItem();
                    SurveyQuestionAnswers answerObj = question.getQuestionAnswers().get(i);
                    answerItem.setAnswerId(answerObj.getId());
                    // Only the "other" answer carries the shared input text, and only when that
                    // text is not empty.
                    if (answerObj.isOther()) {
                        String otherAnswer = holder.input.getText().toString();
                        if (otherAnswer.length() > 0) {
                            answerItem.setTextValue(otherAnswer);
                        }
                    }
                    answerItems.add(answerItem);
                }
            }
        }

        if (answerItems.size() == 0) {
            return null;
        }

        SurveyUserAnswer answer = new SurveyUserAnswer();
        answer.setQuestionId(question.getId());
        answer.setUserAnswers(answerItems);

        return answer;
    }

    /**
     * Returns null when nothing is typed, when the container is empty, or when the question has no
     * answers, because the typed text is stored under the first answer's id.
     */
    private SurveyUserAnswer buildOpenAnswer() {
        if (container.getChildCount() == 0 || question.getQuestionAnswers() == null || question.getQuestionAnswers().size() == 0) {
            return null;
        }

        CityEditBinding holder = DataBindingUtil.bind(container.getChildAt(0));
        if (holder == null) {
            return null;
        }

        SurveyUserAnswer answer = null;
        if (holder.input.getText() != null && holder.input.getText().length() != 0) {
            answer = new SurveyUserAnswer();
            answer.setQuestionId(question.getId());
            SurveyUserAnswerItem answerItem = new SurveyUserAnswerItem();
            SurveyQuestionAnswers answerObj = question.getQuestionAnswers().get(0);
            answerItem.setAnswerId(answerObj.getId());
            answerItem.setTextValue(holder.input.getText().toString());
            List<SurveyUserAnswerItem> answerItems = new ArrayList<>();
            answerItems.add(answerItem);
            answer.setUserAnswers(answerItems);
        }
        return answer;
    }

    /**
     * Builds a full answer through getAnswer just to test it against null, so it follows the same
     * per-type rules.
     */
    public boolean hasAnswer() {
        return getAnswer() != null;
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    /**
     * Stores the language for later renders and at once re-labels whatever is on screen; it needs
     * the container to be set.
     */
    public void setLanguage(String language) {
        this.language = language;
        localizeAnswers(language);
    }

    public void setListener(SurveyChangeListener listener) {
        this.listener = listener;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * Records the question before clearing the container, so even a question with no type replaces
     * what was shown, and getAnswer then returns null.
     */
    public void showQuestion(SurveyQuestion questionObj) {
        this.question = questionObj;
        container.removeAllViews();

        if (questionObj.getSurveyQuestionType() == null || questionObj.getSurveyQuestionType().getType() == null) {
            // Do nothing when an empty question provided
            return;
        }

        SurveyQuestionTypeEnum type = questionObj.getSurveyQuestionType().getType();
        switch (type) {
            case SingleChoice:
                renderSingleChoice(questionObj);
                break;
            case Scale:
                renderScale(questionObj);
                break;
            case MultipleChoice:
                renderMultipleChoice(questionObj);
                break;
            case Open:
                renderOpenQuestion(questionObj);
                break;
            case PictureSingleChoice:
                renderPictureSingleChoice(questionObj);
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches on the current question's type to the matching build method; a missing question
     * or type, or a type with no builder, gives null.
     */
    public SurveyUserAnswer getAnswer() {
        if (question == null || question.getSurveyQuestionType() == null || question.getSurveyQuestionType().getType() == null) {
            // Do nothing when an empty question provided
            return null;
        }

        SurveyQuestionTypeEnum type = question.getSurveyQuestionType().getType();
        switch (type) {
            case SingleChoice:
                return buildSingleChoiceAnswer();
            case Scale:
                return buildScaleAnswer();
            case MultipleChoice:
                return buildMultipleChoiceAnswer();
            case Open:
                return buildOpenAnswer();
            case PictureSingleChoice:
                return buildPictureSingleChoiceAnswer();
            default:
        }

        return null;
    }
}
