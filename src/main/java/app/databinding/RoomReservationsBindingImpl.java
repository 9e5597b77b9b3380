/*
 * Binds a room reservations layout that takes no variables. mapBindings fills a 16-slot array, the
 * constructor casts the slots into the superclass's view fields, and invalidateAll schedules a
 * pass whose only effect is clearing the dirty flag. By their ids, the views form matching left
 * and right sets: background, title, book button, reservations label, list, arrow and group on
 * each side, plus a pin image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoomReservationsBindingImpl extends PinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Begins with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 15 and slot 0 is the tagged root, which is why the constructor
        // asks for 16 slots. Adding a view means taking the next index and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.leftBackgroundLayout, 1);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.leftTitleView, 2);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.leftBtnBookThisRoom, 3);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.other_reservations_left, 4);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.recycler_view_left, 5);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.leftArrowImageView, 6);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.left_group, 7);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.pinImageView, 8);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.rightBackgroundLayout, 9);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.rightTitleView, 10);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.rightBtnBookThisRoom, 11);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.other_reservations_title_right, 12);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.recycler_view_right, 13);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.rightArrowImageView, 14);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.right_group, 15);
    }

    public RoomReservationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }
    private RoomReservationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no child or observable field is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belretec.floor.views.FontedButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.belretec.floor.views.FontedTextView) bindings[2]
            , (com.belretec.floor.views.FontedTextView) bindings[4]
            , (com.belretec.floor.views.FontedTextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.belretec.floor.views.FontedButton) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.belretec.floor.views.FontedTextView) bindings[10]
            );
        // rootLayout is bindings[0]; clearing its tag removes the marker used while mapping and
        // leaves the tag free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is used here, since the layout has no variables.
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
        // Accepts any id and returns true without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binding sets no view values. Clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
