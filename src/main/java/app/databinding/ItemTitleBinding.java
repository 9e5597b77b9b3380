/*
 * Binds a one-text title row to the fields of OfficeItemBinding: the root ConstraintLayout and the
 * title text view. Construction maps a two-slot array, hands both views up, then marks the binding
 * dirty and requests a rebind. The dirty flags are set, read and cleared under the binding's lock,
 * and executeBindings writes no view values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public class ItemTitleBinding extends OfficeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps layout view ids to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // Two slots: the root at 0 and tvTitle at 1; an id mapped to slot 2 would need this raised
        // to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    private ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 0 goes up as the container and slot 1 as the title; a view of another class at
        // either slot throws ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.belretec.floor.views.FontedTextView) bindings[1]);

        // layout comes from the superclass and must be set by the super call, or this throws
        // NullPointerException.
        this.officeContainer.setTag(null);

        setRootTag(root);

        // Runs last so both views are assigned before the rebind it requests.
        invalidateAll();

    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 1L;

        }

        requestRebind();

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

        return variableSet;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    protected void executeBindings() {

        synchronized (this) {

            mDirtyFlags = 0;

        }

    }

}
