/*
 * Binds a company-name login screen's views to its view model. setView stores the model and marks
 * it dirty, and executeBindings later copies the model's company name into the text input and
 * wires the next button to the model's onNextClick. Edits in the input flow back through
 * companyNameWatcher into setCompanyName, giving a two-way binding. The constructor's
 * invalidateAll schedules the first pass, which is the pass that attaches that watcher.
 * mDirtyFlags, guarded by synchronizing on this, records what still needs refreshing.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class CompanyNameBinding extends LogInProvideCompanyNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private NextClickListener nextListener;
    /**
     * Once attached, runs on each text change: it reads the input's current text and writes it to
     * the model, and does nothing while no model is set.
     */
    private InverseBindingListener companyNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(companyNameInput);
            LogInProvideCompanyNameView logInProvideCompanyName = viewModel;
            if (logInProvideCompanyName != null) {
                logInProvideCompanyName.setCompanyName(text);
            }
        }
    };
    // bit 0x1: view model changed, bit 0x2: text watcher still to be attached
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (root, input and
        // button) are not listed here, and nine slots are mapped in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvLoginTitle, 5);
        sViewsWithIds.put(R.id.tvLoginDescription, 6);
        sViewsWithIds.put(R.id.tvTypeOrganizationName, 7);
        sViewsWithIds.put(R.id.bar, 8);
    }

    private CompanyNameBinding(DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
                , (FontedActionbar) bindings[3]
                , (ProgressBar) bindings[8]
                , (FontedButton) bindings[2]
                , (FontedEditText) bindings[1]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (FontedTextView) bindings[6]
                , (FontedTextView) bindings[5]
                , (FontedTextView) bindings[7]);
        // Tags on the root, input and button are cleared once their views have been mapped.
        this.nextButton.setTag(null);
        this.companyNameInput.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass, the one that attaches the text watcher.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 37, the same id setView notifies, is accepted. Any other id returns
        // false, so the caller can tell it was ignored.
        if (37 == variableId) {
            setView((LogInProvideCompanyNameView) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setView(@Nullable LogInProvideCompanyNameView ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new model before the rebind pass runs.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a concurrent setView schedules its own
            // pass.
            mDirtyFlags = 0;
        }
        NextClickListener viewModelOnNextClickAndroidViewViewNextClickListener = null;
        LogInProvideCompanyNameView viewModel = this.viewModel;
        String viewModelCompanyName = null;


        // Either bit refreshes the click listener and the text, so this runs on a new model (0x1)
        // and on the initial pass (0x2). With a null model both stay null, which removes the
        // button's listener and sets the input text to null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // One listener instance is kept and repointed at each new model instead of being
                // recreated.
                if (nextListener == null) {
                    nextListener = new NextClickListener();
                }
                viewModelOnNextClickAndroidViewViewNextClickListener = nextListener.setViewModel(viewModel);
                viewModelCompanyName = viewModel.getCompanyName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.nextButton.setOnClickListener(viewModelOnNextClickAndroidViewViewNextClickListener);
            TextViewBindingAdapter.setText(this.companyNameInput, viewModelCompanyName);
        }
        // The watcher is attached only on a pass with 0x2 set, so a later setView refreshes the
        // text without adding the watcher again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.companyNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, companyNameWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the watcher bit. The pass still refreshes the text and listener because it
            // tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public CompanyNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public static class NextClickListener implements View.OnClickListener {

        private LogInProvideCompanyNameView value;

        /**
         * Returns null for a null model, so the button gets no listener rather than one with
         * nothing to call.
         */
        public NextClickListener setViewModel(LogInProvideCompanyNameView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to the model set last. executeBindings attaches this listener
            // only while that model is non-null.
            this.value.onNextClick(arg0);
        }
    }
}
