/*
 * Hooks nine views, a ConstraintLayout root plus image and text views, into LoadingBinding and
 * keeps the LoadingView given under variable id 37. The constructor maps the views through
 * sViewsWithIds, clears the root's tag and calls invalidateAll. No bound value is ever written:
 * executeBindings only clears mDirtyFlags, so setting the activity changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.loading.LoadingView;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class LoadingBindingImpl extends LoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Index 0 of the bindings array is not passed to the superclass constructor, so the root
     * ConstraintLayout is kept here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // The ids map to bindings indexes 1 to 8; mapBindings is sized 9, so index 8,
        // version_name, still fits.
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.tvLoading, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvAppName, 4);
        sViewsWithIds.put(R.id.tvManageYourOffice, 5);
        sViewsWithIds.put(R.id.tvWithOneApp, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.version_name, 8);
    }

    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (FontedTextView) bindings[4]
            , (FontedTextView) bindings[2]
            , (FontedTextView) bindings[5]
            , (FontedTextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it; setRootTag next
        // ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; any nonzero value keeps hasPendingBindings true
                // until executeBindings resets it.
                mDirtyFlags = 0x2L;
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
        // Id 37 is stored through setActivity; every other id is rejected with false.
        if (37 == variableId) {
            setActivity((LoadingView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable LoadingView ViewModel) {
        // Stores the reference only, without a dirty bit or a rebind request.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // -1 marks every binding as dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
