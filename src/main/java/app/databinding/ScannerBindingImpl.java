/*
 * Concrete binding for a barcode scanner screen that extends CheckInCheckOutBinding. Its
 * constructor has mapBindings collect the layout's views into a four-slot array: the root at slot
 * 0 and three id-tagged views from sViewsWithIds. It casts each view to the type the parent
 * constructor expects, tags the root and schedules a first bind. dirtyFlags tracks pending work:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.officeapp.belretec.R;

public class ScannerBindingImpl extends CheckInCheckOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array. Slot 0 belongs to the root, so the ids
        // use slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 1);
        sViewsWithIds.put(R.id.decoratedBarcodeView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    private long dirtyFlags = -1;
    public ScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root at slot 0 plus slots 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontedActionbar) bindings[1]
            , (DecoratedBarcodeView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[3]
            );
        // Clears the tag the layout placed on the root view so that setRootTag can mark the root
        // with this binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // invalidateAll in the constructor leaves 0x2, which is nonzero, so a new binding
            // reports pending work until executeBindings resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // generated variable id of the view model
        if (37 == variableId) {
            setViewModel((CheckInCheckOutView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckInCheckOutView ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
