/*
 * Binding for a point-of-interest row in a list. The public constructor maps ten views from the
 * root into an array using the id-to-slot table. It passes them to PoiRowBinding in that parent's
 * parameter order and marks the binding dirty. setVariable with id 37 or setPoi stores a
 * CompanyPoi in mPoi. executeBindings writes nothing to the views; it only resets the dirty flags
 * to zero, so hasPendingBindings turns false after a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public class PoiItemBinding extends PoiRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–9 come from view ids; slot 0 is not in this table and is passed to the parent as
        // a ConstraintLayout.
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.ivHeaderIcon, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.layoutRow, 4);
        sViewsWithIds.put(R.id.ivCapacityIcon, 5);
        sViewsWithIds.put(R.id.tvRoomCapacity, 6);
        sViewsWithIds.put(R.id.ivStatus, 7);
        sViewsWithIds.put(R.id.tvPoiName, 8);
        sViewsWithIds.put(R.id.vSeparator, 9);
    }

    public PoiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must exceed the highest index, 9, used by the vSeparator slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    private PoiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here (5, 2, 7, 1, 4, 0, 3, 8, 6, 9) follows the parent constructor's
        // parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.belretec.floor.views.FontedTextView) bindings[3]
                , (com.belretec.floor.views.FontedTextView) bindings[8]
                , (com.belretec.floor.views.FontedTextView) bindings[6]
                , (android.view.View) bindings[9]
        );
        this.layoutActions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any earlier bits are replaced by 0x2, which keeps hasPendingBindings true until the
            // next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, and false after executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 is the variable id of the bound poi
        if (37 == variableId) {
            // A non-CompanyPoi value fails this cast with a ClassCastException; any id other than
            // 37 returns false.
            setPoi((com.belretec.floor.models.room.CompanyPoi) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPoi(@Nullable com.belretec.floor.models.room.CompanyPoi poi) {
        // Only assigns the field; the dirty flags are unchanged and no rebind is requested.
        this.mPoi = poi;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock matches how invalidateAll sets the flags, so
            // hasPendingBindings reads a consistent value.
            mDirtyFlags = 0;
        }
    }
}
