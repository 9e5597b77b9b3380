/*
 * Binds a swipe-to-refresh list layout to a ReportsListBinding. mapBindings fills a five-slot
 * array. The private constructor casts the swipe layout, container, progress bar and recycler view
 * by index and wraps the empty-state view in its own ItemEmptyStateBinding. No variables are held.
 * executeBindings only clears pendingFlags, which invalidateAll sets to 1 before requesting a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.officeapp.belretec.R;

public class RefreshableListBinding extends ReportsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {

        viewIds.put(R.id.emptyListItem, 2);
        viewIds.put(R.id.recycler_view, 3);
        viewIds.put(R.id.progress_bar, 4);
    }
    private long pendingFlags = -1;

    private RefreshableListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[1],
                bindings[2] != null ? ItemEmptyStateBinding.bind((View) bindings[2]) : null,
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[0]);
        this.container.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public RefreshableListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so a caller is never told that a variable was ignored, though
        // nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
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
            this.pendingFlags = 1;
        }
        requestRebind();
    }
}
