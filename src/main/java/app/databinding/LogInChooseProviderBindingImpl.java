package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderView;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class LogInChooseProviderBindingImpl extends LogInChooseProviderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views in slots 5 to 8 are found by id only. Slots 0 to 4 carry binding tags that the
        // constructor clears, which gives the array size 9.
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvWelcomeTitle, 6);
        sViewsWithIds.put(R.id.tvLoginAs, 7);
        sViewsWithIds.put(R.id.bar, 8);
    }
    // listeners
    private LogInChooseProviderViewImpl19 mViewModelOnPrimaryClickedAndroidViewViewOnClickListener;
    /**
     * The listener stubs are created once and reused across passes. Each pass only swaps the view
     * model they call.
     */
    private LogInChooseProviderViewImpl18 mViewModelOnSecondaryClickedAndroidViewViewOnClickListener;
    private LogInChooseProviderViewImpl mViewModelOnBackClickedAndroidViewViewOnClickListener;

    public LogInChooseProviderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LogInChooseProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[8]
            , (ImageView) bindings[1]
            , (FontedButton) bindings[3]
            , (FontedButton) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (FontedTextView) bindings[2]
            , (FontedTextView) bindings[7]
            , (FontedTextView) bindings[6]
            );
        this.backButton.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the initial pass. Together with 0x1 it forms the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (37 == variableId) {
            setView((LogInChooseProviderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable LogInChooseProviderView ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The flag is set before requestRebind so that the scheduled pass sees the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogInChooseProviderView viewModel = this.viewModel;
        LogInChooseProviderViewImpl19 viewModelOnPrimaryClickedAndroidViewViewOnClickListener = null;
        LogInChooseProviderViewImpl18 viewModelOnSecondaryClickedAndroidViewViewOnClickListener = null;
        LogInChooseProviderViewImpl viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        String viewModelGetCompanyFullName = null;

        // This block runs when the view model changed or on the initial pass. With a null view
        // model, all three listeners and the title stay null. The views then lose their click
        // listeners and the title is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onPrimaryClicked
                    viewModelOnPrimaryClickedAndroidViewViewOnClickListener = (((mViewModelOnPrimaryClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnPrimaryClickedAndroidViewViewOnClickListener = new LogInChooseProviderViewImpl19()) : mViewModelOnPrimaryClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSecondaryClicked
                    viewModelOnSecondaryClickedAndroidViewViewOnClickListener = (((mViewModelOnSecondaryClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSecondaryClickedAndroidViewViewOnClickListener = new LogInChooseProviderViewImpl18()) : mViewModelOnSecondaryClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onBackClicked
                    viewModelOnBackClickedAndroidViewViewOnClickListener = (((mViewModelOnBackClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickedAndroidViewViewOnClickListener = new LogInChooseProviderViewImpl()) : mViewModelOnBackClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getCompanyFullName()
                    viewModelGetCompanyFullName = viewModel.getCompanyFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo calls onBackClicked. The primary and secondary buttons call the handlers of
            // the same name.
            this.backButton.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
            this.primaryButton.setOnClickListener(viewModelOnPrimaryClickedAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(viewModelOnSecondaryClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.titleText, viewModelGetCompanyFullName);
        }
    }
    // Listener Stub Implementations
    public static class LogInChooseProviderViewImpl implements View.OnClickListener {
        private LogInChooseProviderView value;
        /**
         * A null value makes setValue return null. setOnClickListener then receives null and
         * removes the listener, rather than attaching a stub with nothing to call.
         */
        public LogInChooseProviderViewImpl setValue(LogInChooseProviderView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is never null here. setValue is only reached with a non-null view model, and a
            // stub is only attached when setValue returned it.
            this.value.onBackClicked(arg0);
        }
    }
    public static class LogInChooseProviderViewImpl18 implements View.OnClickListener {
        private LogInChooseProviderView value;
        public LogInChooseProviderViewImpl18 setValue(LogInChooseProviderView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSecondaryClicked(arg0);
        }
    }
    public static class LogInChooseProviderViewImpl19 implements View.OnClickListener {
        private LogInChooseProviderView value;
        public LogInChooseProviderViewImpl19 setValue(LogInChooseProviderView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPrimaryClicked(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
