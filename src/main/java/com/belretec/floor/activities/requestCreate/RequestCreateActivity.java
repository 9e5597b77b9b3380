/*
 * Hosts the form for creating a request: a two-level topic selector, a description field, an
 * optional group shown per topic, a location line, a photo area and a submit button, all through
 * one data binding. readArgumentsData reads back the arguments from createArguments and creates
 * the Report. Topic selection and setImagePath then fill that report with a topic id, title and
 * image path. Clicks on back, submit, location and photo go to the injected presenter, which
 * drives the screen through the RequestCreateView methods.
 */
package com.belretec.floor.activities.requestCreate;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.AssetFile;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.ParentTopic;
import com.belretec.floor.models.Report;
import com.belretec.floor.models.Topic;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.ContactPointLocation;
import com.belretec.floor.models.room.Offices;
import com.belretec.officeapp.belretec.R;

import java.util.List;

import javax.inject.Inject;

import app.branding.ConstraintLayoutStyler;
import app.branding.ViewBranding;
import app.databinding.RequestCreateBinding;
import app.databinding.SearchBinding;

public class RequestCreateActivity extends BaseActivity implements RequestCreateView {

    /**
     * Created only in readArgumentsData, and only when the intent has extras.
     * updateTopicSelection, selectTopic and setImagePath all write into it, so they need it to
     * exist.
     */
    public Report report;

    @Inject
    RequestCreatePresenterImpl presenter;

    /**
     * getCompanyOffices reads from this, so it needs OFFICES_KEY to have been present in the
     * extras.
     */
    private Offices offices;
    private String companyKey;

    /**
     * subject, description and location are plain values for the presenter. The setters store them
     * and the getters return them unchanged; none of them reads or writes a widget.
     */
    private String subject;
    private String description;

    private String location;

    private RequestCreateBinding binding;

    /**
     * companyKey goes in through putSerializable but is read back with getString. This works
     * because the stored object is a String.
     */
    public static Bundle createArguments(int officeId, Offices offices, String companyKey) {
        Bundle bundle = new Bundle();

        bundle.putInt("office_id", officeId);
        bundle.putSerializable("OFFICES_KEY", offices);
        bundle.putSerializable("COMPANY_KEY_KEY", companyKey);

        return bundle;
    }

    @Override
    public Report getReport() {
        return report;
    }

    @Override
    public List<CompanyOffice> getCompanyOffices() {
        return offices.getCompanyOffices();
    }

    @Override
    public void setDescriptionHint(String hint) {
        // The hint goes on the inner EditText of titleInput. That is the same field the length
        // cap, the double-newline watcher and the invalid colouring act on.
        binding.titleInput.binding.inputEdit.setHint(hint);
    }

    @Override
    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public void bindActivity() {
        binding.setViewModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_create;
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_create);
        binding.setViewModel(this);
        // Caps the description at 1000 characters. setFilters replaces the field's whole filter
        // array, so any later setFilters call would drop this cap.
        binding.titleInput.binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
    }

    @Override
    public void updateTopicSelection(ParentTopic parentTopic, Topic topic) {
        // A null parentTopic changes nothing at all, even when a topic is given.
        if (parentTopic != null) {
            binding.startInclude.valueTextView.setText(parentTopic.getName());
            // With only a parent chosen, the second selector is hidden and reset to "-". The
            // report takes the parent's id and name, and the presenter decides whether the
            // optional group shows. Example: parent id 7 named Cleaning, with no topic, sets topic
            // id 7 and title Cleaning.
            if (topic == null) {
                binding.endInclude.container.setVisibility(View.GONE);
                binding.endInclude.valueTextView.setText("-");
                report.setTopicId(parentTopic.getId());
                report.setTitle(parentTopic.getName());

                boolean isPointContactEnabled = presenter.isContactPointEnabled(parentTopic.getId());
                binding.optionalGroup.setVisibility(isPointContactEnabled ? View.VISIBLE : View.GONE);
            } else {
                binding.endInclude.container.setVisibility(View.VISIBLE);
                report.setTopicId(topic.getId());
                report.setTitle(topic.getName());
                binding.optionalGroup.setVisibility(topic.isContactPointEnabled() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public void selectTopic(Topic topic) {
        // Sets only the second-level choice: the report, the second selector's text and the
        // optional group. It leaves the first selector and the second selector's visibility alone,
        // and it ignores a null topic.
        if (topic != null) {
            report.setTopicId(topic.getId());
            report.setTitle(topic.getName());
            binding.endInclude.valueTextView.setText(topic.getName());
            binding.optionalGroup.setVisibility(topic.isContactPointEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showContactPointLocation(ContactPointLocation contactPointLocation) {
        // Shows only the location's name. The location itself is not written into the report here.
        binding.locationTextView.setText(contactPointLocation.getName());
    }

    @Override
    public void setContactPointClickListener(View.OnClickListener onClickListener) {
        // The contact-point listener goes on the second selector (endInclude), while
        // setTopicClickListener uses the first one (startInclude).
        binding.endInclude.selectorLayout.setOnClickListener(onClickListener);
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        binding.submitButton.setEnabled(isEnabled);
    }

    public EditText getDescriptionEditText() {
        return binding.titleInput.binding.inputEdit;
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
    public void hideKeyboard() {
        // Hides the keyboard for titleInput, the custom view that wraps the description EditText.
        this.hideKeyboardForView(binding.titleInput);
    }

    public void onBackImageViewClick(View view) {
        // The header's back arrow goes to the presenter rather than straight to onBackPressed, so
        // the presenter decides how to leave.
        presenter.onBackClicked(view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickAdd(View view) {
        presenter.onSubmitClicked();
    }

    @Override
    public void onClickAddLocation(View view) {
        presenter.openLocationPicker();
    }

    @Override
    public void onClickAddPhoto(View view) {
        presenter.onImageClearRequested();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watcher is attached through binding, so binding must already be set once
        // super.onCreate returns.
        setupDoubleNewlineFilter();
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void markDescriptionInvalid() {
        // Colours the background, text and hint with the same red. Nothing in this class restores
        // them, so they stay red until other code changes them.
        int errorColor = getActivity().getResources().getColor(R.color.red_200);
        getDescriptionEditText().getBackground().setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP);
        getDescriptionEditText().setTextColor(errorColor);
        getDescriptionEditText().setHintTextColor(errorColor);
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    protected void readArgumentsData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, offices, companyKey and report all stay null.
        if (bundle != null) {
            // A missing office_id gives 0, and that 0 becomes the report's office id.
            int officeId = bundle.getInt("office_id");
            offices = (Offices) bundle.getSerializable("OFFICES_KEY");
            companyKey = bundle.getString("COMPANY_KEY_KEY");
            report = new Report();
            report.setOfficeId(officeId);
        }
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        binding.titleInput.setOnFocusChangeListener(onFocusChangeListener);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // Null branding skips all styling, but applyMultilineHeight below still runs, so the
        // description field gets its tall size either way.
        if (branding != null) {
            binding.headerLayout.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandStatusBar(getActivity(), branding);
            ViewBranding.tintImage(binding.backImageView, branding.getColorPrimaryForeground());
            ViewBranding.brandTextView(binding.headerTitleTextView, branding);
            ViewBranding.brandConstraintLayout(binding.photoLayout, branding);
            ViewBranding.brandTextView(binding.photoLabelTextView, branding);
            ViewBranding.brandConstraintLayout(binding.descriptionLayout, branding);
            ViewBranding.brandTextView(binding.descriptionLabelTextView, branding);

            {
                // Both selector includes get identical styling. The braces only scope the local
                // name include so it can be reused.
                SearchBinding include = binding.endInclude;
                ViewBranding.brandConstraintLayout(include.selectorLayout, branding);
                ViewBranding.brandTextView(include.labelTextView, branding);
                ViewBranding.brandTextView(include.valueTextView, branding);
                ViewBranding.tintImage(include.arrowImageView, branding.getColorPrimaryForeground());
            }

            {
                SearchBinding include = binding.startInclude;
                ViewBranding.brandConstraintLayout(include.selectorLayout, branding);
                ViewBranding.brandTextView(include.labelTextView, branding);
                ViewBranding.brandTextView(include.valueTextView, branding);
                ViewBranding.tintImage(include.arrowImageView, branding.getColorPrimaryForeground());
            }

            binding.titleInput.setBranding(branding);

            ViewBranding.brandView(binding.submitButton, branding);
            ViewBranding.brandConstraintLayout(binding.locationLayout, branding);
            ViewBranding.brandTextView(binding.locationLabelTextView, branding);
            // The overlay gets the primary colour at half opacity.
            binding.overlayView.setBackgroundColor(branding.getSemiTransparentColorPrimary(0.5f));

            ViewBranding.brandTextView(binding.locationTextView, branding);
        }
        applyMultilineHeight();
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Builds the request-create subcomponent with a module that offers this activity as the
        // RequestCreateView, then fills the presenter field.
        activitySubcomponent.injectRequestCreate(new RequestCreateModule(this)).inject(this);
    }

    @Override
    public void setImagePath(String imagePath) {
        // Changes only the report. The photo area shows the new path only after refreshPhoto
        // re-evaluates the bindings.
        this.report.setImagePath(imagePath);
    }

    @Override
    public void refreshPhoto() {
        // the bound report's image path picks the photo button's icon
        binding.invalidateAll();
    }

    @Override
    public void setTopicClickListener(View.OnClickListener onClickListener) {
        binding.startInclude.selectorLayout.setOnClickListener(onClickListener);
    }

    @Override
    public void showPhoto(AssetFile assetFile) {
        // A null file counts as the initial state. The photo area's stroke is switched on using
        // the presenter's branding, the preview is hidden and the image is cleared with resource
        // 0. A file switches the stroke off and shows the preview.
        applyPhotoPlaceholderBranding(assetFile == null);
        if (assetFile == null) {
            binding.photoPreviewLayout.setVisibility(View.GONE);
            binding.photoImageView.setImageResource(0);
        } else {
            binding.photoPreviewLayout.setVisibility(View.VISIBLE);
            // the time-based signature makes the image load again instead of coming from the cache
            com.bumptech.glide.Glide.with(getActivity())
                    .load(assetFile.getAbsolutePath())
                    .signature(new com.bumptech.glide.signature.StringSignature(String.valueOf(System.currentTimeMillis())))
                    .into(binding.photoImageView);
        }
    }

    private void applyMultilineHeight() {
        // Sets the description field to a fixed pixel height from the dimension resource and
        // anchors its text to the top, so extra lines fill downward instead of being centred.
        int adjustHeight = getResources().getDimensionPixelSize(R.dimen.multiline_edittext_big_height_req);
        ViewGroup.LayoutParams layoutParams = binding.titleInput.binding.inputEdit.getLayoutParams();
        layoutParams.height = adjustHeight;
        binding.titleInput.binding.inputEdit.setLayoutParams(layoutParams);
        binding.titleInput.binding.inputEdit.setGravity(Gravity.TOP);
    }

    private void applyPhotoPlaceholderBranding(boolean isInitialImage) {
        // Takes branding from the presenter rather than from setupBranding's argument, so the
        // presenter must already be injected.
        ConstraintLayoutStyler.setStrokeVisibility(binding.photoLayout, isInitialImage, presenter.getBranding());
    }

    private void setupDoubleNewlineFilter() {
        binding.titleInput.binding.inputEdit.addTextChangedListener(new TextWatcher() {
            // Built from the platform line separator ("\n" on Android), so it matches two newlines
            // in a row.
            final String doubleNewline = System.lineSeparator() + System.lineSeparator();
            boolean containsDoubleNewline = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // nothing to do
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Checks the whole text on each change, not just the inserted span, so pasted text
                // is caught too.
                containsDoubleNewline = charSequence.toString().contains(doubleNewline);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (containsDoubleNewline) {
                    // replace works left to right without overlap, so "a\n\n\nb" becomes "a\n\nb"
                    // in one pass. editable.replace then fires this watcher again, and it repeats
                    // down to "a\nb". The field therefore never keeps two newlines in a row.
                    String newText = editable.toString().replace(doubleNewline, System.lineSeparator());
                    editable.replace(0, editable.length(), newText);
                    containsDoubleNewline = false;
                }
            }
        });
    }
}
