/*
 * Wires a LogInProvideEmailView presenter into an email-entry layout. setView stores the
 * presenter, sets dirty bit 0 and requests a rebind; invalidateAll replaces the flags with bit 1.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, retargets
 * two cached click listeners at the presenter and reads the company display name. The logo, prompt
 * texts, email field and progress bar are only looked up by id and passed to the superclass;
 * nothing is bound to them here.
 */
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

import com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailView;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Connects a LogInProvideEmailView to the back and next buttons and fills headerText from
 * getCompanyDisplayName.
 */
public class ProvideEmailBinding extends LogInProvideEmailBinding {

    /**
     * No included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 8 and slot 0 is the root. Slots 1 to 3 (back button, header text,
        // next button) are absent here, so mapBindings finds them by their binding tags.
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvRoleEmail, 5);
        sViewsWithIds.put(R.id.tvEnterEmail, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.bar, 8);
    }

    // listeners
    private NextClickListener nextClickListener;
    private BackClickListener backButtonFlagDidHandler;

    /**
     * Each cast must match the slot its view was mapped to; for example, bindings[8] is the view
     * with id bar, passed as the ProgressBar. The 0 is the local field count, so no observable
     * fields are watched.
     */
    private ProvideEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[8]
                , (ImageView) bindings[1]
                , (FontedButton) bindings[3]
                , (FontedEditText) bindings[7]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (FontedTextView) bindings[2]
                , (FontedTextView) bindings[6]
                , (FontedTextView) bindings[5]
        );
        // Clears the binding tags left on the tag-mapped views once they have been found.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.contentLayout.setTag(null);
        this.headerText.setTag(null);
        // invalidateAll runs after the field initializer has set dirtyFlags to all ones; it resets
        // the flags to 0x2 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Always false: the binding watches no observable fields (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 37 is the only variable this binding accepts. Any other id leaves state unchanged and
        // returns false.
        if (37 == variableId) {
            setView((LogInProvideEmailView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable LogInProvideEmailView Presenter) {
        this.logInView = Presenter;
        synchronized (this) {
            // Bit 0 marks the presenter as changed. OR keeps bit 1 if an invalidateAll is still
            // pending, so 0x2 becomes 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 37 before the rebind is requested.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock means a setView after this point sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LogInProvideEmailView presenterFlagDidHandler1 = logInView;
        android.view.View.OnClickListener presenterFlagDidHandler12 = null;
        String presenterGetCompanyDisplayNameNullPresenterGetCompanyDisplayNameNullPresenterCompanyDisplayNameString = null;
        android.view.View.OnClickListener presenterPresenterOnNextClickedNextClickListener1 = null;

        // With a null presenter this block is skipped. Both buttons then lose their handlers and
        // headerText is set to null.
        if ((dirtyFlags & 0x3L) != 0 && presenterFlagDidHandler1 != null) {
            // Listeners are created once and retargeted on each pass, so rebinding does not
            // allocate new ones.
            if (nextClickListener == null) {
                nextClickListener = new NextClickListener();
            }
            // read presenter::onNextClicked
            presenterPresenterOnNextClickedNextClickListener1 = nextClickListener.setPresenter(presenterFlagDidHandler1);
            // read presenter.getCompanyDisplayName()
            presenterGetCompanyDisplayNameNullPresenterGetCompanyDisplayNameNullPresenterCompanyDisplayNameString = presenterFlagDidHandler1.getCompanyDisplayName();
            if (backButtonFlagDidHandler == null) {
                backButtonFlagDidHandler = new BackClickListener();
            }
            // read presenter::onBackClicked
            presenterFlagDidHandler12 = backButtonFlagDidHandler.setPresenter(presenterFlagDidHandler1);
        }
        // Runs for either bit. After construction the flags are 0x2, after setView 0x1 or 0x3, and
        // all three give a nonzero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(presenterFlagDidHandler12);
            this.nextButton.setOnClickListener(presenterPresenterOnNextClickedNextClickListener1);
            TextViewBindingAdapter.setText(this.headerText, presenterGetCompanyDisplayNameNullPresenterGetCompanyDisplayNameNullPresenterCompanyDisplayNameString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays pending until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 0 is dropped, but bit 1 alone already makes executeBindings
            // rebind everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public ProvideEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public static class NextClickListener implements android.view.View.OnClickListener {
        private LogInProvideEmailView presenter;

        public NextClickListener setPresenter(LogInProvideEmailView presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener to remove the handler, while the stored presenter is still
            // replaced.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Delegates to the presenter set last. In this class the listener is attached only
            // while that presenter is non-null.
            this.presenter.onNextClicked(view);
        }
    }

    public static class BackClickListener implements android.view.View.OnClickListener {
        private LogInProvideEmailView presenter;

        public BackClickListener setPresenter(LogInProvideEmailView presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Same forwarding for the back button, to onBackClicked.
            presenter.onBackClicked(view);
        }
    }
}
