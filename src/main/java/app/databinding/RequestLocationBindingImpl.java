package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belretec.floor.activities.requestLocationActivity.RequestLocationView;
import com.belretec.officeapp.belretec.R;

import callback.BindingClickListener;

public class RequestLocationBindingImpl extends RequestLocationBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids start at 3 because indexes 0 to 2 hold the root, confirm and fabResetLocation, which are
        // found by tag instead.
        sViewsWithIds.put(R.id.actionBarLayout, 3);
        sViewsWithIds.put(R.id.location_spinner, 4);
        sViewsWithIds.put(R.id.auto_complete_text_view, 5);
        sViewsWithIds.put(R.id.mapWebView, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public RequestLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6. The map view at 6 is the highest.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RequestLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belretec.floor.views.FontedActionbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (com.belretec.floor.views.FontedButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.webkit.WebView) bindings[6]
            );
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        this.clearBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new BindingClickListener(this, 2);
        mCallback11 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks. Listeners are attached once per
                // full invalidation.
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
        // This binding accepts variable id 36, not 37. Any other id returns false.
        if (36 == variableId) {
            setView((com.belretec.floor.activities.requestLocationActivity.RequestLocationView) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.belretec.floor.activities.requestLocationActivity.RequestLocationView RequestLocationView) {
        this.mView = RequestLocationView;
        synchronized(this) {
            // Bit 0x1 is set here but never checked. The listeners stay attached and read the
            // current view on each click instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setting the view alone does not reattach the listeners, because only the
        // full-invalidation bit triggers this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback12);
            this.clearBtn.setOnClickListener(this.mCallback11);
        }
    }
    // click callbacks: 1 = fabResetLocation, 2 = confirm button
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                RequestLocationView viewModel = mView;
                // The field is read once into a local. If the view is null at click time, the
                // click is ignored.
                if (viewModel != null) {
                    viewModel.clearMap();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RequestLocationView viewModel = mView;
                if (viewModel != null) {
                    viewModel.onClickAdd();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
