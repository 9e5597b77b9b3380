/*
 * Binds the add-guest form layout to an AddGuestToReservationView, and the only bound behavior is
 * the save button's click handler. The constructor maps 11 views from the inflated root, passes
 * them to the AddGuestFormBinding base and marks the binding dirty. setViewModel sets bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the flags and points saveButton at a
 * reusable AddGuestClickListener that forwards clicks to the view model. Every read and write of
 * the dirty flags happens under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTitledEditText;
import com.belretec.officeapp.belretec.R;

public class AddGuestToReservationBinding extends AddGuestFormBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionBarLayout, 2);
        sViewsWithIds.put(R.id.etPhoneNumberOrEmail, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.etSurname, 5);
        sViewsWithIds.put(R.id.etCarRegistrationNumber, 6);
        sViewsWithIds.put(R.id.charger_group, 7);
        sViewsWithIds.put(R.id.with_car_charger_text, 8);
        sViewsWithIds.put(R.id.car_charger_checkbox, 9);
        sViewsWithIds.put(R.id.tvInfo, 10);
    }

    // listeners
    @Nullable
    private AddGuestClickListener mAddGuest;

    /**
     * Takes the array that mapBindings filled, indexed by slot. Each cast must match the view type
     * the layout has at that slot, or construction fails with a ClassCastException.
     */
    private AddGuestToReservationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FontedActionbar) bindings[2], (FontedButton) bindings[1],
                (SwitchCompat) bindings[9], (Group) bindings[7], (ConstraintLayout) bindings[0],
                (FontedTitledEditText) bindings[6], (FontedTitledEditText) bindings[4],
                (FontedTitledEditText) bindings[3], (FontedTitledEditText) bindings[5],
                (FontedTextView) bindings[10], (FontedTextView) bindings[8]);
        // Clears the binding tags on the two views found by tag, now that they are held in fields.
        this.saveButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2. The first executeBindings therefore passes
        // the 0x3 test even before a view model is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted. Any other id returns false, so the caller can tell the
        // value was not stored.
        if (37 == variableId) {
            setViewModel((com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationView AddGuestToReservationView) {
        this.mViewModel = AddGuestToReservationView;
        synchronized (this) {
            // Bit 0x1 records a view model change. It is set under the lock, so a concurrent
            // executeBindings either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so any bit set after this point
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationView viewModel = mViewModel;
        AddGuestClickListener addGuestToReservationBindingInstance = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {

                if ((dirtyFlags & 0x3L) != 0) {
                    // The listener is created once and reused, and each pass only updates its
                    // target.
                    if (mAddGuest == null) {
                        mAddGuest = new AddGuestToReservationBinding.AddGuestClickListener();
                    }
                    addGuestToReservationBindingInstance = mAddGuest.setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.saveButton.setOnClickListener(addGuestToReservationBindingInstance);
        }
    }

    public AddGuestToReservationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Forwards clicks to onAddGuestClicked on whichever view model setValue stored last.
     */
    public static class AddGuestClickListener implements android.view.View.OnClickListener {
        private com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationView value;

        @Override
        public void onClick(View view) {
            this.value.onAddGuestClicked(view);
        }

        public AddGuestToReservationBinding.AddGuestClickListener setValue(com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationView value) {
            this.value = value;
            // Returns null for a null target, so setOnClickListener clears the handler instead of
            // installing a listener with no target.
            return value == null ? null : this;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
