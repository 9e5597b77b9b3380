/*
 * Maps an activity layout with a ConstraintLayout root, an action bar and a WebView, and accepts a
 * RemoteWorkView presenter under variable id 1. The presenter is only stored in remoteWork.
 * executeBindings binds nothing and just clears the dirty flags, so setting the presenter changes
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.remotework.RemoteWorkView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.officeapp.belretec.R;

public class WebViewActivityBinding extends WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the id-mapped action bar and web view, and slot 0 is the root, giving
        // the size 3 passed to mapBindings.
        sViewsWithIds.put(R.id.actionBarLayout, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout root;

    private WebViewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[1]
                , (WebView) bindings[2]
        );
        // The root is kept typed and its tag cleared; then invalidateAll sets flag 0x2 and
        // requests the first pass.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false and leaves remoteWork unchanged.
        if (1 == variableId) {
            setPresenter((RemoteWorkView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable RemoteWorkView presenter) {
        // Sets no dirty bit and requests no rebind, since executeBindings reads no variable.
        this.remoteWork = presenter;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the pass does; hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public WebViewActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

}
