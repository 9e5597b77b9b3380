/*
 * Binds a list item layout that has a title text view and a checkbox, and accepts a Delegation
 * under variable id 7. The constructor maps the tree into a 3-slot array and passes the checkbox,
 * root and title to the parent. setDelegation only stores the reference and executeBindings only
 * clears the dirty bits, so the delegation never reaches the views through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public class DelegationItemBindingImpl extends ItemAgendaFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 plus the tagged root at 0 give an array size of 3.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.checkBox, 2);
    }

    public DelegationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private DelegationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: the checkbox from slot 2, the root from
        // slot 0 and the title from slot 1.
        super(bindingComponent, root, 0
            , (com.belretec.floor.views.FontedCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belretec.floor.views.FontedTextView) bindings[1]
            );
        // Drops the root's binding tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones starting value, with just 0x2.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (7 == variableId) {
            setDelegation((com.belretec.floor.models.Delegation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Without a dirty bit or a rebind request, a later call leaves the views as they were.
     */
    public void setDelegation(@Nullable com.belretec.floor.models.Delegation Delegation) {
        this.mDelegation = Delegation;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegation
        flag 1 (0x2L): null
    flag mapping end*/
}
