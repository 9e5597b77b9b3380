package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

/**
 * Binds the select-users screen. Only the done button's click listener depends on the view model;
 * every other view is looked up once and held by the superclass.
 */
public class SelectUsersBindingImpl extends SelectUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions get fixed slots 2 to 10 in the bindings array. Slot 0
        // (root layout) and slot 1 (done button) are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 2);
        sViewsWithIds.put(R.id.vActionBarSeparator, 3);
        sViewsWithIds.put(R.id.rvChosenUsers, 4);
        sViewsWithIds.put(R.id.vSelectedUsersSeparator, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.no_results_layout, 7);
        sViewsWithIds.put(R.id.tv_placeholder, 8);
        sViewsWithIds.put(R.id.bar, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    private DoneClickListener mViewModelDoneClickAndroidViewV;

    public SelectUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10, one for each view passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SelectUsersBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belretec.floor.views.FontedActionbar) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (com.belretec.floor.views.FontedButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.belretec.floor.views.FontedTextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the layout tags once the views have been mapped into the array.
        this.doneButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: bit 0x2 alone means "rebind everything", and the 0x3 masks
            // in executeBindings include it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            case 0 :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setView((com.belretec.floor.activities.selectUsers.SelectUsersView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.belretec.floor.activities.selectUsers.SelectUsersView ViewModel) {
        this.mView = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset in one locked step. A setViewModel that runs during this pass
        // sets its bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belretec.floor.activities.selectUsers.SelectUsersView viewModel = this.mView;
        DoneClickListener viewModelDoneClickAndroidViewV = null;

        // One listener instance is reused across passes. A null view model leaves the listener
        // null, so the button's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel::doneClicked
            if(viewModel != null) {
                // read (DoneClickListener) viewModel::doneClicked
                viewModelDoneClickAndroidViewV = ((mViewModelDoneClickAndroidViewV == null) ? (mViewModelDoneClickAndroidViewV = new DoneClickListener()) : mViewModelDoneClickAndroidViewV).setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.doneButton.setOnClickListener(viewModelDoneClickAndroidViewV);
        }
    }
    // Listener Stub Implementations
    public static class DoneClickListener implements android.view.View.OnClickListener{
        private com.belretec.floor.activities.selectUsers.SelectUsersView value;
        public DoneClickListener setValue(com.belretec.floor.activities.selectUsers.SelectUsersView value) {
            this.value = value;
            // Returns null for a null value, so the button gets no listener rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through an instance returned by setValue, which is non-null only while
            // value is non-null.
            this.value.doneClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
