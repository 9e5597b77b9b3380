/*
 * Binds the agenda filter screen's inflated view tree to the typed view fields of its parent
 * binding class and holds one view variable. The constructor has ViewDataBinding.mapBindings walk
 * the tree into a 13-slot array, placing each id-mapped view at the index given in sViewsWithIds
 * and the root at slot 0. It then casts each slot to the matching parent constructor parameter.
 * Variable id 37 goes to setView, which only stores the reference. executeBindings pushes nothing
 * into the views; it only clears mDirtyFlags, the bit set that invalidateAll, hasPendingBindings
 * and executeBindings share under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AgendaFilterBindingImpl extends ActivityAgendaFilterBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Slots 1 to 12 come from this table and the root is slot 0, which is why 13 is the array
        // size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.actionBarLayout, 1);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.event_track_group, 2);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.rooms_group, 3);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.tvEventTrack, 4);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.switchEventTrack, 5);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.track_rv, 6);
        // These two ids come from the Material library's R class, not the app's, so mapBindings
        // matches the views against those resource ids.
        sViewsWithIds.put(com.google.android.material.R.id.guideline, 7);
        sViewsWithIds.put(com.google.android.material.R.id.barrier, 8);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.tvRooms, 9);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.switchRooms, 10);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.rooms_rv, 11);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.btnShowResults, 12);
    }

    public AgendaFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    private AgendaFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none registered, onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (com.belretec.floor.views.FontedActionbar) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.belretec.floor.views.FontedButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.belretec.floor.views.FontedTextView) bindings[4]
            , (com.belretec.floor.views.FontedTextView) bindings[9]
            );
        // Clears the root's binding tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so it also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because the field begins with every bit set.
            if (mDirtyFlags != 0) {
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
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (37 == variableId) {
            setView((com.belretec.floor.activities.agendaFilterActivity.AgendaFilterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.belretec.floor.activities.agendaFilterActivity.AgendaFilterView ViewModel) {
        // Sets no dirty bit and requests no rebind; executeBindings does not read mViewModel
        // either.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all this pass does, and it makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
