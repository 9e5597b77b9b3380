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

import com.belretec.floor.activities.logInResetPassword.LogInResetPasswordView;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ResetPasswordBindingImpl extends ResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 3 to 8 are found by id. Indices 0 to 2 are located by tag and have their tags
        // cleared below.
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvResetPassword, 4);
        sViewsWithIds.put(R.id.tvTypeEmail, 5);
        sViewsWithIds.put(R.id.tvEmail, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.bar, 8);
    }

    /**
     * Created on the first non-null view model and reused on later passes. Each pass only swaps
     * the presenter inside them.
     */
    private BackClickListener mBackListener;
    private ResetClickListener mResetListener;

    // set mDirtyFlags to be ~0L (all 1 bits)
    private long mDirtyFlags = -1L;

    public ResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not the array order. The progress bar from index
        // 8 comes first.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[8]
                , (ImageView) bindings[1]
                , (FontedButton) bindings[2]
                , (FontedEditText) bindings[7]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (FontedTextView) bindings[6]
                , (FontedTextView) bindings[4]
                , (FontedTextView) bindings[5]
        );
        this.icon.setTag(null);
        this.submitButton.setTag(null);
        this.content.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 37 is the view model. Other ids return false.
        if (37 == variableId) {
            setView((LogInResetPasswordView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable LogInResetPasswordView ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 marks the view model. Bit 2 is set only by invalidateAll.
            mDirtyFlags |= 1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogInResetPasswordView viewModel = this.viewModel;
        BackClickListener androidDatabindingConversionBindableAdapterOnBackClickedAndroidViewViewOnClickListener = null;
        ResetClickListener viewModelOnResetClickedAndroidDatabindingConversionBindableAdapterOnResetClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, both locals stay null and both click listeners are
                // removed below. The cached listener objects are left as they were.
                if (viewModel != null) {

                    if (mBackListener == null) {
                        mBackListener = new BackClickListener();
                    }
                    // setPresenter returns the listener only for a non-null presenter. A view
                    // therefore never gets a listener holding null.
                    androidDatabindingConversionBindableAdapterOnBackClickedAndroidViewViewOnClickListener = mBackListener.setPresenter(viewModel);
                    if (mResetListener == null) {
                        mResetListener = new ResetClickListener();
                    }
                    viewModelOnResetClickedAndroidDatabindingConversionBindableAdapterOnResetClicked = mResetListener.setPresenter(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both listeners are reassigned on every dirty pass. On later passes they are the same
            // instances with the new presenter.
            this.icon.setOnClickListener(androidDatabindingConversionBindableAdapterOnBackClickedAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelOnResetClickedAndroidDatabindingConversionBindableAdapterOnResetClicked);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is within mask 3, so invalidation re-attaches or clears both listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Forwards clicks on the submit button to onResetClicked of the current presenter.
     */
    public static class ResetClickListener implements android.view.View.OnClickListener{
        private LogInResetPasswordView value;
        public ResetClickListener setPresenter(LogInResetPasswordView value) {
            this.value = value;
            // Returns null for a null presenter, so the caller attaches nothing instead of a
            // listener that would fail on click.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Value is non-null here whenever this listener was attached through executeBindings.
            this.value.onResetClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the back icon to onBackClicked of the current presenter.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private LogInResetPasswordView value;
        public BackClickListener setPresenter(LogInResetPasswordView value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
}
