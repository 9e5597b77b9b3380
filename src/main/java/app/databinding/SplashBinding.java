/*
 * Binds a splash layout of a background, logo images, text labels and a version label, with no
 * variables or listeners. The constructor maps nine views and keeps the root ConstraintLayout in
 * its own field. It then calls invalidateAll, so one pending pass exists until executeBindings
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public class SplashBinding extends DetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.tvLoading, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvAppName, 4);
        sViewsWithIds.put(R.id.tvManageYourOffice, 5);
        sViewsWithIds.put(R.id.tvWithOneApp, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.version_name, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Only bit 0x1 is used, set by invalidateAll; the initial -1 is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    public SplashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.belretec.floor.views.FontedTextView) bindings[4]
            , (com.belretec.floor.views.FontedTextView) bindings[2]
            , (com.belretec.floor.views.FontedTextView) bindings[5]
            , (com.belretec.floor.views.FontedTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root was located by its layout tag, which is cleared once the view is mapped.
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound values to apply, the pass only resets the flag, which ends the pending
            // state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
