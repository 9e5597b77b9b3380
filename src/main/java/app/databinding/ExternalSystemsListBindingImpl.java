package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListView;

/**
 * Binds the external systems list layout. No view carries a bound value, so a pass does no view
 * work. Only bit 0x2 (full invalidate) is ever set here.
 */
public class ExternalSystemsListBindingImpl extends ExternalSystemsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // Views found by id take slots 1..3; slot 0 is the root contentLayout, four slots in all.
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.actionBarLayout, 1);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.recycler_view, 2);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.bar, 3);
    }
    // holder for pending updates
    private long mDirtyFlags = -1L;

    private ExternalSystemsListBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (com.belretec.floor.views.FontedActionbar) bindings[1],
                (android.widget.ProgressBar) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ExternalSystemsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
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
            setExternalSystemsViewModel((ExternalSystemsListView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExternalSystemsViewModel(@Nullable ExternalSystemsListView ExternalSystemsViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested.
        externalSystemsViewModel = ExternalSystemsViewModel;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flags is what makes hasPendingBindings return false
        // after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
