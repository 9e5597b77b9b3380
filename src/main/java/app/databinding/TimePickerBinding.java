/*
 * Binds the time-picker layout, a constraint layout that holds a title and a picked-hour text
 * view, onto ConstraintTextBinding. It has no variables. The constructor maps three slots and
 * passes them on, and a bind pass only clears the pending flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class TimePickerBinding extends ConstraintTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the ConstraintLayout root, so these two ids fill slots 1 and 2 of the 3
        // mapped.
        sViewsWithIds.put(R.id.picker_title, 1);
        sViewsWithIds.put(R.id.picked_hour, 2);
    }

    public TimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the picked hour) is passed before the root and slot 1, following the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (FontedTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FontedTextView) bindings[1]
            );
        // Clears the tag the root was located by, so it does not stay on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and means a full rebind, so hasPendingBindings stays true
                // until the next pass.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without reading either argument, since there is no variable to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
