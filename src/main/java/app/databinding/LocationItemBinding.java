/*
 * Binds a list row whose LinearLayout root, an image and a text view come from one scan of the
 * view tree, and routes clicks on the row to a CompanyUserViewModel. setVariable with id 37, or
 * setViewModel directly, stores the model, sets dirty bit 0x1 and schedules a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock.
 * Then, if either bit was set, it wraps the current model in a reused LocationClickListener and
 * installs it on the row, or removes the click handler when the model is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belretec.officeapp.belretec.R;

import viewmodels.CompanyUserViewModel;

public class LocationItemBinding extends ImageTextItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivShowOnMap, 1);
        sViewsWithIds.put(R.id.tvShowOnMap, 2);
    }
    // listeners
    private LocationClickListener mListener;

    public LocationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots run 0 to 2, for the root row and the two id-mapped views, so the array size is 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.belretec.floor.views.FontedTextView) bindings[2]
            );
        // The root at slot 0 was passed up as container; its layout tag is cleared before
        // setRootTag links the root to this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((CompanyUserViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    public void setViewModel(@Nullable CompanyUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 37 on this binding; the rebind requested next is
        // scheduled rather than run inline.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setViewModel arriving during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyUserViewModel viewModel = mViewModel;
        LocationClickListener viewModelOnLocationUserClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the model bit 0x1 and the invalidateAll bit 0x2; for example, after only
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read ViewModel::onLocationUserClick(android.view.View)
                if (this.mListener == null) {
                    // One listener is created lazily and reused across rebinds; withPresenter only
                    // swaps the model it calls.
                    this.mListener = new LocationClickListener();
                }
                viewModelOnLocationUserClickAndroidViewViewOnClickListener = this.mListener.withPresenter(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here, which comes from a null model, clears the row's click handler.
            this.container.setOnClickListener(viewModelOnLocationUserClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class LocationClickListener implements View.OnClickListener{
        private CompanyUserViewModel mPresenter;
        public LocationClickListener withPresenter(CompanyUserViewModel value) {
            this.mPresenter = value;
            // The presenter is overwritten even for null. Returning null in that case lets the
            // caller pass the result straight to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached through the row's click handler, which executeBindings installs only
            // together with a non-null presenter.
            mPresenter.onLocationUserClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
