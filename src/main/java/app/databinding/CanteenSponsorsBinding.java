/*
 * Binds the canteen layout's views to typed fields for a screen that takes a CanteenView view
 * model. The constructor maps the inflated view tree into a 12-slot array through the viewIds
 * table, passes the typed views to the superclass, and then calls invalidateAll() to schedule the
 * first pass. setVariable accepts only id 37. dirtyFlags tracks whether a pass is pending, and
 * executeBindings() only consumes it, so no view is ever written from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belretec.floor.activities.canteen.CanteenView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class CanteenSponsorsBinding extends ActivityCanteenBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Each value is the slot a view takes in the array mapBindings returns. Slot 0 is absent
        // here; the constructor casts it to the root ConstraintLayout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.actionBarLayout, 1);
        viewIds.put(R.id.app_bar_layout, 2);
        viewIds.put(R.id.collapsing_toolbar, 3);
        viewIds.put(R.id.cardView, 4);
        viewIds.put(R.id.iv_sponsor, 5);
        viewIds.put(R.id.swipe_to_refresh, 6);
        viewIds.put(R.id.recycler_view, 7);
        viewIds.put(R.id.noNotificationReceivedLayout, 8);
        viewIds.put(R.id.ivNoDataReceived, 9);
        viewIds.put(R.id.tvNoDataReceived, 10);
        viewIds.put(R.id.bar, 11);
    }

    /**
     * All bits stay set until invalidateAll() runs. Only bit 0x2 is ever set afterwards, and executeBindings() just clears
     * it.
     */
    private long dirtyFlags = -1L;

    public CanteenSponsorsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slot 0 plus the eleven ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private CanteenSponsorsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // always returns false. The casts must follow the superclass constructor's parameter
        // order, or the wrong view lands in a field.
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[1]
                , (AppBarLayout) bindings[2]
                , (ProgressBar) bindings[11]
                , (CardView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (CollapsingToolbarLayout) bindings[3]
                , (ImageView) bindings[9]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[6]
                , (FontedTextView) bindings[10]
        );
        // mapBindings finds bound views through their tags, so the tag is cleared once the view is
        // mapped.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report true until executeBindings()
            // resets it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every read and write of dirtyFlags.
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
        if (37 == variableId) {
            // A non-CanteenView value fails this cast with a ClassCastException.
            setViewModel((CanteenView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CanteenView ViewModel) {
        // This only stores the view model. No dirty bit is set and executeBindings() reads nothing, so changing
        // it updates no view.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; taking the flags only resets the pending state that hasPendingBindings() reports.
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under one lock means a flag set concurrently is either taken
            // by this pass or left for the next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
