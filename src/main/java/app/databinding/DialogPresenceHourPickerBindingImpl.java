/*
 * Binds the hour-picker dialog layout to a fragment used as its view model and routes the confirm
 * button to it. The constructor maps five view slots, creates one click listener with callback id
 * 1 and invalidates. The first executeBindings pass, driven by the full-rebind bit 0x2, attaches
 * that listener. setViewModel only stores the fragment and sets bit 0x1, which changes no view,
 * because onClick reads the current fragment at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.ZoniferoTimePicker;
import com.belretec.officeapp.belretec.R;

import callback.BindingClickListener;
import presence.dialogs.PresenceHourPickerDialogFragment;

public class DialogPresenceHourPickerBindingImpl extends DialogPresenceHourPickerBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are reached by id; slots 0 and 1 come from the layout's binding tags.
        sViewsWithIds.put(R.id.tvGoodMorning, 2);
        sViewsWithIds.put(R.id.tvChangeYourStatus, 3);
        sViewsWithIds.put(R.id.startHourPicker, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public DialogPresenceHourPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private DialogPresenceHourPickerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (FontedButton) bindings[1]
            , (ZoniferoTimePicker) bindings[4]
            , (FontedTextView) bindings[3]
            , (FontedTextView) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Invalidating last ensures mCallback is already assigned when the first pass attaches it.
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
                // 0x2 is the full-rebind bit, kept apart from bit 0x1, which setViewModel sets.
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
        // Other ids return false and leave the view model unchanged.
        if (9 == variableId) {
            setViewModel((PresenceHourPickerDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PresenceHourPickerDialogFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 9, the same id that setVariable maps to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener, so a view-model change alone does not
        // set it again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        PresenceHourPickerDialogFragment viewModel = this.mViewModel;

        // Without a view model the click is ignored; otherwise confirm runs on whichever fragment
        // is current when the click happens.
        if (viewModel != null) {
            viewModel.confirm();
        }
    }
}
