/*
 * Binds the reservation list layout. The constructor collects the root and eight id-tagged views
 * into a nine-slot array, casts the eight to their widget types for the superclass, and keeps the
 * root ConstraintLayout in a field here. The views include a switch, two swipe-refresh containers,
 * a RecyclerView, an empty-result layout with an image and text, and a progress bar. There are no
 * variables or observed fields, so a binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.views.FontedSwitch;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ReservationsBinding extends ReservationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number decides which superclass argument it reaches: refreshLayout lands
        // in slot 2 and refreshLayoutEmpty in slot 4, and both are read back below as
        // SwipeRefreshLayout.
        sViewsWithIds.put(R.id.show_deleted_switch, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.reservations_rv, 3);
        sViewsWithIds.put(R.id.refreshLayoutEmpty, 4);
        sViewsWithIds.put(R.id.noResultsReceivedLayout, 5);
        sViewsWithIds.put(R.id.ivNoDataReceived, 6);
        sViewsWithIds.put(R.id.tvNoDataReceived, 7);
        sViewsWithIds.put(R.id.bar, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private long mDirtyFlags = -1L;

    public ReservationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private ReservationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[8]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (SwipeRefreshLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (FontedSwitch) bindings[1]
            , (FontedTextView) bindings[7]
            );
        // The root comes from slot 0 of the mapped array; its tag is cleared, and setRootTag then
        // links this binding to the root view.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers the whole layout because nothing is bound; requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

}
