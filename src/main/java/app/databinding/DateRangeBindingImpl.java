package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.ZoniferoDatePicker;
import com.belretec.officeapp.belretec.R;

import presence.dialogs.AbsenceDialogFragment;

/**
 * Binds the date viewModel layout and forwards clicks on applyButton to the stored
 * AbsenceDialogFragment.
 */
public class DateRangeBindingImpl extends DateRangeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Maps layout view IDs to slots in the bindings array. Slots 0 and 1 are the root and
        // applyButton, which are found through their tags instead.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvGoodMorning, 2);
        viewIds.put(R.id.tvChangeYourStatus, 3);
        viewIds.put(R.id.pickers_view, 4);
        viewIds.put(R.id.startDatePicker, 5);
        viewIds.put(R.id.endDatePicker, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * All bits start set, and invalidateAll() narrows them to 0x2 during construction.
     */
    private long dirtyFlags = -1L;

    public DateRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private DateRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedButton) bindings[1]
                , (ZoniferoDatePicker) bindings[6]
                , (ScrollView) bindings[4]
                , (ZoniferoDatePicker) bindings[5]
                , (FontedTextView) bindings[3]
                , (FontedTextView) bindings[2]
        );
        this.applyButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Source id 1 is passed back to onClick, which ignores it because only one view uses this
        // listener.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 asks for the click listener to be attached. Bit 0x1 marks a fragment change,
            // which executeBindings() never reads.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((AbsenceDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AbsenceDialogFragment fragment) {
        this.viewModel = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on a full rebind, not on each fragment change, because
        // onClick reads viewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.applyButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        AbsenceDialogFragment fragment = viewModel;

        // A click with no fragment set does nothing.
        if (fragment != null) {
            fragment.confirm();
        }
    }

}
