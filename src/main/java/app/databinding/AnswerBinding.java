/*
 * Binds a layout whose root is a ConstraintLayout holding an edit field and three text views,
 * finding them through the id table below and handing them to the parent binding. One flag word
 * tracks dirty state: construction starts it at -1, invalidateAll sets it to 1 and asks for a
 * rebind, and executeBindings sets it back to 0 without writing to any view. setVariable stores
 * nothing, and onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class AnswerBinding extends CityEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills; slot 0 is taken by the root, so the
        // ids start at 1.
        sViewsWithIds.put(R.id.etAnswer, 1);
        sViewsWithIds.put(R.id.tvLetterMax, 2);
        sViewsWithIds.put(R.id.tvLetterLabel, 3);
        sViewsWithIds.put(R.id.tvLetterCount, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root in slot 0 plus the four ids; a smaller count would leave no room
        // for slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in as etAnswer, tvLetterCount, tvLetterLabel, tvLetterMax, so each index here
        // must match its slot in sViewsWithIds.
        super(bindingComponent, root, 0, (FontedEditText) bindings[1], (FontedTextView) bindings[4], (FontedTextView) bindings[3], (FontedTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag word and requests a rebind, so a first binding pass runs after
        // construction.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and the value is dropped, so callers always get true.
        return true;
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
