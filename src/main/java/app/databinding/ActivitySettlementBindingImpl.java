/*
 * Binds a settlement screen's view tree to a Settlement model: each view is found once by index,
 * the settlement's name is pushed into amountEdit, and an included form layout is bound alongside
 * it. Setters and change callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later swaps the flags to zero under the lock and applies the work for whichever
 * bits were set. The included binding is kept in step for lifecycle owner, invalidation, pending
 * checks and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belretec.floor.models.Settlement;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.SegmentToggleButton;
import com.belretec.officeapp.belretec.R;

public class ActivitySettlementBindingImpl extends ActivitySettlementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The included layout is inflated inside the view at index 2 (footer), and its binding
        // lands at index 3 (summary). VIEW_IDS gives indexes 4 to 16 to views found by id, and 0
        // and 1 are the root and amountEdit, so all 17 slots are filled.
        INCLUDES.setIncludes(2, new String[]{"layout_delegation_stage"}, new int[]{3}, new int[]{R.layout.layout_delegation_stage});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.actionBarLayout, 4);
        VIEW_IDS.put(R.id.mainScrollLayout, 5);
        VIEW_IDS.put(R.id.delegationType, 6);
        VIEW_IDS.put(R.id.toggleType, 7);
        VIEW_IDS.put(R.id.tripPurpose, 8);
        VIEW_IDS.put(R.id.btn_remove, 9);
        VIEW_IDS.put(R.id.btn_add, 10);
        VIEW_IDS.put(R.id.title_attachment_bills, 11);
        VIEW_IDS.put(R.id.attachments_container, 12);
        VIEW_IDS.put(R.id.btn_add_attachment, 13);
        VIEW_IDS.put(R.id.btnSaveWorkingCopy, 14);
        VIEW_IDS.put(R.id.btnSendSettlement, 15);
        VIEW_IDS.put(R.id.bar, 16);
    }

    @NonNull
    private final RelativeLayout mRoot;

    // bit 0: included layout changed, bit 1: settlement changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    private ActivitySettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its single slot, local id 0, is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
                , (FontedActionbar) bindings[4]
                , (LinearLayout) bindings[12]
                , (ProgressBar) bindings[16]
                , (FontedButton) bindings[10]
                , (FontedButton) bindings[13]
                , (FontedButton) bindings[9]
                , (FontedButton) bindings[14]
                , (FontedButton) bindings[15]
                , (FontedTextView) bindings[6]
                , (ScrollView) bindings[5]
                , (FontedEditText) bindings[1]
                , (SettlementFormBinding) bindings[3]
                , (LinearLayout) bindings[2]
                , (FontedTextView) bindings[11]
                , (SegmentToggleButton) bindings[7]
                , (FontedTextView) bindings[8]
        );
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        amountEdit.setTag(null);
        setContainedBinding(summary);
        footer.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 flags with only the full-rebind bit, so the first
        // executeBindings fills amountEdit.
        invalidateAll();
    }

    private boolean onChangeDelegationStage(SettlementFormBinding DelegationStage, int fieldId) {
        // Only a whole-object notification (field id 0) marks bit 0; any other field id returns
        // false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDelegationStage((SettlementFormBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is accepted and any other id returns false; a value under id 30 that
        // is not a Settlement fails the cast.
        if (30 == variableId) {
            setSettlement((Settlement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettlement(@Nullable Settlement settlement) {
        // The field is written before the lock is taken and bit 1 is set inside it. Notifying id
        // 30 and requesting a rebind defers the view update to executeBindings.
        this.settlement = settlement;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the flags under the lock keeps any change that arrives
            // during binding for the next pass.
            mDirtyFlags = 0;
        }
        Settlement settlement = this.settlement;

        String settlementName = null;

        // Mask 0x6 covers bits 1 and 2. After setSettlement (0x2) or invalidateAll (0x4), the text
        // is reset, and a null settlement sets it to null. A change only in the included layout
        // (0x1) leaves amountEdit untouched.
        if ((dirtyFlags & 0x6L) != 0) {


            if (settlement != null) {
                // read settlement.getName()
                settlementName = settlement.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, settlementName);
        }
        // The included binding is executed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(summary);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, even when this binding's own flags are
        // zero.
        if (summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        summary.invalidateAll();
        requestRebind();
    }

    public ActivitySettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }
}
