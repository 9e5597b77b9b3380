/*
 * Binds a swipe-to-refresh screen whose root SwipeRefreshLayout holds a no-data panel with two
 * images and a text, a RecyclerView and a progress bar, all taken from one scan of the view tree.
 * It declares no variables: setVariable reports success for any id without storing anything, and
 * executeBindings only clears the dirty bits. invalidateAll sets bit 0x1, which keeps
 * hasPendingBindings true until the scheduled rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belretec.officeapp.belretec.R;

public class NoDataBinding extends SwipeRefreshListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 follow these ids. The constructor passes them to the superclass in its own
        // argument order, not by slot number.
        sViewsWithIds.put(R.id.noDataReceivedLayout, 1);
        sViewsWithIds.put(R.id.ivNoContentImage, 2);
        sViewsWithIds.put(R.id.ivNoContentImageColor, 3);
        sViewsWithIds.put(R.id.tv_data_recevied, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.bar, 6);
    }

    public NoDataBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 holds the root at slot 0 plus the six id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.belretec.floor.views.FontedTextView) bindings[4]
            );
        // The root at slot 0 becomes swipeRefreshLayout; its layout tag is cleared before
        // setRootTag links it to this binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, so no variable is ever reported as rejected, yet nothing is
        // stored and no rebind is requested.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
