/*
 * Binds one parking gate row: it shows the gate's name and turns taps on the action button into an
 * onItemClicked call that receives the current gate. Setters store a value, set a bit in
 * mDirtyFlags under a lock on this binding and request a rebind. executeBindings later reads and
 * clears those bits and updates only the views whose mask matches. The click path ignores the
 * flags: onClick reads mGate and mBaseViewModel at the moment of the tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

public class ParkingGateBinding extends ItemGateBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ParkingGateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the casts below: the root layout at 0, the gate name text at 1 and
        // the action button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root,
                3,
                sIncludes,
                sViewsWithIds));
    }

    private ParkingGateBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (com.belretec.floor.views.FontedButton) bindings[2],
                (com.belretec.floor.views.FontedTextView) bindings[1]
        );
        this.actionButton.setTag(null);
        this.gateName.setTag(null);
        // The root layout is kept in this class's own field because the parent constructor
        // receives only the button and the text view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Must follow the assignment of mCallback, because the first binding pass attaches that
        // listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is set, the one executeBindings treats as a full pass, so the first
            // pass both attaches the listener and fills the name.
            mDirtyFlags = 0x4L;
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
        // 16 and 22 are the ids of the gate and baseViewModel variables, and other ids return
        // false. A value of the wrong type makes the cast throw.
        if (16 == variableId) {
            setGate((com.belretec.floor.models.room.ParkingGate) variable);
        }
        else if (22 == variableId) {
            setBaseViewModel((com.belretec.floor.activities.base.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGate(@Nullable com.belretec.floor.models.room.ParkingGate Gate) {
        this.mGate = Gate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setBaseViewModel(@Nullable com.belretec.floor.activities.base.ItemClickListener BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2. baseViewModel is read at click time in
            // onClick, so its change needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, android.view.View view) {
        // baseViewModel
        com.belretec.floor.activities.base.ItemClickListener baseViewModel = this.mBaseViewModel;
        // baseViewModel != null
        boolean baseViewModelJavaLangObjectNull = false;
        // gate
        com.belretec.floor.models.room.ParkingGate gate = this.mGate;



        baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
        // With no listener set, the tap is dropped. When a listener exists, a null gate is still
        // passed on.
        if (baseViewModelJavaLangObjectNull) {




            baseViewModel.onItemClicked(gate);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belretec.floor.models.room.ParkingGate gate = this.mGate;
        java.lang.String gateGateName = null;

        // 0x5 covers a gate change (0x1) or a full pass (0x4). For example, setGate leaves 0x1:
        // 0x1 & 0x5 is nonzero, so the name is re-read, but 0x1 & 0x4 is zero, so the listener is
        // not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                if (gate != null) {
                    // read gate.gateName
                    gateGateName = gate.getGateName();
                }
        }
        // mCallback is final, so attaching it on full passes alone is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateName, gateGateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gate
        flag 1 (0x2L): baseViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
