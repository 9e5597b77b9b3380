/*
 * Maps a layout whose root is a LinearLayout holding a container and remove and add buttons, and
 * binds no data. setVariable returns true for every id without storing anything. executeBindings
 * only clears the dirty flags, and invalidateAll sets a single flag bit and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karumi.dexter.R;
import com.belretec.floor.views.FontedButton;

public class ViewDelegationProposalInternationalBindingImpl extends ViewDelegationProposalInternationalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from ids and slot 0 is the root, so mapBindings is sized 4.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.btn_remove, 2);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.btn_add, 3);
    }

    // views
    @NonNull
    private final LinearLayout root;

    /**
     * Slot 3 (btn_add) and slot 2 (btn_remove) are passed before slot 1, matching the superclass
     * parameter order.
     */
    private ViewDelegationProposalInternationalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedButton) bindings[3]
                , (FontedButton) bindings[2]
                , (LinearLayout) bindings[1]
        );
        // The root view is stored typed and its tag cleared before invalidateAll schedules the
        // first pass.
        this.root = (LinearLayout) bindings[0];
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
        // No variable is stored, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind: the pass only resets the flags, so hasPendingBindings turns
        // false.
        synchronized (this) {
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
            // Bit 0 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public ViewDelegationProposalInternationalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

}
