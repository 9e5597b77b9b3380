/*
 * Binds a settlement form layout that embeds two child bindings. The static tables place those
 * includes and forty-five id'd views into a 49-slot array, and the constructor casts the slots
 * into the superclass fields and registers both children. Change notices from the children arrive
 * through onFieldChange and set dirty bits. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to both children, so the three bindings stay in step. The
 * settlement variable is only stored, and a binding pass only clears flags and runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belretec.officeapp.belretec.R;

public class DelegationCalculationBindingImpl extends SettlementFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // 0x1: contentBinding, 0x2: bottomBinding, 0x8: full rebind
    private long mDirtyFlags = -1L;

    static {
        // The size 49 covers slots 0 to 48. setIncludes says the view in slot 0 holds the
        // travel-stages include, which lands in slot 2, and the view in slot 1 holds the box-input
        // include, which lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, new String[]{"view_delegation_calculation_travel_stages"}, new int[]{2}, new int[]{R.layout.view_delegation_calculation_travel_stages});
        sIncludes.setIncludes(1, new String[]{"view_delegation_box_input"}, new int[]{3}, new int[]{R.layout.view_delegation_box_input});
        // Ids map to slots 4 to 48, after the root, the second row and the two includes. A new
        // view needs the next free index and a larger array size, both in the IncludedLayouts
        // constructor and in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_vehicle_types, 4);
        sViewsWithIds.put(R.id.vehicleTypeGroup, 5);
        sViewsWithIds.put(R.id.rbPrivateCar, 6);
        sViewsWithIds.put(R.id.rbCompanyCar, 7);
        sViewsWithIds.put(R.id.rbTrain, 8);
        sViewsWithIds.put(R.id.rbPlane, 9);
        sViewsWithIds.put(R.id.rbOther, 10);
        sViewsWithIds.put(R.id.private_car_type, 11);
        sViewsWithIds.put(R.id.rg_car_type, 12);
        sViewsWithIds.put(R.id.rb_type_6, 13);
        sViewsWithIds.put(R.id.rb_type_7, 14);
        sViewsWithIds.put(R.id.rb_type_8, 15);
        sViewsWithIds.put(R.id.rb_type_9, 16);
        sViewsWithIds.put(R.id.private_car_label, 17);
        sViewsWithIds.put(R.id.kilometers_traveled_label, 18);
        sViewsWithIds.put(R.id.train_layout, 19);
        sViewsWithIds.put(R.id.title_train_section, 20);
        sViewsWithIds.put(R.id.train_cost_covered, 21);
        sViewsWithIds.put(R.id.cb_train, 22);
        sViewsWithIds.put(R.id.title_company_train_tickets, 23);
        sViewsWithIds.put(R.id.train_cost, 24);
        sViewsWithIds.put(R.id.plane_layout, 25);
        sViewsWithIds.put(R.id.title_label_plane, 26);
        sViewsWithIds.put(R.id.plane_cost_covered, 27);
        sViewsWithIds.put(R.id.cbPlane, 28);
        sViewsWithIds.put(R.id.company_plane_tickets, 29);
        sViewsWithIds.put(R.id.plane_cost, 30);
        sViewsWithIds.put(R.id.other_layout, 31);
        sViewsWithIds.put(R.id.title_other_label, 32);
        sViewsWithIds.put(R.id.other_transport_cost, 33);
        sViewsWithIds.put(R.id.lump_travel_value_label, 34);
        sViewsWithIds.put(R.id.pmcLumpSumDaysTransport, 35);
        sViewsWithIds.put(R.id.llAccomodation, 36);
        sViewsWithIds.put(R.id.lump_accommodation_value_label, 37);
        sViewsWithIds.put(R.id.pmcLumpSumDaysAccommodation, 38);
        sViewsWithIds.put(R.id.accommodation_label, 39);
        sViewsWithIds.put(R.id.accomodation_cost, 40);
        sViewsWithIds.put(R.id.other_cost, 41);
        sViewsWithIds.put(R.id.title_provides_meals, 42);
        sViewsWithIds.put(R.id.titleBreakfast, 43);
        sViewsWithIds.put(R.id.pmcBreakfast, 44);
        sViewsWithIds.put(R.id.titleDinner, 45);
        sViewsWithIds.put(R.id.pmcDinner, 46);
        sViewsWithIds.put(R.id.titleSupper, 47);
        sViewsWithIds.put(R.id.pmcSupper, 48);
    }

    public DelegationCalculationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 49 here must match the IncludedLayouts size, so that every slot the tables name
        // exists in the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 49, sIncludes, sViewsWithIds));
    }
    private DelegationCalculationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two children routed by
        // onFieldChange. Each cast takes its view from the slot the tables assigned, so
        // bindings[3] is the box-input include and bindings[2] the travel-stages include.
        super(bindingComponent, root, 2
            , (com.belretec.floor.views.FontedTextView) bindings[39]
            , (com.belretec.floor.views.DelegationMultirowSelection) bindings[40]
            , (app.databinding.TextEntryBinding) bindings[3]
            , (com.belretec.floor.views.FontedCheckBox) bindings[28]
            , (com.belretec.floor.views.FontedCheckBox) bindings[22]
            , (com.belretec.floor.views.FontedTextView) bindings[29]
            , (com.belretec.floor.views.FontedTextView) bindings[18]
            , (com.belretec.floor.views.FontedTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (com.belretec.floor.views.FontedTextView) bindings[37]
            , (com.belretec.floor.views.FontedTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[0]
            , (com.belretec.floor.views.DelegationMultirowSelection) bindings[41]
            , (android.widget.LinearLayout) bindings[31]
            , (com.belretec.floor.views.DelegationMultirowSelection) bindings[33]
            , (com.belretec.floor.views.DelegationMultirowSelection) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (com.belretec.floor.views.PlusMinusCounter) bindings[44]
            , (com.belretec.floor.views.PlusMinusCounter) bindings[46]
            , (com.belretec.floor.views.PlusMinusCounter) bindings[38]
            , (com.belretec.floor.views.PlusMinusCounter) bindings[35]
            , (com.belretec.floor.views.PlusMinusCounter) bindings[48]
            , (com.belretec.floor.views.FontedTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belretec.floor.views.FontedTextView) bindings[11]
            , (com.belretec.floor.views.FontedRadioButton) bindings[7]
            , (com.belretec.floor.views.FontedRadioButton) bindings[10]
            , (com.belretec.floor.views.FontedRadioButton) bindings[9]
            , (com.belretec.floor.views.FontedRadioButton) bindings[6]
            , (com.belretec.floor.views.FontedRadioButton) bindings[8]
            , (com.belretec.floor.views.FontedRadioButton) bindings[13]
            , (com.belretec.floor.views.FontedRadioButton) bindings[14]
            , (com.belretec.floor.views.FontedRadioButton) bindings[15]
            , (com.belretec.floor.views.FontedRadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[12]
            , (com.belretec.floor.views.FontedTextView) bindings[43]
            , (com.belretec.floor.views.FontedTextView) bindings[23]
            , (com.belretec.floor.views.FontedTextView) bindings[45]
            , (com.belretec.floor.views.FontedTextView) bindings[26]
            , (com.belretec.floor.views.FontedTextView) bindings[32]
            , (com.belretec.floor.views.FontedTextView) bindings[42]
            , (com.belretec.floor.views.FontedTextView) bindings[47]
            , (com.belretec.floor.views.FontedTextView) bindings[20]
            , (com.belretec.floor.views.DelegationMultirowSelection) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (app.databinding.PassageFormBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            );
        // Registering the child links it to this binding, so the child's rebind requests are
        // carried out through this parent.
        setContainedBinding(this.contentBinding);
        // The tags on these two layouts were markers for mapBindings; clearing them leaves the
        // tags free.
        this.secondRow.setTag(null);
        this.footerRow.setTag(null);
        setContainedBinding(this.bottomBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is assigned rather than OR-ed because any
                // narrower bits become irrelevant when everything is rebound.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind reaches the included layouts and not
        // only this one.
        bottomBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because it is this binding's
        // executeBindings that runs the children.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted. Any other id returns false, so the caller learns this layout
        // does not declare it.
        if (30 == variableId) {
            setSettlement((com.belretec.floor.models.Settlement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettlement(@Nullable com.belretec.floor.models.Settlement Settlement) {
        this.settlement = Settlement;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included bindings observe lifecycle-aware data with the
        // same owner as the parent.
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the TextEntryBinding child and local field 1 is the PassageFormBinding
        // child; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentInput((app.databinding.TextEntryBinding) object, fieldId);
            case 1 :
                return onChangeBoxInput((app.databinding.PassageFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentInput(app.databinding.TextEntryBinding ContentInput, int fieldId) {
        // Only field id 0 counts as a change. It sets bit 0x1 and returns true so a rebind is
        // scheduled; any other field id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoxInput(app.databinding.PassageFormBinding BoxInput, int fieldId) {
        // Same rule as for the text-entry child, but the bit set here is 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change that arrives
            // during this pass therefore sets a new bit and triggers another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // The bottom child is bound first, then the content child.
        executeBindingsOn(bottomBinding);
        executeBindingsOn(contentBinding);
    }
}
