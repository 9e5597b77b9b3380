/*
 * Holds the views of a user's reservation row for the ItemUserMeetingsBinding superclass, locating
 * them once through mapBindings. A Reservation can be set directly or through setVariable with id
 * 28, and it is kept on the inherited reservation field. executeBindings writes no values into the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belretec.floor.models.Reservation;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ReservationItemBinding extends ItemUserMeetingsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemIconCircle, 1);
        sViewsWithIds.put(R.id.locationIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.reservationHours, 4);
        sViewsWithIds.put(R.id.tv_room_name, 5);
        // Six views are found by id into slots 1 to 6, and slot 0 is the root ConstraintLayout,
        // which is why mapBindings is asked for seven slots.
        sViewsWithIds.put(R.id.tv_removed_by_admin, 6);
    }

    public ReservationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReservationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. For example,
        // slot 4 is passed before slot 6 and slot 3 comes last, so a change on either side must
        // keep each cast paired with the right parameter.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (FontedTextView) bindings[4]
                , (FontedTextView) bindings[6]
                , (FontedTextView) bindings[5]
                , (FontedTextView) bindings[3]
        );
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; hasPendingBindings stays true until executeBindings
            // zeroes it.
            mDirtyFlags = 2;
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
        // Id 28 selects the reservation; any other id returns false, telling the caller this
        // layout has no such variable.
        if (28 == variableId) {
            setReservation((Reservation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservation(@Nullable Reservation Reservation) {
        this.reservation = Reservation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is written here, whatever reservation is set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
