package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.testResults.userResults.UserResultsFragment;
import com.belretec.floor.activities.testResults.userResults.UserResultsViewModel;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Holds a UserResultsFragment and a UserResultsViewModel, but binds no expressions to them.
 */
public class UserResultsBindingImpl extends UserResultsBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 6 come from these ids. Slot 0, the root header layout, has none and is found
        // by its binding tag, and the constructor reads slot 0 as that header.
        sViewsWithIds.put(R.id.swipeToRefresh, 1);
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.noResultsReceivedLayout, 4);
        sViewsWithIds.put(R.id.ivNoDataReceived, 5);
        sViewsWithIds.put(R.id.tvNoDataReceived, 6);
    }

    private UserResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[5],
                (ConstraintLayout) bindings[4], (RecyclerView) bindings[3], (ConstraintLayout) bindings[2],
                (SwipeRefreshLayout) bindings[1], (FontedTextView) bindings[6]);
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 sets the fragment and id 37 sets the view model. Any other id returns false.
        if (13 == variableId) {
            setFragment((UserResultsFragment) variable);
        }
        else if (37 == variableId) {
            setViewModel((UserResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable UserResultsFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable UserResultsViewModel ViewModel) {
        // Stores only, for the same reason: nothing in executeBindings reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public UserResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a bind as pending. No bits are tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
