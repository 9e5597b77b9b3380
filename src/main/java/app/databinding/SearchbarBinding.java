/*
 * Binds a search-bar layout that has no variables. The root ConstraintLayout in slot 0 is kept
 * locally, and the TextInputLayout and edit text in slots 1 and 2 go to the superclass. The only
 * dirty bit is 0x1, set by a full invalidation and cleared by executeBindings, which writes
 * nothing to the views. setVariable stores nothing and reports true for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belretec.officeapp.belretec.R;

public class SearchbarBinding extends TextInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The numbers are slot indices that the constructor reads back as the TextInputLayout and
        // the edit text.
        viewsWithIds.put(R.id.searchbar, 1);
        viewsWithIds.put(R.id.searchbar_edit_text, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public SearchbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root at slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SearchbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the two mapped views, in slot order.
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            );
        // The root is not passed to the superclass, so this class holds it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the lookup tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwritten at once by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit in use.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever the id, without storing the value.
        boolean variableSet = true;
    	return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to zero ends the pending state that hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }
}
