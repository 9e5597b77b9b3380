/*
 * Binds a loading view layout. The constructor collects the root and three id-tagged views (a
 * progress bar and two text views) into a four-slot array and passes all four, root included, to
 * the superclass. There are no variables or observed fields, so each binding pass just clears the
 * dirty flags.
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

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ProgressTextBindingImpl extends ProgressTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids take slots 1 to 3; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLoading, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.bar, 3);
    }

    private long mDirtyFlags = -1L;

    public ProgressTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 counts the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private ProgressTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so the layout's root must be a ConstraintLayout or this cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[3]
            , (FontedTextView) bindings[2]
            , (FontedTextView) bindings[1]
            );
        // rootLayout is inherited from the superclass; its tag is cleared after mapBindings has
        // read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to zero, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

}
