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

import com.belretec.floor.activities.profileCars.ProfileCarsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.officeapp.belretec.R;

/**
 * Binding for the profile cars layout. Only the add button's click listener depends on the view
 * model.
 */
public class ProfileCarsBindingImpl extends ProfileCarsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 (contentLayout) and slot 1 (addButton) are not in this map; the constructor
        // clears their tags.
        VIEW_IDS.put(R.id.tbToolbar, 2);
        VIEW_IDS.put(R.id.swipe_to_refresh, 3);
        VIEW_IDS.put(R.id.recycler, 4);
        VIEW_IDS.put(R.id.bar, 5);
    }

    /**
     * Reused across rebinds; only its view model reference is replaced.
     */
    private AddClickListener mAddListener;

    // bit 0: viewModel changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    private ProfileCarsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[5]
                , (FontedButton) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
                , (FontedActionbar) bindings[2]
        );
        this.addButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 is the viewModel variable id, also passed to notifyPropertyChanged.
        if (37 == variableId) {
            setViewModel((ProfileCarsView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileCarsView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setViewModel call during binding sets a
        // fresh bit, which triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileCarsView viewModel = this.viewModel;

        AddClickListener vmOnAddClickedAndroidViewViewOnClickListener = null;

        // 0x3 covers a view model change (bit 0) or a full rebind (bit 1).
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel::onAddClicked
                if (mAddListener == null) {
                    mAddListener = new AddClickListener();
                }
                vmOnAddClickedAndroidViewViewOnClickListener = mAddListener.setViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the listener null, which removes the handler from an
            // earlier model.
            this.addButton.setOnClickListener(vmOnAddClickedAndroidViewViewOnClickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ProfileCarsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public static class AddClickListener implements View.OnClickListener {
        private ProfileCarsView mViewModel;

        public AddClickListener setViewModel(ProfileCarsView viewModel) {
            this.mViewModel = viewModel;
            // Returns null for a null model so setOnClickListener clears the handler.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            mViewModel.onAddClicked(arg0);
        }
    }
}
