/*
 * Binds a company row layout with a status image and two text views to the fields of
 * CompanyStatusBinding. Construction maps the views into a four-slot array, passes them up, then
 * marks the binding dirty and requests a rebind. mDirtyFlags is read and written only under the
 * binding's lock, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public class ItemCompanyBinding extends CompanyStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps layout view ids to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStatus, 1);
        sViewsWithIds.put(R.id.tvCompanyName, 2);
        sViewsWithIds.put(R.id.tvRole, 3);
    }

    private long mDirtyFlags = -1L;

    /**
     * Four slots: the root at 0 and the three mapped ids at 1 to 3.
     */
    public ItemCompanyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private ItemCompanyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A view at a mapped id whose class differs from its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.belretec.floor.views.FontedTextView) bindings[2], (com.belretec.floor.views.FontedTextView) bindings[3]);

        // layout is inherited, so the super call must already have set it, or this throws
        // NullPointerException.
        this.companyItem.setTag(null);

        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);

        // Runs after every field is set, so the rebind it schedules never sees an unset view.
        invalidateAll();

    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Sets the flags nonzero, which hasPendingBindings reports as pending until
            // executeBindings clears them.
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
