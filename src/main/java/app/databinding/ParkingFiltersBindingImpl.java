package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingFiltersView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Parking filter form. The date and time fields are FontedTextView lookups, and no variable feeds
 * any view.
 */
public class ParkingFiltersBindingImpl extends ParkingFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.actionBarLayout, 1);
        viewsWithIds.put(R.id.clNestedScrollViewContainer, 2);
        viewsWithIds.put(R.id.tvMeetingDate, 3);
        viewsWithIds.put(R.id.etDate, 4);
        viewsWithIds.put(R.id.tvStartTime, 5);
        viewsWithIds.put(R.id.etTimeStart, 6);
        viewsWithIds.put(R.id.tvEndTime, 7);
        viewsWithIds.put(R.id.etTimeEnd, 8);
        viewsWithIds.put(R.id.btnShowResults, 9);
    }

    public ParkingFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 10: the root at slot 0 plus the nine tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ParkingFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, goes to the superclass. That is why layout is
        // used below without being assigned here.
        super(bindingComponent, root, 0
            , (FontedActionbar) bindings[1]
            , (FontedButton) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (FontedTextView) bindings[4]
            , (FontedTextView) bindings[8]
            , (FontedTextView) bindings[6]
            , (FontedTextView) bindings[7]
            , (FontedTextView) bindings[3]
            , (FontedTextView) bindings[5]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate. Any nonzero value keeps hasPendingBindings true.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted. Any other id returns false, and an object of the wrong type
        // fails the cast.
        if (37 == variableId) {
            setViewModel((ReservationParkingFiltersView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationParkingFiltersView ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view takes a bound value.
            this.dirtyFlags = 0;
        }
    }
}
