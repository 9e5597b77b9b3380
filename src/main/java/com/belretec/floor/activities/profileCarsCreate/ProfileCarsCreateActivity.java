/*
 * Form for adding a car, or for editing or deleting one, depending on whether a UserCar arrived in
 * the intent extras. readArgumentsData must run before initBindings, because the segment preset
 * and the engine spinner preset read car. The injected presenter must exist before initBindings
 * and before the button setup in onCreate. When saving, the presenter reads brand, plate, kind and
 * engine type back through the view getters, and the permission fields decide which buttons show.
 * A global layout listener enlarges a spacer while the soft keyboard is up, and onDestroy removes
 * it.
 */
package com.belretec.floor.activities.profileCarsCreate;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.branding.ViewBranding;
import app.databinding.ProfileCarsCreateBinding;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.SpinnerColorAdapter;
import com.belretec.floor.enums.EngineType;
import com.belretec.floor.helpers.RegexValidator;
import com.belretec.floor.helpers.ValidatorTypeEnum;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.GroupPermission;
import com.belretec.floor.models.room.UserCar;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import kotlin.Unit;

public class ProfileCarsCreateActivity extends BaseActivity implements ProfileCarsCreateView {

    private ProfileCarsCreateBinding binding;

    @Inject
    ProfileCarsCreatePresenterInterface presenter;

    /**
     * Kept so that onDestroy can remove the same listener instance it registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Null means create mode; non-null means the form edits or deletes this car.
     */
    private UserCar car;

    private GroupPermission permission;

    private String companyKey;

    /**
     * When true, it overrides the group permission and allows create, edit and delete.
     */
    private boolean allUsersCanEdit;

    /**
     * Holds the engine type as its stored database value. The empty string means none is chosen,
     * and the presenter sends it as null.
     */
    private String engineType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_cars;
    }

    private boolean canDelete() {
        // Example: with allUsersCanEdit false and no permission in the extras, this returns false
        // and the delete button stays hidden.
        if (allUsersCanEdit)
            return true;

        if (permission != null)
            return permission.getCanDelete();
        else
            return false;
    }

    /**
     * Same precedence as canDelete: the shared flag first, then the group's create right. A
     * missing permission means no.
     */
    private boolean canCreate() {
        if (allUsersCanEdit)
            return true;

        if (permission != null)
            return permission.getCanCreate();
        else
            return false;
    }

    /**
     * Same precedence, applied to editing an existing car.
     */
    private boolean canEdit() {
        if (allUsersCanEdit)
            return true;

        if (permission != null)
            return permission.getCanEdit();
        else
            return false;
    }

    @Override
    protected void readArgumentsData() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras leave car and permission null and allUsersCanEdit false. The form then
        // opens in create mode with the submit button hidden.
        if (bundle != null) {
            car = (UserCar) bundle.getSerializable("CAR");
            companyKey = bundle.getString("COMPANY_KEY");
            permission = (GroupPermission) bundle.getSerializable("PERMISSION_KEY");
            // getBoolean returns false when the key is absent.
            allUsersCanEdit = bundle.getBoolean("ALL_USERS_CAN_EDIT_KEY");
        }
    }

    /**
     * The keys must match readArgumentsData. A null permission denies every action unless
     * allUsersCanEdit is true.
     */
    public static Bundle newArguments(final String companyKey, final String branding, final UserCar car,
                                      final boolean allUsersCanEdit, @Nullable GroupPermission currentUserGroupPermission) {
        Bundle arguments = new Bundle();
        arguments.putString("branding_colour", branding);
        arguments.putSerializable("CAR", car);
        arguments.putString("COMPANY_KEY", companyKey);
        arguments.putBoolean("ALL_USERS_CAN_EDIT_KEY", allUsersCanEdit);
        arguments.putSerializable("PERMISSION_KEY", currentUserGroupPermission);

        return arguments;
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Passes this activity to the module, so the presenter receives it as its
        // ProfileCarsCreateView.
        activitySubcomponent.injectProfileCarsCreate(new ProfileCarsCreateModule(this)).inject(this);
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_add_car);
        binding.setView(this);

        // Index 1 is preselected only for an existing business car; every other case starts at
        // index 0.
        binding.typeSelector.setSelectedSegment(car != null && car.isBusiness() ? 1 : 0, false);
        binding.typeSelector.setOnSegment1Selected(() -> {
            return Unit.INSTANCE;
        });
        binding.typeSelector.setOnSegment2Selected(() -> {
            return Unit.INSTANCE;
        });
        // Button captions come from the presenter's localization service rather than straight from
        // the layout.
        binding.submitButton.setText(presenter.getWebLocalizationService().getString(R.string.view_54_text_6));
        binding.cancelButton.setText(presenter.getWebLocalizationService().getString(R.string.view_54_text_23));
        // The cancel button also serves as the delete button: a click asks for delete
        // confirmation.
        binding.cancelButton.setOnClickListener(this::onDeleteClicked);
        // Keeps both fields to a single line.
        binding.nameInput.binding.inputEdit.setSingleLine();
        binding.plateInput.binding.inputEdit.setSingleLine();

        // Each field gets a RegexValidator bound to its own edit text: a car-brand rule for the
        // name and a registration-number rule for the plate.
        binding.nameInput.setTextChangedListener(
                new RegexValidator(binding.nameInput.binding.inputEdit, ValidatorTypeEnum.CAR_BRAND));

        binding.plateInput.setTextChangedListener(
                new RegexValidator(binding.plateInput.binding.inputEdit, ValidatorTypeEnum.CAR_REG_NUMBER));

        setupEngineSpinner();
    }


    private void onDeleteClicked(View view) {
        requestDelete();
    }

    private void setupEngineSpinner() {
        // Spinner labels are the localized EngineType values, and fromPosition maps a position
        // back to an EngineType. The label order and the position lookup must therefore agree.
        final SpinnerColorAdapter engineAdapter = createEngineAdapter(EngineType.getTranslatedValues(presenter.getWebLocalizationService()));
        binding.brandSpinner.setAdapter(engineAdapter);
        binding.brandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                final EngineType engineType = EngineType.fromPosition(position);
                // The qualified name is needed because the local engineType shadows the field
                // inside this method.
                ProfileCarsCreateActivity.this.engineType = engineType.getDbValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // No local variable shadows the field here, so the plain name reaches it.
                engineType = "";
            }
        });

        // Preselects the car's stored engine type. The field is also set directly, so it holds the
        // stored value even before the listener runs.
        if (car != null && !TextUtils.isEmpty(car.getEngineType())) {
            final EngineType engineType = EngineType.fromDbValue(car.getEngineType());
            binding.brandSpinner.setSelection(engineType.getPosition());
            this.engineType = car.getEngineType();
        }
    }

    @NonNull
    private SpinnerColorAdapter createEngineAdapter(String[] items) {
        final SpinnerColorAdapter engineAdapter = new SpinnerColorAdapter(this, items);
        engineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The branding is dereferenced without a check, so presenter.getBranding() must not return
        // null here.
        final Branding branding = presenter.getBranding();
        engineAdapter.setDropDownBackgroundColor(branding.getColorMain());
        engineAdapter.setTextColor(branding.getColorPrimaryForeground());
        engineAdapter.setDropDownTextColor(branding.getColorPrimaryForeground());
        return engineAdapter;
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // Without branding, the status bar, action bar and form keep their default colours.
        if (branding == null)
            return;

        ViewBranding.brandStatusBar(this, branding);
        ViewBranding.brandActionBar(getSupportActionBar(), branding);

        binding.photoLayout.setBackgroundColor(branding.getColorMain());
        ViewBranding.brandTextView(binding.subtitleText, branding);
        ViewBranding.brandTextView(binding.titleText, branding);
        ViewBranding.brandProgressBar(binding.progressBar, branding);

        binding.typeSelector.applyBranding(branding);
        ViewBranding.brandConstraintLayout(binding.formLayout, branding);

        binding.nameInput.setBranding(branding);
        binding.plateInput.setBranding(branding);
        ViewBranding.tintImage(binding.photo, branding.getColorPrimaryForeground());

        ViewBranding.brandView(binding.submitButton, branding);
        ViewBranding.brandOutlinedView(binding.cancelButton, branding);
        // Comes after brandOutlinedView, so the red text replaces whatever text colour that call
        // may have set.
        binding.cancelButton.setTextColor(ContextCompat.getColor(this, R.color.red));
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // updateButtonVisibility uses binding and presenter, so both must be ready once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        updateButtonVisibility();
    }

    private void updateButtonVisibility() {
        // In edit mode, submit follows the edit right and delete follows the delete right. In
        // create mode, submit follows the create right and delete is always hidden, since there is
        // no car to delete.
        if (car != null) {
            binding.submitButton.setVisibility(canEdit() ? View.VISIBLE : View.GONE);
            binding.cancelButton.setVisibility(canDelete() ? View.VISIBLE : View.GONE);
        } else {
            binding.submitButton.setVisibility(canCreate() ? View.VISIBLE : View.GONE);
            binding.cancelButton.setVisibility(View.GONE);
        }
        setupKeyboardListener();
    }

    // Enlarges the spacer while the soft keyboard is open so the form can scroll above it
    private void setupKeyboardListener() {
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                binding.photoLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.photoLayout.getRootView().getHeight();
                // Keypad height is the root height minus the visible frame. Example: a root of
                // 2000 px with 1200 px visible gives 800, which is above the 200 px threshold, so
                // the spacer becomes 480 px. Values of 200 or less collapse the spacer to 0.
                int keypadHeight = screenHeight - r.height();
                int spacerHeight = keypadHeight > 200 ? (int) (keypadHeight * 0.6f) : 0;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.divider.getLayoutParams();
                // Setting the params asks for another layout, which calls this again: only a change does so
                if (params.height != spacerHeight) {
                    params.height = spacerHeight;
                    binding.divider.setLayoutParams(params);
                }
            }
        };
        binding.photoLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void requestDelete() {
        // Only opens the dialog; the presenter deletes the car once the user confirms.
        presenter.showDeleteConfirmation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true displays the options menu, although no items are added to it.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before initBindings or setupKeyboardListener have set
        // these fields.
        if (layoutListener != null && binding != null && binding.photoLayout != null) {
            binding.photoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void showLoading() {
        // Unlike the list screen, this shows the indicator immediately, without posting.
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSaveClicked(View view) {
        presenter.onSaveClicked();
    }

    @Override
    public String getActionbarTitle() {
        // The title string depends only on whether a car was passed in.
        if (car == null)
            return presenter.getWebLocalizationService().getString(R.string.view_54_text_10);
        else
            return presenter.getWebLocalizationService().getString(R.string.view_54_text_11);
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public UserCar getCar() {
        return car;
    }

    @Override
    public String getCarBrand() {
        // Returns an empty string rather than null in create mode.
        if (car != null) {
            return car.getBrand();
        } else {
            return "";
        }
    }

    @Override
    public String getCarRegistrationNumber() {
        if (car != null) {
            return car.getRegistrationNumber();
        } else {
            return "";
        }
    }

    @Override
    public String getBrandInput() {
        // Read live from the input, unlike getCarBrand, which returns the value stored on the car
        // passed in.
        return binding.nameInput.getText();
    }

    @Override
    public String getRegistrationNumberInput() {
        return binding.plateInput.getText();
    }

    @Override
    public int getKind() {
        // Maps the segment selector to 1 or 2. A 0 means neither segment is selected, and the
        // presenter's validation rejects it.
        if (binding.typeSelector.isSegment1Selected())
            return 1;
        else if(binding.typeSelector.isSegment2Selected())
            return 2;
        return 0;
    }

    @Override
    public String getEngineType() {
        // Empty string when no engine type is chosen.
        return engineType;
    }
}
