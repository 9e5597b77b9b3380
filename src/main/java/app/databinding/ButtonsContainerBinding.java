/*
 * Holds the views of a dialog button row, a container and two FontedButtons, without binding any
 * data to them. Views are mapped once into four slots (0 the root layout, 1 the container, 2 the
 * remove button, 3 the add button) and passed to the base class. The dirty flag exists only so the
 * standard rebind cycle can start and finish; no view is ever updated by it.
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

public class ButtonsContainerBinding extends DialogButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.btn_remove, 2);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.btn_add, 3);
    }

    @NonNull
    private final LinearLayout layoutContainer;

    // set mDirtyFlags to be ~0L (all 1 bits)
    private long mDirtyFlags = -1L;

    public ButtonsContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonsContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 3 (add) comes first, then slot 2
        // (remove), then slot 1 (container).
        super(bindingComponent, root, 0
                , (FontedButton) bindings[3]
                , (FontedButton) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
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

    // The layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to the base is 0, so no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the bit set by invalidateAll, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
