package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.activities.profileEditor.EditProfileView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTitledEditText;
import com.belretec.floor.views.TitledEditTextBindingAdapters;
import com.belretec.officeapp.belretec.R;

/**
 * Binding for the profile editor layout. Sixteen tagged views receive values and click handlers
 * from the EditProfileView on each pass. Edits in the eight text fields flow back to it through the
 * InverseBindingListeners below.
 */
public class ProfileEditorBindingImpl extends ProfileEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private ProvidersClickListener providersListener;
    @Nullable
    private AvatarClickListener avatarListener;
    @Nullable
    private CarsClickListener carsListener;
    @Nullable
    private LocationClickListener locationListener;
    @Nullable
    private PassClickListener passListener;
    @Nullable
    private SettingsClickListener settingsListener;
    @Nullable
    private SaveClickListener saveListener;
    /**
     * This and the seven watchers below read viewModel at the moment of the edit, so text always
     * goes to whichever model is current. With no model set, the edit is dropped.
     */
    private InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = firstNameField.getText();
            EditProfileView profile = viewModel;
            if (profile != null) {
                profile.setCategory(text);
            }
        }
    };
    private InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = lastNameField.getText();
            EditProfileView profile = viewModel;
            if (profile != null) {
                profile.setCompany(text);
            }
        }
    };
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mail = emailField.getText();
            EditProfileView profile = viewModel;
            if (profile != null) {
                profile.setBio(mail);
            }
        }
    };
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = phoneField.getText();
            EditProfileView profile = viewModel;
            if (profile != null) {
                profile.setAverageDistance(phone);
            }
        }
    };
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String street = nameText.getText();
            EditProfileView profile = viewModel;
            if (profile != null) {
                profile.setName(street);
            }
        }
    };
    private InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String city = cityField.getText();
            EditProfileView profile = viewModel;
            if (profile != null) {
                profile.setPhone(city);
            }
        }
    };
    private InverseBindingListener zipWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String position = zipField.getText();
            EditProfileView profile = viewModel;
            if (profile != null) {
                profile.setPosition(position);
            }
        }
    };
    private InverseBindingListener countryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String country = stateField.getText();
            EditProfileView profile = viewModel;
            if (profile != null) {
                profile.setSurname(country);
            }
        }
    };
    // bit 0x1: view model changed, bit 0x2: text watchers still to be attached
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array. Slots 0–15 come from the layout's binding tags and 16–21 from this table, so
        // mapBindings is asked for 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 16);
        sViewsWithIds.put(R.id.userAvatarImageView, 17);
        sViewsWithIds.put(R.id.edit, 18);
        sViewsWithIds.put(R.id.event_view_group, 19);
        sViewsWithIds.put(R.id.llOfficeLocation, 20);
        sViewsWithIds.put(R.id.tvOfficeLocationTitle, 21);
    }

    private ProfileEditorBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The 0 is the number of observed fields. Nothing here is observed, which is why
        // onFieldChange has no work.
        super(bindingComponent, view, 0
                , (FontedActionbar) bindings[16]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (FontedButton) bindings[15]
                , (FontedButton) bindings[14]
                , (ImageView) bindings[18]
                , (FontedTitledEditText) bindings[9]
                , (FontedTitledEditText) bindings[7]
                , (FontedTitledEditText) bindings[12]
                , (FontedTitledEditText) bindings[11]
                , (FontedTitledEditText) bindings[5]
                , (FontedTitledEditText) bindings[10]
                , (FontedTitledEditText) bindings[8]
                , (FontedTitledEditText) bindings[6]
                , (Group) bindings[19]
                , (LinearLayout) bindings[20]
                , (CoordinatorLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (FontedTextView) bindings[21]
                , (FontedTextView) bindings[13]
                , (CircularImageView) bindings[17]);
        // Clears the binding tags on the resolved views so they carry no leftover tag values.
        this.cameraIcon.setTag(null);
        this.editIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.emailField.setTag(null);
        this.phoneField.setTag(null);
        this.nameText.setTag(null);
        this.cityField.setTag(null);
        this.zipField.setTag(null);
        this.stateField.setTag(null);
        this.avatarImage.setTag(null);
        this.headerLayout.setTag(null);
        this.headlineText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Replaces the initial -1 with 0x2 and schedules the first pass. Since 0x2 also passes the
        // 0x3 test, that pass both pushes model values and attaches the text watchers.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false: no observable fields are registered, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only id 37 is accepted, and any other id returns false so the caller knows the variable
        // was not applied. A non-EditProfileView value for this id fails the cast with ClassCastException.
        if (37 == variableId) {
            setViewModel((EditProfileView) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable EditProfileView ViewModel) {
        // The model is stored before the lock. The flag set under the lock is what makes the next
        // executeBindings reread it.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable accepts, so observers of that property learn of the new model.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A setViewModel call arriving mid-pass then sets
            // its bit in the fresh word and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if viewModel is replaced meanwhile.
        EditProfileView viewModel = this.viewModel;
        PassClickListener viewModelOnPassClickAndroidViewViewPassClickListener = null;
        LocationClickListener viewModelOnLocationClickAndroidViewViewLocationClickListener = null;
        SaveClickListener viewModelOnSaveClickAndroidViewViewSaveClickListener = null;
        String viewModelOfficeLocation = null;
        SettingsClickListener viewModelOnSettingsClickedAndroidViewViewSettingsClickListener = null;
        ProvidersClickListener viewModelOnProvidersClickedAndroidViewViewProvidersClickListener = null;
        String viewModelName = null;
        AvatarClickListener viewModelOnClickAvatarAndroidViewViewAvatarClickListener = null;
        String viewModelSurname = null;
        String viewModelBio = null;
        String viewModelCategory = null;
        String viewModelAverageDistance = null;
        CarsClickListener viewModelOnCarsClickedAndroidViewViewCarsClickListener = null;
        String viewModelCompany = null;
        String viewModelPhone = null;
        String viewModelPosition = null;

        // Example: after setViewModel alone the flags are 0x1. Then 0x1 & 0x3 = 0x1 refreshes
        // values and listeners, while 0x1 & 0x2 = 0 leaves the watchers untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every local stays null, so the block below removes all click
            // handlers and binds null text into every field.
            if (viewModel != null) {
                // Each listener object is created once and reused. A rebind only points it at the
                // current model, so a view keeps the same listener instance.
                if (providersListener == null) {
                    providersListener = new ProvidersClickListener();
                }
                viewModelOnProvidersClickedAndroidViewViewProvidersClickListener = providersListener.setViewModel(viewModel);
                if (avatarListener == null) {
                    avatarListener = new AvatarClickListener();
                }
                viewModelOnClickAvatarAndroidViewViewAvatarClickListener = avatarListener.setViewModel(viewModel);
                viewModelSurname = viewModel.getSurname();
                viewModelBio = viewModel.getBio();
                viewModelCategory = viewModel.getCategory();
                viewModelAverageDistance = viewModel.getAverageDistanceToOffice();
                if (carsListener == null) {
                    carsListener = new CarsClickListener();
                }
                viewModelOnCarsClickedAndroidViewViewCarsClickListener = carsListener.setViewModel(viewModel);
                viewModelCompany = viewModel.getCompany();
                viewModelPhone = viewModel.getPhone();
                if (locationListener == null) {
                    locationListener = new LocationClickListener();
                }
                viewModelOnLocationClickAndroidViewViewLocationClickListener = locationListener.setViewModel(viewModel);
                if (passListener == null) {
                    passListener = new PassClickListener();
                }
                viewModelOnPassClickAndroidViewViewPassClickListener = passListener.setViewModel(viewModel);
                viewModelPosition = viewModel.getPosition();
                viewModelOfficeLocation = viewModel.getOfficeLocation();
                if (settingsListener == null) {
                    settingsListener = new SettingsClickListener();
                }
                viewModelOnSettingsClickedAndroidViewViewSettingsClickListener = settingsListener.setViewModel(viewModel);
                viewModelName = viewModel.getName();
                if (saveListener == null) {
                    saveListener = new SaveClickListener();
                }
                viewModelOnSaveClickAndroidViewViewSaveClickListener = saveListener.setViewModel(viewModel);
            }
        }
        // Runs for either bit, so a full invalidate also pushes the current values and handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cameraIcon.setOnClickListener(viewModelOnCarsClickedAndroidViewViewCarsClickListener);
            this.editIcon.setOnClickListener(viewModelOnProvidersClickedAndroidViewViewProvidersClickListener);
            this.deleteIcon.setOnClickListener(viewModelOnSettingsClickedAndroidViewViewSettingsClickListener);
            this.saveButton.setOnClickListener(viewModelOnSaveClickAndroidViewViewSaveClickListener);
            this.cancelButton.setOnClickListener(viewModelOnPassClickAndroidViewViewPassClickListener);
            TitledEditTextBindingAdapters.bindText(this.firstNameField, viewModelCategory);
            TitledEditTextBindingAdapters.bindText(this.lastNameField, viewModelCompany);
            TitledEditTextBindingAdapters.bindText(this.emailField, viewModelBio);
            TitledEditTextBindingAdapters.bindText(this.phoneField, viewModelAverageDistance);
            TitledEditTextBindingAdapters.bindText(this.nameText, viewModelName);
            TitledEditTextBindingAdapters.bindText(this.cityField, viewModelPhone);
            TitledEditTextBindingAdapters.bindText(this.zipField, viewModelPosition);
            TitledEditTextBindingAdapters.bindText(this.stateField, viewModelSurname);
            this.headerLayout.setOnClickListener(viewModelOnClickAvatarAndroidViewViewAvatarClickListener);
            this.headlineText.setOnClickListener(viewModelOnLocationClickAndroidViewViewLocationClickListener);
            TextViewBindingAdapter.setText(this.headlineText, viewModelOfficeLocation);
        }
        // Watchers are attached only on a 0x2 pass, that is at construction and after
        // invalidateAll. Replacing the model does not re-attach them.
        if ((dirtyFlags & 0x2L) != 0) {
            TitledEditTextBindingAdapters.bindTextChangedListener(this.firstNameField, firstNameWatcher);
            TitledEditTextBindingAdapters.bindTextChangedListener(this.lastNameField, lastNameWatcher);
            TitledEditTextBindingAdapters.bindTextChangedListener(this.emailField, emailWatcher);
            TitledEditTextBindingAdapters.bindTextChangedListener(this.phoneField, phoneWatcher);
            TitledEditTextBindingAdapters.bindTextChangedListener(this.nameText, addressWatcher);
            TitledEditTextBindingAdapters.bindTextChangedListener(this.cityField, cityWatcher);
            TitledEditTextBindingAdapters.bindTextChangedListener(this.zipField, zipWatcher);
            TitledEditTextBindingAdapters.bindTextChangedListener(this.stateField, countryWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. Nothing is lost, because 0x2
            // alone passes the 0x3 test and rereads the model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ProfileEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Click adapter that forwards to the EditProfileView it was last given. The six listeners below follow
     * the same pattern with a different EditProfileView method.
     */
    public static class ProvidersClickListener implements View.OnClickListener {

        private EditProfileView value;

        public ProvidersClickListener setViewModel(EditProfileView value) {
            this.value = value;
            // Returns null for a null model, so setOnClickListener(null) clears the handler rather
            // than installing one that would call through null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is never null while this listener is attached, since executeBindings calls
            // setViewModel only with a non-null model.
            this.value.onProvidersClicked(arg0);
        }
    }

    public static class AvatarClickListener implements View.OnClickListener {

        private EditProfileView value;

        public AvatarClickListener setViewModel(EditProfileView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickAvatar(arg0);
        }
    }

    public static class CarsClickListener implements View.OnClickListener {

        private EditProfileView value;

        public CarsClickListener setViewModel(EditProfileView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCarsClicked(arg0);
        }
    }

    public static class LocationClickListener implements View.OnClickListener {

        private EditProfileView value;

        public LocationClickListener setViewModel(EditProfileView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLocationClick(arg0);
        }
    }

    public static class PassClickListener implements View.OnClickListener {

        private EditProfileView value;

        public PassClickListener setViewModel(EditProfileView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPassClick(arg0);
        }
    }

    public static class SettingsClickListener implements View.OnClickListener {

        private EditProfileView value;

        public SettingsClickListener setViewModel(EditProfileView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSettingsClicked(arg0);
        }
    }

    public static class SaveClickListener implements View.OnClickListener {

        private EditProfileView value;

        public SaveClickListener setViewModel(EditProfileView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSaveClick(arg0);
        }
    }
}
