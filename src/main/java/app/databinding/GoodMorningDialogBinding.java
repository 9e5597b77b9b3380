/*
 * Binds a dialog layout to an AdditionalPresenceInfoDialogFragment. The message text comes from
 * the fragment's getMessage(), and a click on the confirm button dismisses the fragment. Setters
 * and invalidateAll record work as bits in dirtyFlags under a lock, then request a rebind.
 * executeBindings later takes and clears those bits and applies only the work they mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.officeapp.belretec.R;

import callback.BindingClickListener;
import presence.dialogs.AdditionalPresenceInfoDialogFragment;

public class GoodMorningDialogBinding extends ConferenceDialogBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Only tvGoodMorning is found by id. It fills slot 3 of the four-slot array from
        // mapBindings, which the constructor casts and passes to the superclass.
        viewIdToIndex.put(R.id.tvGoodMorning, 3);
    }

    // Bit 0: view model changed, bit 1: static listeners still to be bound
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    public GoodMorningDialogBinding(@Nullable final DataBindingComponent bindingComponent,
                                    @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4, includedLayouts, viewIdToIndex));
    }

    private GoodMorningDialogBinding(final DataBindingComponent bindingComponent, final View root,
                                     final Object[] bindings) {
        super(bindingComponent, root, 0, (com.belretec.floor.views.FontedButton) bindings[2],
                (com.belretec.floor.views.FontedTextView) bindings[1],
                (com.belretec.floor.views.FontedTextView) bindings[3]);
        // invalidateAll at the end of the constructor replaces this with 2.
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        (this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(root);
        // The source id 1 is passed along, but onClick ignores it.
        this.clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Nullable
    private final View.OnClickListener clickListener;

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        final AdditionalPresenceInfoDialogFragment viewModel = this.viewModel;
        boolean viewModelNull = viewModel != null;
        // A click before setViewModel, or after it was set to null, does nothing.
        if (viewModelNull) {
            viewModel.dismissAllowingStateLoss();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending view-model bit rather than adding to it. The
            // text is still refreshed because executeBindings tests the mask 3, which includes bit
            // 1.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 9 is the only variable accepted, and it is the same id announced by
        // notifyPropertyChanged.
        if (9 == variableId) {
            this.setViewModel((AdditionalPresenceInfoDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final AdditionalPresenceInfoDialogFragment Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing under the lock means a change made after this point sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AdditionalPresenceInfoDialogFragment viewModel = this.viewModel;
        String message = null;
        // For example, with flags 2 and no view model, message stays null, so the text is set to
        // null and the listener is still attached.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            message = viewModel.getMessage();
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.confirmButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
