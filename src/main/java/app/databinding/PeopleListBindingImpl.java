package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.peopleList.PeopleListView;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.ZoniferoSearchbar;
import com.belretec.officeapp.belretec.R;

public class PeopleListBindingImpl extends PeopleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All six views are found by id. Only the root at index 0 is located by tag.
        sViewsWithIds.put(R.id.searchbar, 1);
        sViewsWithIds.put(R.id.swipe_to_refresh, 2);
        sViewsWithIds.put(R.id.no_results_layout, 3);
        sViewsWithIds.put(R.id.tv_placeholder, 4);
        sViewsWithIds.put(R.id.bar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    // set mDirtyFlags to be ~0L (all 1 bits)
    private long mDirtyFlags = -1L;

    public PeopleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PeopleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not the array order. The progress bar from index
        // 5 comes first.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[6]
                , (ZoniferoSearchbar) bindings[1]
                , (SwipeRefreshLayout) bindings[2]
                , (FontedTextView) bindings[4]
        );
        this.contentLayout.setTag(null);

        setRootTag(root);
        // Sets bit 2, so one pass runs after construction. After it, the flags stay 0 because
        // setViewModel sets no bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 37 is still accepted and returns true, even though nothing is rebound for it.
            if (37 == variableId) {
                setViewModel((PeopleListView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The view model is not used by any binding expression, so no rebind is requested
    @Override
    public void setViewModel(@Nullable PeopleListView ViewModel) {
        // This setter also sends no property-change notification for id 37.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate. This only clears the flags, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding uses.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
