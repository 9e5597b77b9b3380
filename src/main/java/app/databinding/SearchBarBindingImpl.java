/*
 * Binds a search bar made of a menu button, an edit text, a close button and a divider, with no
 * observable state. invalidateAll sets one dirty bit and requests a rebind, and executeBindings
 * only clears that bit. The binding therefore becomes idle after its first pass without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belretec.officeapp.belretec.R;

public class SearchBarBindingImpl extends SearchBarBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each id fills one of slots 1 to 4; slot 0 is the root layout.
        viewsWithIds.put(R.id.burger, 1);
        viewsWithIds.put(R.id.edit_text, 2);
        viewsWithIds.put(R.id.close_btn, 3);
        viewsWithIds.put(R.id.divider, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public SearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: slot 1 comes first, then slots 3, 4
        // and 2.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (ImageView) bindings[3], (View) bindings[4], (EditText) bindings[2]);

        // The root is held only in this class and just has its mapping tag cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll sets bit 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without updating any view, so hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }
}
