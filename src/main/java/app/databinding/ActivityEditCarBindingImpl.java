/*
 * Binds the edit-car screen layout. The constructor finds the toolbar, car layout, make and
 * registration inputs and progress bar by id, puts them in fixed slots, hands them to the
 * superclass and clears the root's tag. The only variable it accepts is a RegulationsViewModel
 * under id 37, which is stored in a field. executeBindings sets no view values; it only clears the
 * pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belretec.floor.activities.regulations.RegulationsViewModel;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.officeapp.belretec.R;

public class ActivityEditCarBindingImpl extends ActivityEditCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbToolbar, 1);
        sViewsWithIds.put(R.id.carLayout, 2);
        sViewsWithIds.put(R.id.carMake, 3);
        sViewsWithIds.put(R.id.carRegistration, 4);
        sViewsWithIds.put(R.id.bar, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityEditCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in its parameter order, not slot order: slot 5 (the
        // progress bar) comes first and slot 1 (the toolbar) comes last.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (FontedActionbar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the root was located by, so it is not left on the view after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than or-ing, so any earlier bits are replaced by bit 1 alone, the
                // full-rebind bit. requestRebind then schedules a pass that runs executeBindings.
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
        // Id 37 is the only id accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (37 == variableId) {
            setViewModel((RegulationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegulationsViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the view model here, so a pass just resets the flags that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
