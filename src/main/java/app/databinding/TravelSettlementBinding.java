/*
 * Binds a travel settlement form whose layout contains one included layout,
 * view_delegation_box_input. The included layout's binding becomes the header, and this class
 * holds no variables. invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings
 * each also act on the header, so both bindings refresh together. onFieldChange watches local
 * field 0 through onChildChanged and sets bit 0x1 when the header reports field id 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belretec.floor.views.DelegationMultirowSelection;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedRadioButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class TravelSettlementBinding extends DelegationSelectionBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The array size 24 matches mapBindings below. The include sits inside the view at slot 1
        // and takes slot 2, which the constructor casts to TextEntryBinding.
        includedLayouts = new IncludedLayouts(24);
        includedLayouts.setIncludes(1
                , new String[]{"view_delegation_box_input"}
                , new int[]{2}
                , new int[]{R.layout.view_delegation_box_input});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.private_car_layout, 3);
        viewIds.put(R.id.rb_type_6, 4);
        viewIds.put(R.id.rb_type_7, 5);
        viewIds.put(R.id.rb_type_8, 6);
        viewIds.put(R.id.rb_type_9, 7);
        viewIds.put(R.id.train_layout, 8);
        viewIds.put(R.id.train_cost_covered, 9);
        viewIds.put(R.id.cb_train, 10);
        viewIds.put(R.id.train_cost, 11);
        viewIds.put(R.id.plane_layout, 12);
        viewIds.put(R.id.plane_cost_covered, 13);
        viewIds.put(R.id.cbPlane, 14);
        viewIds.put(R.id.plane_cost, 15);
        viewIds.put(R.id.other_layout, 16);
        viewIds.put(R.id.other_transport_cost, 17);
        viewIds.put(R.id.accomodation_cost, 18);
        viewIds.put(R.id.other_cost, 19);
        viewIds.put(R.id.attachments_container, 20);
        viewIds.put(R.id.btn_add_attachment, 21);
        viewIds.put(R.id.btnSaveWorkingCopy, 22);
        viewIds.put(R.id.btnSendSettlement, 23);
    }

    /**
     * The root ScrollView (slot 0) and the content layout (slot 1) are kept here rather than
     * passed to the superclass.
     */
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1L;

    public TravelSettlementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIds));
    }

    private TravelSettlementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared; onFieldChange treats index 0 as the header binding.
        super(bindingComponent, root, 1
                , (DelegationMultirowSelection) bindings[18]
                , (LinearLayout) bindings[20]
                , (TextEntryBinding) bindings[2]
                , (FontedTextView) bindings[21]
                , (FontedButton) bindings[22]
                , (FontedButton) bindings[23]
                , (CheckBox) bindings[14]
                , (FontedCheckBox) bindings[10]
                , (DelegationMultirowSelection) bindings[19]
                , (LinearLayout) bindings[16]
                , (DelegationMultirowSelection) bindings[17]
                , (DelegationMultirowSelection) bindings[15]
                , (RelativeLayout) bindings[13]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[3]
                , (FontedRadioButton) bindings[4]
                , (FontedRadioButton) bindings[5]
                , (FontedRadioButton) bindings[6]
                , (FontedRadioButton) bindings[7]
                , (DelegationMultirowSelection) bindings[11]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[8]
        );
        // Links the header to this binding, so the header's rebind requests are routed through
        // this one.
        setContainedBinding(header);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh also reaches the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding, so the included layout follows
        // the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The form counts as pending while either this binding or the header has work queued.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; any other index returns false and triggers no
                // rebind.
                return onChildChanged((TextEntryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChildChanged(TextEntryBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Returning true tells the base class the change matters, which leads it to
                    // request a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This runs the header's pending bindings in the same pass. This class writes no views of
        // its own, so the flags it takes go unused.
        ViewDataBinding.executeBindingsOn(header);
    }

}
