package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateView;
import com.belretec.officeapp.belretec.R;

public class ProfileCarsCreateBindingImpl extends ProfileCarsCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids start at 5 because indexes 0 to 4 are not in this map: they hold the root and the
        // four views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.clMainContainer, 5);
        sViewsWithIds.put(R.id.tvEngineTypeTitle, 6);
        sViewsWithIds.put(R.id.clEngineTypeSpinnerContainer, 7);
        sViewsWithIds.put(R.id.spinnerEngineType, 8);
        sViewsWithIds.put(R.id.ivChevronDown, 9);
        sViewsWithIds.put(R.id.tvSegmentTitle, 10);
        sViewsWithIds.put(R.id.segmentedCarType, 11);
        sViewsWithIds.put(R.id.keyboardSpacer, 12);
        sViewsWithIds.put(R.id.btn_remove_car, 13);
        sViewsWithIds.put(R.id.bar, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private SaveClickListener mViewModelOnSaveClickedAndroidViewViewOnClickListener;

    public ProfileCarsCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indexes 0 to 14. Index 14, bar, is the highest id mapped above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProfileCarsCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the index order. For example,
        // bar at index 14 is first and btnSave at index 4 is second.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[14]
            , (com.belretec.floor.views.FontedButton) bindings[4]
            , (com.belretec.floor.views.FontedButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.belretec.floor.views.FontedTitledEditText) bindings[2]
            , (com.belretec.floor.views.FontedTitledEditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[12]
            , (com.belretec.floor.views.ReusableSegmentedButton) bindings[11]
            , (android.widget.Spinner) bindings[8]
            , (com.belretec.floor.views.FontedActionbar) bindings[1]
            , (com.belretec.floor.views.FontedTextView) bindings[6]
            , (com.belretec.floor.views.FontedTextView) bindings[10]
            );
        // Clears the tags mapBindings used to find the root and the four views bound below, so
        // none of them is matched again.
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.plateInput.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.actionbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets bit 0x2. Setting the view sets bit 0x1. executeBindings
                // rebinds on either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            // Variable id 37 is the only one accepted. Any other id returns false and leaves the
            // view unchanged.
            setView((com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateView) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateView ProfileCarsCreateView) {
        this.mView = ProfileCarsCreateView;
        synchronized(this) {
            // The view is stored before the bit is set and the change is announced, so the next
            // pass reads the new view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateView viewModel = mView;
        java.lang.String viewModelCarRegistrationNumber = null;
        java.lang.String viewModelActionbarTitle = null;
        SaveClickListener viewModelOnSaveClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCarBrand = null;

        // When the view is null, the listener and all three strings stay null, so the fields are
        // bound to null and the submit click handler is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read ViewModel::onSaveClicked(android.view.View)
                if (this.mViewModelOnSaveClickedAndroidViewViewOnClickListener == null) {
                    this.mViewModelOnSaveClickedAndroidViewViewOnClickListener = new SaveClickListener();
                }
                // The same listener object is reused across rebinds; only the view it calls is
                // replaced.
                viewModelOnSaveClickedAndroidViewViewOnClickListener = this.mViewModelOnSaveClickedAndroidViewViewOnClickListener.withViewModel(viewModel);
                // read ViewModel.carRegistrationNumber
                viewModelCarRegistrationNumber = viewModel.getCarRegistrationNumber();
                // read ViewModel.actionbarTitle
                viewModelActionbarTitle = viewModel.getActionbarTitle();
                // read ViewModel.carBrand
                viewModelCarBrand = viewModel.getCarBrand();
            }
        }
        // All reads finish before any widget is touched. The writes use the locals, not the field,
        // so they match the dirty bits taken above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
            // etName is bound to carBrand and etPlate to the registration number.
            com.belretec.floor.views.TitledEditTextBindingAdapters.bindText(this.nameInput, viewModelCarBrand);
            com.belretec.floor.views.TitledEditTextBindingAdapters.bindText(this.plateInput, viewModelCarRegistrationNumber);
            com.belretec.floor.views.FontedActionbar.bindTitle(this.actionbar, viewModelActionbarTitle);
        }
    }
    // Listener Stub Implementations
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private ProfileCarsCreateView value;
        public SaveClickListener withViewModel(ProfileCarsCreateView value) {
            this.value = value;
            // Returns null for a null view, so the submit button gets no listener rather than one
            // that has nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reachable with a non-null view, because withViewModel never returns this
            // listener for null.
            value.onSaveClicked(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
