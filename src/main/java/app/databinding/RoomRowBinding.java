/*
 * Concrete binding for a room row, used as a PoiListItemBinding. A static table maps twelve view
 * ids to slots 1 to 12, mapBindings fills a thirteen-slot array from the root, and the private
 * constructor passes the typed slots to the superclass in its parameter order. mDirtyFlags,
 * guarded by synchronized (this), tracks pending work: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class RoomRowBinding extends PoiListItemBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Slot numbers index the array from mapBindings. Slot 0 is kept for the root
        // ConstraintLayout, so the twelve ids take 1 to 12, and the size 13 passed below must
        // exceed the largest value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeaderView, 1);
        sViewsWithIds.put(R.id.tvHeader, 2);
        sViewsWithIds.put(R.id.vHeaderSeparator, 3);
        sViewsWithIds.put(R.id.llRowView, 4);
        sViewsWithIds.put(R.id.ivItemIconCircle, 5);
        sViewsWithIds.put(R.id.ivLocationIcon, 6);
        sViewsWithIds.put(R.id.tvRoomName, 7);
        sViewsWithIds.put(R.id.ivCapacityIcon, 8);
        sViewsWithIds.put(R.id.tvRoomCapacity, 9);
        sViewsWithIds.put(R.id.tvProperty, 10);
        sViewsWithIds.put(R.id.tvPoiAvailability, 11);
        sViewsWithIds.put(R.id.llPoiDetails, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    private RoomRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        // Casts follow the superclass parameter order, not slot order: the header layout from slot
        // 1 comes first, then the capacity icon from slot 8. Reordering would hand a view to the
        // wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[12]
                , (ConstraintLayout) bindings[4]
                , (FontedTextView) bindings[2]
                , (FontedTextView) bindings[11]
                , (FontedTextView) bindings[10]
                , (FontedTextView) bindings[9]
                , (FontedTextView) bindings[7]
                , (View) bindings[3]
        );

        // Set to -1 before invalidateAll overwrites it with 1 and schedules a rebind, so the row
        // counts as pending right after construction.
        this.mDirtyFlags = -1L;

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock that hasPendingBindings and invalidateAll use, so a
        // reader never sees a half-updated value.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public RoomRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private long mDirtyFlags = 0L;

}
