package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

/**
 * Binds the settlement's name into etCharge. All other views are mapped once and never updated.
 */
public class SettlementBindingImpl extends SettlementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (root) and slot 1 (etCharge) are the tagged views; the rest use fixed slots 2
        // to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggleType, 2);
        sViewsWithIds.put(R.id.cbPrivateCar, 3);
        sViewsWithIds.put(R.id.cbBusinessCar, 4);
        sViewsWithIds.put(R.id.cbTrain, 5);
        sViewsWithIds.put(R.id.cbPlane, 6);
        sViewsWithIds.put(R.id.cbOther, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
        sViewsWithIds.put(R.id.bar, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public SettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettlementBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[9]
            , (com.belretec.floor.views.FontedButton) bindings[8]
            , (com.belretec.floor.views.FontedCheckBox) bindings[4]
            , (com.belretec.floor.views.FontedCheckBox) bindings[7]
            , (com.belretec.floor.views.FontedCheckBox) bindings[6]
            , (com.belretec.floor.views.FontedCheckBox) bindings[3]
            , (com.belretec.floor.views.FontedCheckBox) bindings[5]
            , (com.belretec.floor.views.FontedEditText) bindings[1]
            , (com.belretec.floor.views.SegmentToggleButton) bindings[2]
            );
        this.etCharge.setTag(null);
        // The superclass takes no root view, so this class keeps its own reference in order to
        // clear its tag.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            case 0 :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 must match the id passed to notifyPropertyChanged in setSettlement. Any other id
        // returns false and changes nothing.
        if (30 == variableId) {
            setSettlement((com.belretec.floor.models.Settlement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a pass; etCharge is updated on that pass, not here.
     */
    public void setSettlement(@Nullable com.belretec.floor.models.Settlement Settlement) {
        this.mSettlement = Settlement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock so a concurrent setSettlement is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belretec.floor.models.Settlement settlement = this.mSettlement;
        java.lang.String settlementName = null;

        // Runs on a settlement change (0x1) or a full invalidate (0x2). A null settlement leaves
        // settlementName null, and null is what setText receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (settlement != null) {
                    // read settlement.name
                    settlementName = settlement.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCharge, settlementName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settlement
        flag 1 (0x2L): null
    flag mapping end*/
}
