package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.models.Reservation;

/**
 * Binds one Reservation to two text views: the hour range goes to titleText and the username to
 * subtitleText.
 */
public class ItemPinReservationBindingImpl extends ItemPinReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Bit 1 marks a new reservation and bit 2 a full invalidation. Starting at -1 sets every bit,
     * so a binding is pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemPinReservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 views: index 0 is the root layout, and 1 and 2 are the title and
        // subtitle text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPinReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.contentLayout = (ConstraintLayout) bindings[0];
        // mapBindings needed these tags only to find the views. They are cleared once the views
        // are held in fields.
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // 28 is the only variable id accepted here. Any other id returns false and leaves the
        // reservation unchanged.
        if (28 == variableId) {
            setReservation((Reservation) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void setReservation(@Nullable Reservation Reservation) {
        this.mReservation = Reservation;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setReservation during this pass sets
            // its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reservationHourRange = null;
        String reservationOwner = null;
        // Read into a local once, so both getters see the same reservation.
        Reservation reservation = this.mReservation;

        // Mask 0x3 covers both bits: 1 (new reservation) or 2 (invalidateAll) rebinds, and 0
        // skips. A null reservation leaves both texts null.
        if ((dirtyFlags & 0x3) != 0) {

            if (reservation != null) {
                // read reservation.hourRange
                reservationHourRange = reservation.getHourRange();
                // read reservation.username
                reservationOwner = reservation.getUsername();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, reservationHourRange);
            TextViewBindingAdapter.setText(this.subtitleText, reservationOwner);
        }
    }
}
