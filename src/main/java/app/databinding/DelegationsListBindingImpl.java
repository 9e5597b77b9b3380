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

import com.belretec.floor.activities.delegationsList.DelegationsListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class DelegationsListBindingImpl extends DelegationsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {

        // Slots 0 and 1, the root layout and the action button, are not listed here because they
        // are found by their layout tags.
        viewIds.put(R.id.actionBarLayout, 2);
        viewIds.put(R.id.swipeToRefresh, 3);
        viewIds.put(R.id.swipeLayout, 4);
        viewIds.put(R.id.recyclerView, 5);
        viewIds.put(R.id.noResultsReceivedLayout, 6);
        viewIds.put(R.id.ivNoDataReceived, 7);
        viewIds.put(R.id.tvNoDataReceived, 8);
        viewIds.put(R.id.bar, 9);
    }

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidate. The -1 start keeps every bit set
     * until the first binding pass.
     */
    private long pendingFlags = -1;
    private DelegationsListBindingImpl.NewDelegationClickListener newDelegationListener;

    private DelegationsListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FontedActionbar) bindings[2],
                (ProgressBar) bindings[9],
                (FontedButton) bindings[1],
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[5],
                (ConstraintLayout) bindings[4],
                (SwipeRefreshLayout) bindings[3],
                (FontedTextView) bindings[8]);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public DelegationsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slots 0 through 9 used by the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((DelegationsListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DelegationsListView viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets only the view-model bit. The click listener is rebuilt on the next pass.
            pendingFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        DelegationsListView viewModel = this.mViewModel;
        DelegationsListBindingImpl.NewDelegationClickListener vmNewDelegationAndroidViewViewOnClickListener = null;

        // Mask 3 reacts to either a new view model or to invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // A single listener instance is kept and rebound, so repeated passes do not
                // allocate a new one.
                if (this.newDelegationListener == null) {
                    this.newDelegationListener = new DelegationsListBindingImpl.NewDelegationClickListener();
                }
                vmNewDelegationAndroidViewViewOnClickListener = this.newDelegationListener.bind(viewModel);
            }
        }

        // This also runs when the view model is null, and then a null listener clears the button's
        // click handler.
        if ((dirtyFlags & 3) != 0) {
            this.actionButton.setOnClickListener(vmNewDelegationAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    /**
     * Forwards clicks to whichever view model was bound last.
     */
    public static class NewDelegationClickListener implements View.OnClickListener {
        private DelegationsListView delegation;

        public DelegationsListBindingImpl.NewDelegationClickListener bind(DelegationsListView value) {
            this.delegation = value;
            // Returning null for a null value lets the caller clear the listener rather than
            // install one whose onClick would dereference null.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.delegation.onNewDelegationClick(view);
        }
    }
}
