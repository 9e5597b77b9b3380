/*
 * Binds a choice group layout with an extra text field, letter counter labels and a constraint
 * Group to the fields of FormGroupBinding, and keeps its own ConstraintLayout root. Construction
 * maps seven slots, hands six views up, stores slot 0, then marks the binding dirty and requests a
 * rebind. mDirtyFlags is set, read and cleared under the binding's lock, and executeBindings
 * writes no view values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public class OtherChoiceBinding extends FormGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps layout view ids to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_choices, 1);
        sViewsWithIds.put(R.id.etOther, 2);
        sViewsWithIds.put(R.id.tvLetterMax, 3);
        sViewsWithIds.put(R.id.tvLetterLabel, 4);
        sViewsWithIds.put(R.id.tvLetterCount, 5);
        sViewsWithIds.put(R.id.other_group, 6);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OtherChoiceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    private OtherChoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots go up as 2, 1, 6, 5, 4, 3; the three letter text views share FontedTextView, so
        // swapping their indexes compiles but wires the wrong labels.
        super(bindingComponent, root, 0, (com.belretec.floor.views.FontedEditText) bindings[2], (android.widget.LinearLayout) bindings[1], (androidx.constraintlayout.widget.Group) bindings[6], (com.belretec.floor.views.FontedTextView) bindings[5], (com.belretec.floor.views.FontedTextView) bindings[4], (com.belretec.floor.views.FontedTextView) bindings[3]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        // Clears the root's plain tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Nonzero flags keep hasPendingBindings true until executeBindings resets them.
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
