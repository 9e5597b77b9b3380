/*
 * Binds the delegation proposal screen. Three setters store a proposal, a settlement and a Boolean
 * flag, mark their own dirty bits and request a rebind. executeBindings then pushes the settlement
 * name and dates into text views, attaches the proposal's send handler to the submit button, and
 * applies the flag as the enabled state of ten controls. Two included bindings sit inside one
 * container; their change notices set their own bits, and every invalidate, pending check,
 * lifecycle owner and binding pass is forwarded to them. Each group of view updates runs only when
 * its variable's bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DelegationProposalBindingImpl extends DelegationProposalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // 0x1: secondaryBinding, 0x2: innerBinding, 0x4: settlement, 0x8: proposal, 0x10: flag, 0x20: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Slot 10 holds both includes, which land in slots 12 and 13. The array size 24 covers
        // slots 0 to 23, the last being the progress bar at 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(10, new String[]{"view_delegation_proposal_local", "view_delegation_proposal_international"}, new int[]{12, 13}, new int[]{com.belretec.officeapp.belretec.R.layout.view_delegation_proposal_local, com.belretec.officeapp.belretec.R.layout.view_delegation_proposal_international});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 14, after the tagged views in slots 0 to 11 and the two includes at 12
        // and 13.
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.actionBarLayout, 14);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.mainLayout, 15);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.linearLayout, 16);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.tvDelegationTypeLabel, 17);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.stbDelegationType, 18);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.tvPurposeOfVisitLabel, 19);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.tvArrivalDateLabel, 20);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.llVehicleTypes, 21);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.tvVehicleTypesLabel, 22);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.bar, 23);
    }
    /**
     * The root ConstraintLayout is kept here because no superclass field receives slot 0; the
     * constructor clears its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on first need and then reused; later passes change only its proposal reference.
     */
    private DelegationProposalBindingImpl.ProposalClickListener mProposalOnSendDelegationClickedAndroidViewViewOnClickListener;

    public DelegationProposalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }
    private DelegationProposalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed children, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.belretec.floor.views.FontedActionbar) bindings[14]
            , (android.widget.ProgressBar) bindings[23]
            , (com.belretec.floor.views.FontedButton) bindings[11]
            , (com.belretec.floor.views.FontedCheckBox) bindings[6]
            , (com.belretec.floor.views.FontedCheckBox) bindings[9]
            , (com.belretec.floor.views.FontedCheckBox) bindings[8]
            , (com.belretec.floor.views.FontedCheckBox) bindings[5]
            , (com.belretec.floor.views.FontedCheckBox) bindings[7]
            , (com.belretec.floor.views.FontedEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ScrollView) bindings[15]
            , (com.belretec.floor.views.FontedTextView) bindings[4]
            , (com.belretec.floor.views.FontedTextView) bindings[3]
            , (com.belretec.floor.views.SegmentToggleButton) bindings[18]
            , (com.belretec.floor.views.FontedTextView) bindings[20]
            , (com.belretec.floor.views.FontedTextView) bindings[17]
            , (com.belretec.floor.views.FontedTextView) bindings[2]
            , (com.belretec.floor.views.FontedTextView) bindings[19]
            , (com.belretec.floor.views.FontedTextView) bindings[22]
            , (app.databinding.ViewDelegationProposalInternationalBinding) bindings[13]
            , (app.databinding.DialogButtonsBinding) bindings[12]
            );
        // Clearing these tags removes the markers mapBindings used to find the bound views, which
        // leaves each view's tag free.
        this.submitButton.setTag(null);
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree.setTag(null);
        this.checkBoxFour.setTag(null);
        this.checkBoxFive.setTag(null);
        this.commentEdit.setTag(null);
        this.secondContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        this.valueThree.setTag(null);
        this.subtitleLabel.setTag(null);
        // Both children are registered, so their rebind requests pass through this binding.
        setContainedBinding(this.secondaryBinding);
        setContainedBinding(this.innerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask in executeBindings includes it, so the
                // next pass updates every view.
                mDirtyFlags = 0x20L;
        }
        innerBinding.invalidateAll();
        secondaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        if (secondaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id routes to its setter and returns true; an unknown id returns false and
        // changes nothing.
        if (37 == variableId) {
            setProposal((com.belretec.floor.activities.delegationProposal.DelegationProposalView) variable);
        }
        else if (7 == variableId) {
            setSettlement((com.belretec.floor.models.Settlement) variable);
        }
        else if (11 == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProposal(@Nullable com.belretec.floor.activities.delegationProposal.DelegationProposalView Proposal) {
        // Sets 0x8, the bit tested by the 0x28 mask, so only the click listener is rebuilt.
        // notifyPropertyChanged informs this binding's own observers, and requestRebind schedules
        // the pass.
        this.proposal = Proposal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSettlement(@Nullable com.belretec.floor.models.Settlement Settlement) {
        // Sets 0x4, the bit tested by the 0x24 mask, so only the three texts are refreshed on the
        // next pass.
        this.settlement = Settlement;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        // Sets 0x10, the bit tested by the 0x30 mask, so only the enabled states are refreshed on
        // the next pass.
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        innerBinding.setLifecycleOwner(lifecycleOwner);
        secondaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the international child, which sets 0x1, and local field 1 is the
        // dialog-buttons child, which sets 0x2. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondaryBinding((app.databinding.ViewDelegationProposalInternationalBinding) object, fieldId);
            case 1 :
                return onChangeInnerBinding((app.databinding.DialogButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondaryBinding(app.databinding.ViewDelegationProposalInternationalBinding SecondaryBinding, int fieldId) {
        // Only field id 0 counts as a change, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInnerBinding(app.databinding.DialogButtonsBinding InnerBinding, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit for the next pass rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same value
        // even if a setter runs meanwhile.
        com.belretec.floor.models.Settlement settlement = this.settlement;
        java.lang.String settlementName = null;
        com.belretec.floor.activities.delegationProposal.DelegationProposalView proposal = this.proposal;
        java.lang.Boolean flag = this.flag;
        java.lang.String settlementDateTo = null;
        java.lang.String settlementDateFrom = null;
        DelegationProposalBindingImpl.ProposalClickListener proposalOnSendDelegationClickedAndroidViewViewOnClickListener = null;
        boolean flagGetter = false;

        // Mask 0x24 is the settlement bit plus full rebind; when settlement is null, the three
        // strings stay null. Example: after only setFlag, dirty is 0x10, so 0x10 & 0x24 is 0 and
        // this block and the text block skip, while 0x10 & 0x30 is nonzero and both flag blocks
        // run.
        if ((dirtyFlags & 0x24L) != 0) {



                if (settlement != null) {
                    // read settlement.name
                    settlementName = settlement.getName();
                    // read settlement.dateTo
                    settlementDateTo = settlement.getDateTo();
                    // read settlement.dateFrom
                    settlementDateFrom = settlement.getDateFrom();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // A null proposal leaves the local listener null, so the button's click listener
                // is cleared. Otherwise the cached listener is pointed at the new proposal.
                if (proposal != null) {
                    // read proposal::onSendDelegationClicked
                    proposalOnSendDelegationClickedAndroidViewViewOnClickListener = (((mProposalOnSendDelegationClickedAndroidViewViewOnClickListener == null) ? (mProposalOnSendDelegationClickedAndroidViewViewOnClickListener = new DelegationProposalBindingImpl.ProposalClickListener()) : mProposalOnSendDelegationClickedAndroidViewViewOnClickListener).withProposal(proposal));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(flag)
                flagGetter = androidx.databinding.ViewDataBinding.safeUnbox(flag);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.submitButton.setOnClickListener(proposalOnSendDelegationClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.submitButton.setEnabled(flagGetter);
            this.checkBoxOne.setEnabled(flagGetter);
            this.checkBoxTwo.setEnabled(flagGetter);
            this.checkBoxThree.setEnabled(flagGetter);
            this.checkBoxFour.setEnabled(flagGetter);
            this.checkBoxFive.setEnabled(flagGetter);
            this.commentEdit.setEnabled(flagGetter);
            this.titleLabel.setEnabled(flagGetter);
            this.subtitleLabel.setEnabled(flagGetter);
            this.valueThree.setEnabled(flagGetter);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEdit, settlementName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, settlementDateTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, settlementDateFrom);
        }
        // The children bind after this binding's own views, the inner binding first.
        executeBindingsOn(innerBinding);
        executeBindingsOn(secondaryBinding);
    }
    /**
     * Forwards a click to the proposal's send handler. One instance per binding is kept and
     * re-aimed, rather than a new one being allocated on each pass.
     */
    public static class ProposalClickListener implements android.view.View.OnClickListener{
        private com.belretec.floor.activities.delegationProposal.DelegationProposalView value;
        public ProposalClickListener withProposal(com.belretec.floor.activities.delegationProposal.DelegationProposalView value) {
            this.value = value;
            // Returning null for a null proposal means no listener gets installed, so onClick only
            // runs with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendDelegationClicked(arg0); 
        }
    }
}
