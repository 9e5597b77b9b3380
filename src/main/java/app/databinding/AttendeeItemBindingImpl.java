/*
 * Binds one attendee row: views are looked up once, and when a rebind runs the current
 * ReservationAttendee's full name is written into the name text. setAttendee and invalidateAll set
 * dirty bits under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits in one locked step. The avatar, e-mail and check-box views are only handed to the
 * superclass; nothing here binds data to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class AttendeeItemBindingImpl extends ItemSimpleAttendeeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    // bit 0 (0x1): attendee changed, bit 1 (0x2): full rebind requested
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.avatar, 2);
        viewIds.put(R.id.tv_email, 3);
        viewIds.put(R.id.cb_selected, 4);
    }

    public AttendeeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Five slots cover indices 0 to 4, and the private constructor casts each slot to its
            // view type.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
        }
    private AttendeeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (CircularImageView) bindings[2]
            , (FontedCheckBox) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (FontedTextView) bindings[3]
            , (FontedTextView) bindings[1]
            );
        // Clears the binding tags that were used to find these two views during mapping.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1 with every bit set, so this is true from construction until
            // the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending attendee bit is dropped. executeBindings
            // tests both bits together, so 0x2 alone still re-reads the name.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is handled, the same id setAttendee passes to notifyPropertyChanged.
        // Any other id returns false, and a value of another type fails the cast.
        if (37 == variableId) {
            setAttendee((ReservationAttendee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendee(@Nullable ReservationAttendee Attendee) {
        this.attendee = Attendee;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing in one locked block means a setAttendee call made during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String attendeeFullName = null;
        com.belretec.floor.models.ReservationAttendee attendee = this.attendee;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null attendee the name stays null, and null is what gets passed to
                // setText.
                if (attendee != null) {
                    // read attendee.fullName
                    attendeeFullName = attendee.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, attendeeFullName);
        }
    }
}
