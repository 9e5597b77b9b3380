package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the password log-in layout, wiring three click listeners from LogInProvidePasswordView.
 * Bit 0x1 means the model was set and 0x2 means a full invalidate.
 */
public class LogInProvidePasswordBindingImpl extends LogInProvidePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // Views found by id take slots 4..9. Slots 1..3 are the clickable views and 0 is the root,
        // ten slots in all.
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.ivLogo, 4);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.tvProvidePassword, 5);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.tvTypePassword, 6);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.tvEnterPassword, 7);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.etPassword, 8);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.bar, 9);
    }
    /**
     * Created on the first bind with a model, then reused on later rebinds.
     */
    private LoginClickListener mLoginListener;
    private BackClickListener mBackListener;
    private ResetPasswordClickListener mResetPasswordListener;
    // holder for pending updates
    private long mDirtyFlags = -1L;

    private LogInProvidePasswordBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // No observed local fields, so onFieldChange never marks anything.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ProgressBar) bindings[9],
                (android.widget.ImageView) bindings[1],
                (com.belretec.floor.views.FontedButton) bindings[2],
                (com.belretec.floor.views.FontedButton) bindings[3],
                (com.belretec.floor.views.FontedEditText) bindings[8],
                (android.widget.ImageView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.belretec.floor.views.FontedTextView) bindings[7],
                (com.belretec.floor.views.FontedTextView) bindings[5],
                (com.belretec.floor.views.FontedTextView) bindings[6]);
        // Clears the tags that mapBindings used to find the bound views.
        this.logoImage.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LogInProvidePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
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
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidate rewires all three listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setActivity((com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordView LogInViewModel) {
        logInViewModel = LogInViewModel;
        synchronized(this) {
            // Marks bit 0x1 and schedules a rebind. The field is written first so that pass sees
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a model set during this pass triggers
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordView loginViewModel = logInViewModel;
        LoginClickListener viewModelOnLoginClickedAndroidViewViewOnClickListener = null;
        BackClickListener viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        ResetPasswordClickListener viewModelOnResetPasswordClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals stay null and all three views get null listeners.
                if (loginViewModel != null) {
                    // read viewModelOnLoginClickedAndroidViewViewOnClickListener
                    viewModelOnLoginClickedAndroidViewViewOnClickListener = (mLoginListener == null) ? (mLoginListener = new LoginClickListener()) : mLoginListener;
                    viewModelOnLoginClickedAndroidViewViewOnClickListener = viewModelOnLoginClickedAndroidViewViewOnClickListener.setViewModel(loginViewModel);
                    // read viewModelOnBackClickedAndroidViewViewOnClickListener
                    viewModelOnBackClickedAndroidViewViewOnClickListener = (mBackListener == null) ? (mBackListener = new BackClickListener()) : mBackListener;
                    viewModelOnBackClickedAndroidViewViewOnClickListener = viewModelOnBackClickedAndroidViewViewOnClickListener.setViewModel(loginViewModel);
                    // read viewModelOnResetPasswordClickedAndroidViewViewOnClickListener
                    viewModelOnResetPasswordClickedAndroidViewViewOnClickListener = (mResetPasswordListener == null) ? (mResetPasswordListener = new ResetPasswordClickListener()) : mResetPasswordListener;
                    viewModelOnResetPasswordClickedAndroidViewViewOnClickListener = viewModelOnResetPasswordClickedAndroidViewViewOnClickListener.setViewModel(loginViewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // logoImage goes back, primaryButton logs in and secondaryButton resets the password.
            this.logoImage.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
            this.primaryButton.setOnClickListener(viewModelOnLoginClickedAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(viewModelOnResetPasswordClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements View.OnClickListener {
        private com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordView mViewModel;
        /**
         * Returns null for a null model, so no listener is attached in that case.
         */
        public LoginClickListener setViewModel(com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordView value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // mViewModel is non-null here, since this listener is attached only after a non-null
            // setViewModel.
            mViewModel.onLoginClicked(arg0);
        }
    }
    public static class BackClickListener implements View.OnClickListener {
        private com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordView mViewModel;
        public BackClickListener setViewModel(com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordView value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.onBackClicked(arg0);
        }
    }
    public static class ResetPasswordClickListener implements View.OnClickListener {
        private com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordView mViewModel;
        public ResetPasswordClickListener setViewModel(com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordView value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.onResetPasswordClicked(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
