/*
 * Android screen that collects one guest's details for a reservation and hands them back to the
 * caller as an activity result. It reads company, office, period and reservation data from its
 * launch extras. The injected presenter reads those values and the form fields through getters.
 * The presenter also switches the contact field between phone and email mode, reveals the
 * car-registration field and shows or hides the charger switch. Typing a car registration asks the
 * presenter again whether chargers are available. When the presenter accepts the input it calls
 * returnGuestResult, which sets RESULT_OK and closes the screen.
 */
package com.belretec.floor.activities.addGuestToReservation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.AddGuestFormBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.helpers.RegexValidator;
import com.belretec.floor.helpers.SideEffectRegexValidator;
import com.belretec.floor.helpers.ValidatorTypeEnum;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.ReservationGuest;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import kotlin.Unit;

public class AddGuestToReservationActivity extends BaseActivity implements AddGuestToReservationView {

    /**
     * Assigned during setupDependencies and null before that; button presses and charger checks
     * are forwarded to it.
     */
    @Inject AddGuestPresenterContract presenter;

    @Inject TranslationService webLocalizationService;
    /**
     * Created in initBindings; the field getters and show methods dereference it, so they only
     * work after the layout is bound.
     */
    private AddGuestFormBinding binding;
    /**
     * Launch values filled by readArgumentsData; they keep Java defaults (null or 0) when the
     * intent carries no extras.
     */
    private String companyKey;
    private int officeId;
    private CompanySettings companySettings;
    private long startDateTimeStamp;
    private long endDateTimeStamp;
    private String reservationId;

    /**
     * Builds the extras this screen expects; the keys must match those read in readArgumentsData
     * exactly, or the matching fields stay at their defaults.
     */
    public static Bundle createArguments(String companyKey,
                                         CompanySettings companySettings,
                                         int officeId,
                                         long startDateTimeStamp,
                                         long endDateTimeStamp,
                                         String reservationId) {
        Bundle arguments = new Bundle();
        arguments.putString("COMPANY_KEY", companyKey);
        arguments.putInt("OFFICE_ID_KEY", officeId);
        arguments.putSerializable("COMPANY_SETTINGS", companySettings);
        arguments.putLong("START_DATE_TIME_STAMP_KEY", startDateTimeStamp);
        arguments.putLong("END_DATE_TIME_STAMP_KEY", endDateTimeStamp);
        arguments.putString("RESERVATION_ID_KEY", reservationId);
        return arguments;
    }

    @Override
    public long getStartDateTimeStamp() {
        return startDateTimeStamp;
    }

    /**
     * The surname is read from the notes-field binding, and getName below reads the email-field
     * binding; each returns that field's current text.
     */
    @Override
    public String getSurname() {
        return binding.notesField.getText();
    }

    // The charger option is shown only when the office has chargers and a car registration is entered
    @Override
    public void setCarChargerVisible(boolean visible) {
        // A null or empty registration hides the group even when the office supports chargers.
        Editable carRegEditableText = binding.nameField.getBinding().inputEdit.getText();
        boolean isCarRegEntered = carRegEditableText != null && !carRegEditableText.toString().isEmpty();

        // INVISIBLE rather than GONE keeps the group's space in the layout, so the views around it
        // do not move when it toggles.
        binding.group.setVisibility(visible && isCarRegEntered ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Callback given to the car-registration validator. It returns Unit.INSTANCE so it fits the
     * Kotlin function type SideEffectRegexValidator takes. Example: once the first character is
     * typed the registration is non-empty, so the group appears if the presenter reports chargers
     * for this office.
     */
    private Unit onCarRegNumberChanged(String carRegNumber) {
        setCarChargerVisible(presenter.isCarChargerAvailable());
        return Unit.INSTANCE;
    }

    @Override
    public void showCarRegistrationField() {
        binding.nameField.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmailInput() {
        // Email mode relabels the shared contact field and the header; the field itself and its
        // 255-character limit stay the same.
        binding.phoneField.setTitle(webLocalizationService.getText(R.string.view_75_text_9));
        binding.phoneField.setHint(webLocalizationService.getText(R.string.view_75_text_9));
        binding.headerView.setText(webLocalizationService.getText(R.string.view_75_text_11));
    }

    @Override
    public void showPhoneInput() {
        binding.phoneField.setTitle(webLocalizationService.getText(R.string.view_75_text_3));
        binding.phoneField.setHint(webLocalizationService.getText(R.string.view_75_text_3));
        binding.headerView.setText(webLocalizationService.getText(R.string.view_75_text_6));
    }

    @Override
    public void returnGuestResult(ReservationGuest reservationGuest) {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // The guest goes back under RESERVATION_GUEST_KEY, so the launching activity must read
        // that key from the result intent.
        bundle.putSerializable("RESERVATION_GUEST_KEY", reservationGuest);
        data.putExtras(bundle);
        // The result is set before finish so the caller receives RESULT_OK with the data rather
        // than a cancelled result.
        getActivity().setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public String getPhoneOrEmail() {
        return binding.phoneField.getText();
    }

    @Override
    public long getEndDateTimeStamp() {
        return endDateTimeStamp;
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public CompanySettings getCompanySettings() {
        return companySettings;
    }

    @Override
    public String getName() {
        return binding.emailField.getText();
    }

    @Override
    public boolean hasCarCharger() {
        // Reports the switch state whether or not its group is currently visible.
        return binding.toggle.isChecked();
    }

    @Override
    public String getCarRegistration() {
        return binding.nameField.getText();
    }

    @Override
    public int getOfficeId() {
        return officeId;
    }

    @Override
    public BaseView getPresenter() {
        // Hands the presenter to the base activity typed as BaseView, which
        // AddGuestPresenterContract extends.
        return this.presenter;
    }

    @Override
    protected void initBindings() {
        // Inflates the layout and sets it as content in one step; every later binding access
        // depends on this running first.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setViewModel(this);
        // Name and surname get plain regex validators; the car-registration validator also calls
        // onCarRegNumberChanged so the charger switch is re-evaluated.
        binding.emailField.setTextChangedListener(new RegexValidator(binding.emailField.getBinding().inputEdit, ValidatorTypeEnum.NAME));
        binding.notesField.setTextChangedListener(new RegexValidator(binding.notesField.getBinding().inputEdit, ValidatorTypeEnum.SURNAME));
        binding.nameField.setTextChangedListener(new SideEffectRegexValidator(binding.nameField.getBinding().inputEdit, ValidatorTypeEnum.CAR_REG_NUMBER, this::onCarRegNumberChanged));
        // setFilters replaces any filters already on the edit text and caps contact input at 255
        // characters.
        binding.phoneField.getBinding().inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
    }

    @Override
    public String getReservationId() {
        return reservationId;
    }

    @Override
    public void onAddGuestClicked(View view) {
        presenter.addGuest();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_guest_to_reservation;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void readArgumentsData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is assigned, leaving null keys and settings and zero IDs and
        // timestamps.
        if (bundle != null) {
            this.companyKey = bundle.getString("COMPANY_KEY");
            this.companySettings = (CompanySettings) bundle.getSerializable("COMPANY_SETTINGS");
            this.officeId = bundle.getInt("OFFICE_ID_KEY");
            this.startDateTimeStamp = bundle.getLong("START_DATE_TIME_STAMP_KEY");
            this.endDateTimeStamp = bundle.getLong("END_DATE_TIME_STAMP_KEY");
            this.reservationId = bundle.getString("RESERVATION_ID_KEY");
        }
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // With null branding the layout keeps its default colours.
        if (branding != null) {
            binding.container.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandView(binding.saveButton, branding);
            ViewBranding.brandTextView(binding.headerView, branding);
            binding.phoneField.setBranding(branding);
            binding.emailField.setBranding(branding);
            binding.notesField.setBranding(branding);
            binding.nameField.setBranding(branding);
            ViewBranding.brandTextView(binding.footerView, branding);
            ViewBranding.brandSwitch(binding.toggle, branding.getColorPrimaryBackground(), branding);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Passes this activity to the module as the view, then injects the presenter and
        // translation service; both fields stay null until this runs.
        activitySubcomponent.injectAddGuestToReservation(new AddGuestToReservationModule(this)).inject(this);
    }
}
