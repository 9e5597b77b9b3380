/*
 * Concrete TextCardBinding for a layout whose root ConstraintLayout holds picker_title and
 * picked_date. mapBindings fills three slots, and the constructor passes them in the base class's
 * parameter order, not slot order: picked_date (2), then the root (0), then picker_title (1). The
 * layout has no variables or expressions, so invalidateAll and executeBindings only set and clear
 * one pending bit.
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

public class DatePickerBinding extends TextCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.picker_title, 1);
        viewsWithIds.put(R.id.picked_date, 2);
    }

    private long dirtyFlags = -1L;

    public DatePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (FontedTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FontedTextView) bindings[1]
            );
        // cardLayout is the inherited field that the base constructor set from slot 0. Its tag is
        // cleared after mapping, and setRootTag links the root view to this binding.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int mLocalFieldId
    ) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because the flags
            // start at -1 and invalidateAll then sets them to 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
