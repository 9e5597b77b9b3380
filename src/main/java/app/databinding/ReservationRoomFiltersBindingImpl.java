package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.PlusMinusCounter;
import com.belretec.officeapp.belretec.R;

/**
 * Holds the room filters layout. No view reads the view model, so a binding pass only clears the
 * dirty flags.
 */
public class ReservationRoomFiltersBindingImpl extends ReservationRoomFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 26 are found by id. Slot 0 is the root ConstraintLayout, stored as
        // layoutFilters.
        sViewsWithIds.put(R.id.actionBarLayout, 1);
        sViewsWithIds.put(R.id.clNestedScrollViewContainer, 2);
        sViewsWithIds.put(R.id.tvCounterTitle, 3);
        sViewsWithIds.put(R.id.pmc_min_capacity, 4);
        sViewsWithIds.put(R.id.tvMeetingDate, 5);
        sViewsWithIds.put(R.id.etDate, 6);
        sViewsWithIds.put(R.id.tvStartTime, 7);
        sViewsWithIds.put(R.id.etTimeStart, 8);
        sViewsWithIds.put(R.id.tvEndTime, 9);
        sViewsWithIds.put(R.id.etTimeEnd, 10);
        sViewsWithIds.put(R.id.tvCheckListTitle, 11);
        sViewsWithIds.put(R.id.tvBoard, 12);
        sViewsWithIds.put(R.id.cbBoard, 13);
        sViewsWithIds.put(R.id.tvCoffee, 14);
        sViewsWithIds.put(R.id.cbCoffee, 15);
        sViewsWithIds.put(R.id.tvFlipchart, 16);
        sViewsWithIds.put(R.id.cbFlipchart, 17);
        sViewsWithIds.put(R.id.tvProjector, 18);
        sViewsWithIds.put(R.id.cbProjector, 19);
        sViewsWithIds.put(R.id.tvPhoneSystem, 20);
        sViewsWithIds.put(R.id.cbPhoneSystem, 21);
        sViewsWithIds.put(R.id.tvTV, 22);
        sViewsWithIds.put(R.id.cbTv, 23);
        sViewsWithIds.put(R.id.tvVideoSystem, 24);
        sViewsWithIds.put(R.id.cbVideoSystem, 25);
        sViewsWithIds.put(R.id.btnShowResults, 26);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ReservationRoomFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // There are 27 slots, one above the highest index, 26.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }
    private ReservationRoomFiltersBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (FontedActionbar) bindings[1]
            , (FontedButton) bindings[26]
            , (FontedCheckBox) bindings[13]
            , (FontedCheckBox) bindings[15]
            , (FontedCheckBox) bindings[17]
            , (FontedCheckBox) bindings[21]
            , (FontedCheckBox) bindings[19]
            , (FontedCheckBox) bindings[23]
            , (FontedCheckBox) bindings[25]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (FontedTextView) bindings[6]
            , (FontedTextView) bindings[10]
            , (FontedTextView) bindings[8]
            , (PlusMinusCounter) bindings[4]
            , (FontedTextView) bindings[12]
            , (FontedTextView) bindings[11]
            , (FontedTextView) bindings[14]
            , (FontedTextView) bindings[3]
            , (FontedTextView) bindings[9]
            , (FontedTextView) bindings[16]
            , (FontedTextView) bindings[5]
            , (FontedTextView) bindings[20]
            , (FontedTextView) bindings[18]
            , (FontedTextView) bindings[7]
            , (FontedTextView) bindings[22]
            , (FontedTextView) bindings[24]
            );
        // Only the root's tag is cleared. Every other view is held through its id.
        this.layoutFilters.setTag(null);
        setRootTag(view);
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
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit. Nothing in executeBindings tests it.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted. It is cast to ReservationRoomFiltersView, so another type throws
        // a ClassCastException.
        if (37 == variableId) {
            setViewModel((ReservationRoomFiltersView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationRoomFiltersView ViewModel) {
        // The view model is stored without setting a dirty bit, notifying or requesting a rebind.
        // No binding expression here reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // This only clears the flags so that hasPendingBindings turns false. No view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
