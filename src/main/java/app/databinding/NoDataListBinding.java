/*
 * Binds an agenda list layout with an action bar, swipe refresh, recycler and empty-state views to
 * the fields of AgendaBinding, and keeps its own LinearLayout root. Construction maps six slots,
 * hands five views up, stores slot 0, then marks the binding dirty and requests a rebind.
 * setVariable accepts only id 37 and stores the AgendaView through setViewModel. mDirtyFlags is
 * guarded by the binding's lock, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public class NoDataListBinding extends AgendaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps layout view ids to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 1);
        sViewsWithIds.put(R.id.swipe_to_refresh, 2);
        sViewsWithIds.put(R.id.noDataReceivedLayout, 3);
        sViewsWithIds.put(R.id.no_data_received, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NoDataListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // Six slots: the root at 0 plus five ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private NoDataListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots are passed in the order 1, 4, 3, 5, 2, not by index, and each cast must match the
        // view class at that id or construction throws ClassCastException.
        super(bindingComponent, root, 0, (com.belretec.floor.views.FontedActionbar) bindings[1], (com.belretec.floor.views.FontedTextView) bindings[4], (android.widget.LinearLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]);

        // Slot 0 is the root, and it is kept here because the superclass call does not receive it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 2L;

        }

        requestRebind();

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
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Any other id leaves the model unchanged and returns false, so the caller can tell the id
        // was not taken.
        if (37 == variableId) {

            // A non-null object of another type throws ClassCastException here, while null passes
            // the cast and is stored.
            setViewModel((com.belretec.floor.activities.conference.agenda.AgendaView) variable);


        } else {

            variableSet = false;

        }

        return variableSet;

    }


    @Override
    public void setViewModel(@Nullable com.belretec.floor.activities.conference.agenda.AgendaView ViewModel) {

        // Only stores the model; no flag is set and no rebind is requested here.
        this.viewModel = ViewModel;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    protected void executeBindings() {

        synchronized (this) {

            mDirtyFlags = 0;

        }

    }

}
