package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Binding for the desk filter layout. Its variable is held but drives no view updates.
 */
public class ReservationDeskFiltersBindingImpl extends ReservationDeskFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 13 ids take slots 1 to 13. Slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 1);
        sViewsWithIds.put(R.id.clNestedScrollViewContainer, 2);
        sViewsWithIds.put(R.id.tvMeetingDate, 3);
        sViewsWithIds.put(R.id.etDate, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.etTimeStart, 6);
        sViewsWithIds.put(R.id.tvEndTime, 7);
        sViewsWithIds.put(R.id.etTimeEnd, 8);
        sViewsWithIds.put(R.id.tvProperty, 9);
        sViewsWithIds.put(R.id.llPropertyContainer, 10);
        sViewsWithIds.put(R.id.tvEquipment, 11);
        sViewsWithIds.put(R.id.llEquipmentContainer, 12);
        sViewsWithIds.put(R.id.btnShowResults, 13);
    }

    private long mDirtyFlags = -1L;

    public ReservationDeskFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 mapped slots plus the root gives 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    private ReservationDeskFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both ConstraintLayouts, bindings[0] and bindings[2], and eight FontedTextViews share
        // types. A swapped index still casts but binds the wrong view.
        super(bindingComponent, root, 0
            , (FontedActionbar) bindings[1]
            , (FontedButton) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (FontedTextView) bindings[4]
            , (FontedTextView) bindings[8]
            , (FontedTextView) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (FontedTextView) bindings[7]
            , (FontedTextView) bindings[11]
            , (FontedTextView) bindings[3]
            , (FontedTextView) bindings[9]
            , (FontedTextView) bindings[5]
            );
        // Clears the tag that mapBindings read on this view, after super has assigned the field.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero value that hasPendingBindings checks under the same lock.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // In this class id 37 sets viewModel. A value of another type throws ClassCastException in
        // the cast.
        if (37 == variableId) {
            setViewModel((ReservationDeskFiltersView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationDeskFiltersView Filters) {
        // Stores only. executeBindings reads no variable, so nothing is rebound.
        this.viewModel = Filters;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

}
