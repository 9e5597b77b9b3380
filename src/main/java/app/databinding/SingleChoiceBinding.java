/*
 * Binds a single-choice form layout: a radio group, an "other" text field with its group, and
 * three letter-count labels, with no bound variables or expressions. The constructor finds the six
 * views by id through mapBindings, passes them to the superclass in that class's parameter order
 * and then marks itself dirty. executeBindings only clears the flag, so the flag serves
 * hasPendingBindings alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public class SingleChoiceBinding extends RadioFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 6 hold the mapped views and slot 0 the root, which is why mapBindings is asked
     * for 7 entries.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rgSingleChoice, 1);
        viewIds.put(R.id.etOther, 2);
        viewIds.put(R.id.tvLetterMax, 3);
        viewIds.put(R.id.tvLetterLabel, 4);
        viewIds.put(R.id.tvLetterCount, 5);
        viewIds.put(R.id.other_group, 6);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SingleChoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7
                , includes, viewIds));
    }

    private SingleChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: the edit text is slot 2 but goes
        // first, and the radio group is slot 1 but goes third.
        super(bindingComponent, root, 0
                , (com.belretec.floor.views.FontedEditText) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (RadioGroup) bindings[1]
                , (com.belretec.floor.views.FontedTextView) bindings[5]
                , (com.belretec.floor.views.FontedTextView) bindings[4]
                , (com.belretec.floor.views.FontedTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since no field here holds a bound variable.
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
            this.dirtyFlags = 0;
        }
    }
}
