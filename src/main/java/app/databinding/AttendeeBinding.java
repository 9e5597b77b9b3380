/*
 * Binds one attendee list row. The constructor finds the row's views and marks everything dirty.
 * After that, setAttendee or setVariable records a change bit and schedules a rebind, and
 * executeBindings later copies the attendee's parking spot, full name and car registration into
 * three text views. A single long, mDirtyFlags, is guarded by synchronizing on this binding and
 * shared by the setters and the binding pass, so changes from any thread merge and are applied
 * together on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public class AttendeeBinding extends ItemAttendeeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views listed here are found by id rather than by binding tag, and mapBindings stores
        // each one at the given slot of its array, so slots 4 to 8 come from ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.tv_vehicle_number_label, 6);
        sViewsWithIds.put(R.id.parking_spot_label, 7);
        sViewsWithIds.put(R.id.ivChecked, 8);
    }

    public AttendeeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must exceed the highest slot used, 8, or the casts in the private
        // constructor would read past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AttendeeBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.belretec.floor.views.FontedTextView) bindings[7]
            , (com.belretec.floor.views.FontedTextView) bindings[5]
            , (com.belretec.floor.views.FontedTextView) bindings[1]
            , (com.belretec.floor.views.FontedTextView) bindings[3]
            , (com.belretec.floor.views.FontedTextView) bindings[2]
            , (com.belretec.floor.views.FontedTextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.emailText.setTag(null);
        this.roleText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned because the scheduled pass reads them. It sets
        // only flag 0x2, so the first pass fills the texts even before any attendee is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is watched and
        // every call reports no change.
        switch (localFieldId) {
            default:
            case 0 :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the attendee variable's id, and any other id returns false. A value that is not a
        // ReservationAttendee makes the cast throw.
        if (37 == variableId) {
            setAttendee((com.belretec.floor.models.ReservationAttendee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendee(@Nullable com.belretec.floor.models.ReservationAttendee Attendee) {
        this.mAttendee = Attendee;
        synchronized(this) {
            // OR keeps the full-rebind bit if a pass has not yet consumed it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass marks a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belretec.floor.models.ReservationAttendee attendee = this.mAttendee;
        java.lang.String attendeeParkingSpot = null;
        java.lang.String attendeeFullName = null;
        java.lang.String attendeeCarRegistration = null;

        // Mask 0x3 accepts an attendee change (0x1) or a full invalidate (0x2). For example, after
        // setAttendee the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run and the texts are
        // reset. With a null attendee all three strings stay null and the views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (attendee != null) {
                    // read attendee.parkingSpot
                    attendeeParkingSpot = attendee.getParkingSpot();
                    // read attendee.fullName
                    attendeeFullName = attendee.getFullName();
                    // read attendee.carRegistration
                    attendeeCarRegistration = attendee.getCarRegistration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, attendeeParkingSpot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, attendeeFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, attendeeCarRegistration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendee
        flag 1 (0x2L): null
    flag mapping end*/
}
