/*
 * Binds an action-bar-plus-web-view layout to an ExternalSystemLoginView, pushing only the model's
 * action bar title into the FontedActionbar. Views are located once by mapBindings and handed to
 * the base class. Setters then set bits in mDirtyFlags and request a rebind, and executeBindings
 * later reads and clears those bits to decide what to refresh. Bit 1 means the view model changed
 * and bit 2 means refresh everything, so the constructor must end with invalidateAll for the title
 * to be bound the first time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.officeapp.belretec.R;

public class ActionbarWebViewBinding extends ActionBarWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots in the bindings array: 0 is the root layout, 1 the action bar, 2 the web view and
        // 3 the progress bar, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.wv, 2);
        sViewsWithIds.put(R.id.bar, 3);
    }

    @NonNull
    private final RelativeLayout layoutRoot;

    // set mDirtyFlags to be ~0L (all 1 bits)
    private long mDirtyFlags = -1L;

    public ActionbarWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionbarWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[1]
                , (ProgressBar) bindings[3]
                , (WebView) bindings[2]
        );
        // These views were found through their tags during mapping, so the tags are cleared once
        // the references are held.
        this.actionBar.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because a setter may set bits while executeBindings is taking its snapshot.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 37 is accepted; any other id returns false and changes nothing, and a value
            // of the wrong type fails the cast.
            if (37 == variableId) {
                setViewModel((ExternalSystemLoginView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ExternalSystemLoginView ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during binding sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExternalSystemLoginView ViewModel = viewModel;
        java.lang.String ViewModelActionbarTitle = null;

        // Mask 0x3 covers both the view-model bit and the invalidate bit. Example: flags are 2
        // after construction and setViewModel makes them 3; 3 & 3 is non-zero, so the title is
        // read and bound. A null view model binds a null title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.actionbarTitle
                    ViewModelActionbarTitle = ViewModel.getActionbarTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            FontedActionbar.bindTitle(this.actionBar, ViewModelActionbarTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
