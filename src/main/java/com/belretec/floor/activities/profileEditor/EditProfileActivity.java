/*
 * Acts as the profile editor screen and as the view for its injected presenter. readArgumentsData
 * unpacks the bundle that createArguments builds and stores the flag, settings, credentials,
 * offices and the editable UserRegister in fields. The data-binding layout reads and writes the
 * form through this activity's getters and setters, which all work on the one shared UserRegister;
 * click handlers forward to the presenter. Methods that dereference companySettings or
 * userCredentials need readArgumentsData to have found extras first, because those fields stay
 * null otherwise.
 */
package com.belretec.floor.activities.profileEditor;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.ProfileEditorBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.helpers.RegexValidator;
import com.belretec.floor.helpers.ValidatorTypeEnum;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCompanies;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EditProfileActivity extends BaseActivity implements EditProfileView {

    /**
     * Bundle keys used by both createArguments and readArgumentsData; the literal "branding" key
     * in createArguments is written there but not read in this class.
     */
    private static final String USER_REGISTER_KEY = "USER_REGISTER_KEY";
    private static final String FIRST_LAUNCH = "FIRST_LAUNCH";
    private static final String USER_COMPANIES_KEY = "USER_COMPANIES_KEY";
    private static final String OFFICES_KEY = "OFFICES_KEY";
    private static final String COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY";
    private static final String USER_CREDENTIALS_KEY = "USER_CREDENTIALS_KEY";

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * the validator setups posted below run on that thread.
     */
    private final Handler handler = new Handler();
    @Inject
    EditProfilePresenter presenter;
    ProfileEditorBinding binding;
    /**
     * Starts as an empty model so the getters work when the extras lack USER_REGISTER_KEY;
     * readArgumentsData replaces it when the key is present.
     */
    private UserRegister userRegister = new UserRegister();
    private boolean firstLaunch;
    private UserCompanies companies;
    private Offices offices;
    private CompanySettings companySettings;
    private UserCredentials userCredentials;
    /**
     * Only stored and returned here; the presenter sets it through setBusy and reads it through
     * isBusy.
     */
    private boolean busy;
    /**
     * Set by the presenter through setPhotoFile and read back through getPhotoFile.
     */
    private File photoFile;

    /**
     * companySettings must be non-null, since its branding is read and also stored under the
     * separate "branding" key. The other objects go in as Serializable, so the activity receives
     * copies rather than the caller's instances.
     */
    public static Bundle createArguments(boolean firstLaunch, UserRegister userRegister,
                                         UserCompanies companies, Offices offices,
                                         CompanySettings companySettings, UserCredentials userCredentials) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(FIRST_LAUNCH, firstLaunch);
        arguments.putSerializable(USER_REGISTER_KEY, userRegister);
        arguments.putSerializable(USER_COMPANIES_KEY, companies);
        arguments.putSerializable(OFFICES_KEY, offices);
        arguments.putSerializable(COMPANY_SETTINGS_KEY, companySettings);
        arguments.putSerializable(USER_CREDENTIALS_KEY, userCredentials);
        arguments.putSerializable("branding", companySettings.getBranding());
        return arguments;
    }

    /**
     * Attaches a NAME-type RegexValidator to the inner edit text of nameText; it is called from
     * setName through the handler.
     */
    private void setupNameValidation() {

        binding.nameText.setTextChangedListener(
                new RegexValidator(binding.nameText.getBinding().inputEdit, ValidatorTypeEnum.NAME));

    }

    /**
     * Attaches a SURNAME-type RegexValidator to the inner edit text of zipField; it is called from
     * setSurname.
     */
    private void setupSurnameValidation() {

        binding.zipField.setTextChangedListener(
                new RegexValidator(binding.zipField.getBinding().inputEdit, ValidatorTypeEnum.SURNAME));

    }

    /**
     * Attaches a PHONE-type RegexValidator to the inner edit text of cityField; it is called from
     * setPhone.
     */
    private void setupPhoneValidation() {

        binding.cityField.setTextChangedListener(
                new RegexValidator(binding.cityField.getBinding().inputEdit, ValidatorTypeEnum.PHONE));

    }

    /**
     * Enlarges the emailField edit text to the big multiline height and pins its text to the top,
     * so the first line starts at the top of the taller box instead of the vertical centre.
     */
    private void configureMultilineField() {

        int height = getResources().getDimensionPixelSize(R.dimen.multiline_edittext_big_height);
        ViewGroup.LayoutParams p = binding.emailField.getBinding().inputEdit.getLayoutParams();
        p.height = height;
        binding.emailField.getBinding().inputEdit.setLayoutParams(p);
        binding.emailField.getBinding().inputEdit.setGravity(Gravity.TOP);

    }

    /**
     * Styles a text view whose background is a GradientDrawable: main-colour fill, a 2 px stroke
     * in the foreground colour, alpha 85 of 255 (about a third opaque), and a tint on the drawable
     * at index 2, which is the right-hand drawable. If the background is another drawable type,
     * the cast throws and only the text colour is applied.
     */
    private void applyBrandingToView(FontedTextView view, Branding branding) {
        try {
            GradientDrawable background = (GradientDrawable) view.getBackground();

            background.setColor(branding.getColorMain());
            background.setStroke(2, branding.getColorPrimaryForeground());
            background.setAlpha(85);
            view.setTextColor(branding.getColorPrimaryForeground());

            Drawable icon = view.getCompoundDrawables()[2];
            if (icon != null) {
                icon.setColorFilter(branding.getColorPrimaryForeground(), PorterDuff.Mode.SRC_IN);
            }
        } catch (ClassCastException e) {
            view.setTextColor(branding.getColorPrimaryForeground());
        }
    }

    //MARK: - Bind View Model

    @Override
    public void setName(String name) {

        userRegister.setName(name);
        // Posting with a 0 ms delay runs the validator setup in a later message on the handler's
        // thread, not inside this setter call; each call posts another setup.
        handler.postDelayed(this::setupNameValidation, 0);
    }

    @Override
    public String getCategory() {
        return userRegister.getCategory();
    }

    @Override
    public String getSurname() {
        return userRegister.getSurname();
    }

    /**
     * Converts the Integer to text for the form; a null value gives "" so the field shows nothing.
     * For example, 12 gives "12".
     */
    @Override
    public String getAverageDistanceToOffice() {
        if (userRegister.getAverageDistanceToOffice() != null) {
            return userRegister.getAverageDistanceToOffice().toString();
        }
        else
            return "";
    }

    @Override
    public String getBio() {
        return userRegister.getBio();
    }

    @Override
    public void showProgress() {
        binding.cameraIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The cancel button starts as GONE and becomes VISIBLE only on first launch. It is hidden
     * again if the presenter reports no linked company or no office is chosen yet. Example:
     * firstLaunch true, company linked, officeId 5 gives VISIBLE; with officeId 0 it gives GONE.
     * When firstLaunch is false, the button is always GONE.
     */
    @Override
    public void updateProfileVisibility(UserCompanyProfile profile) {
        int visibility = View.GONE;
        if (firstLaunch) {
            visibility = View.VISIBLE;
        } else if (profile == null || AppUtils.isBlank(profile.getName()) || AppUtils.isBlank(profile.getSurname()) || profile.getUserOfficeId() == 0) {
        }
        binding.cancelButton.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            if (!presenter.isCompanyLinked() || userRegister.getOfficeId() == 0) {
                binding.cancelButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean isBusy() {
        return busy;
    }

    @Override
    public void setBio(String bio) {
        userRegister.setBio(bio);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        binding.saveButton.setEnabled(enabled);
    }

    @Override
    public UserRegister getUserRegister() {
        return userRegister;
    }

    @Override
    public void setSurname(String surname) {
        userRegister.setSurname(surname);
        handler.postDelayed(this::setupSurnameValidation, 0);
    }

    /**
     * The spinner visibility passed by the presenter is applied to editIcon.
     */
    @Override
    public void setSpinnerVisibility(int spinnerVisibility) {
        binding.editIcon.setVisibility(spinnerVisibility);
    }

    @Override
    public File getPhotoFile() {
        return photoFile;
    }

    @Override
    public void showError() {
        binding.deleteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public String getPhone() {
        return userRegister.getPhone();
    }

    @Override
    public void setCompany(String company) {
        userRegister.setCompany(company);
    }

    @Override
    public void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
    }

    @Override
    public String getCompany() {
        return userRegister.getCompany();
    }

    @Override
    public void setAvatarBitmap(Bitmap bitmap) {
        // A null bitmap is ignored, so the current image stays.
        if (bitmap == null) {
            return;
        }
        binding.profileImage.setImageBitmap(bitmap);
    }

    @Override
    public List<CompanyFeature> getCompanyFeatures() {
        // Depends on companySettings from the launch arguments, as does getPermissions.
        return companySettings.getCompanyFeatures();
    }

    @Override
    public String getCompanyKey() {
        return getUserCredentials().getCompanyKey();
    }

    @Override
    public CompanySettings getCompanySettings() {
        return companySettings;
    }

    @Override
    public String getEmail() {
        return getUserCredentials().getUserEmail();
    }

    @Override
    public String getName() {
        return userRegister.getName();
    }

    @Override
    public int getOfficeId() {
        return userRegister.getOfficeId();
    }

    @Override
    public Offices getOffices() {
        return offices;
    }

    @Override
    public List<UserProfileEmailCompanyPermission> getPermissions() {
        return companySettings.getPermissions();
    }

    @Override
    public String getPosition() {
        return userRegister.getPosition();
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    /**
     * Stores the office name and id on the model, shows the name in headlineText and enables
     * saving. The non-zero id also changes the result of updateProfileVisibility later.
     */
    @Override
    public void onOfficeSelected(CompanyOffice office) {
        userRegister.setOfficeLocation(office.getName());
        userRegister.setOfficeId(office.getId());
        binding.headlineText.setText(office.getName());
        binding.saveButton.setEnabled(true);
    }

    @Override
    protected void initBindings() {
        // Inflates the layout and binds this activity as the view model, so the binding
        // expressions call the getters and setters here. The phone field accepts digits only, up
        // to 4 characters. nameText, zipField and stateField use the person-name text variation.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setViewModel(this);
        binding.phoneField.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.phoneField.setMaxChars(4);
        binding.nameText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        binding.zipField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        binding.stateField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

    }

    @Override
    public void refreshCompanyTypeView() {
        // Resizes the email field first, then shows fieldsGroup only for company type 3 and hides
        // it for every other type.
        configureMultilineField();
        binding.fieldsGroup.setVisibility(companySettings.getCompanyType() == 3
                ? View.VISIBLE
                : View.GONE);
    }

    @Override
    public void setCategory(String category) {
        userRegister.setCategory(category);
    }

    @Override
    public void setPhone(String phone) {
        userRegister.setPhone(phone);
        handler.postDelayed(this::setupPhoneValidation, 0);
    }

    @Override
    public void setPosition(String position) {
        userRegister.setPosition(position);
    }

    @Override
    public void onBackPressed() {
        // While firstLaunch is true, the back press is consumed and the activity stays open.
        if (!firstLaunch) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCarsClicked(View view) {
        presenter.openCars();
    }

    @Override
    public void onClickAvatar(View view) {
        presenter.changeAvatar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLocationClick(View view) {
        presenter.openLocation();
    }

    @Override
    public void onPassClick(View view) {
        presenter.openPasswordChange();
    }

    @Override
    public void onProvidersClicked(View view) {
        presenter.openProviders();
    }

    @Override
    public void onSaveClick(View view) {
        presenter.saveProfile();
    }

    @Override
    public void onSettingsClicked(View view) {
        presenter.openSettings();
    }

    /**
     * Null or empty text clears the distance. Otherwise the text is parsed, so "15" becomes 15.
     * Text that is not a number, such as "abc", or a value beyond the int range throws
     * NumberFormatException; the exception is logged and the previous value is kept.
     */
    @Override
    public void setAverageDistance(String text) {
        try {
            if (text == null || text.isEmpty()) {
                userRegister.setAverageDistanceToOffice(null);
            } else {
                Integer value = Integer.parseInt(text);
                userRegister.setAverageDistanceToOffice(value);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected void readArgumentsData() {
        // With no extras, every field keeps its default: firstLaunch is false, the objects are
        // null and the UserRegister is empty.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            firstLaunch = bundle.getBoolean(FIRST_LAUNCH);
            companies = (UserCompanies) bundle.getSerializable(USER_COMPANIES_KEY);
            offices = (Offices) bundle.getSerializable(OFFICES_KEY);
            companySettings = (CompanySettings) bundle.getSerializable(COMPANY_SETTINGS_KEY);
            userCredentials = (UserCredentials) bundle.getSerializable(USER_CREDENTIALS_KEY);
            if (bundle.containsKey(USER_REGISTER_KEY)) {
                userRegister = (UserRegister) bundle.getSerializable(USER_REGISTER_KEY);
            }

        }
    }

    @Override
    public void refreshBinding() {
        // Setting the same view model again makes the binding re-read all getters, so changes made
        // to userRegister directly appear in the form.
        binding.setViewModel(this);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // With null branding, the layout keeps its default styling. Otherwise the background,
        // bars, buttons, avatar, title, headline, icons and every input field get the brand
        // colours.
        if (branding != null) {
            ViewBranding.setViewBackgroundColor(binding.coordinatorLayout, branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandView(binding.saveButton, branding);
            ViewBranding.brandOutlinedView(binding.cancelButton, branding);

            ViewBranding.brandViewBackgroundTint(binding.avatarImage, branding);
            ViewBranding.tintImage(binding.avatarImage, branding.getColorPrimaryForeground());

            ViewBranding.brandTextView(binding.titleText, branding);
            applyBrandingToView(binding.headlineText, branding);

            ViewBranding.tintImage(binding.cameraIcon, branding.getColorPrimaryForeground());
            ViewBranding.tintImage(binding.deleteIcon, branding.getColorPrimaryForeground());
            ViewBranding.tintImage(binding.editIcon, branding.getColorPrimaryForeground());

            binding.emailField.setBranding(branding);
            binding.firstNameField.setBranding(branding);
            binding.lastNameField.setBranding(branding);
            binding.nameText.setBranding(branding);
            binding.zipField.setBranding(branding);
            binding.stateField.setBranding(branding);
            binding.cityField.setBranding(branding);
            binding.phoneField.setBranding(branding);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Builds the profile-editor subcomponent around a module that wraps this activity, then
        // fills the presenter field.
        activitySubcomponent.injectProfileEditor(new ProfileEditorModule(this)).inject(this);
    }

    @Override
    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    @Override
    public String getOfficeLocation() {
        return userRegister.getOfficeLocation();
    }

    @Override
    public void setBusy(boolean busy) {
        this.busy = busy;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }
}
