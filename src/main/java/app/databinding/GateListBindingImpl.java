package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.gateListActivity.GatesListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Binding for the gate list layout with no bound expressions. It only hands the views to the base
 * class and tracks whether a rebind is pending.
 */
public class GateListBindingImpl extends GateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each value is the slot mapBindings fills for that id, and the constructor reads the
        // views back by the same slots, so the two must change together. Slot 0 is the root.
        VIEW_IDS.put(R.id.actionBarLayout, 1);
        VIEW_IDS.put(R.id.item_icon_enter, 2);
        VIEW_IDS.put(R.id.location_icon_enter, 3);
        VIEW_IDS.put(R.id.enter_title, 4);
        VIEW_IDS.put(R.id.guildeline, 5);
        VIEW_IDS.put(R.id.enter_gates_rv, 6);
        VIEW_IDS.put(R.id.icon_exit, 7);
        VIEW_IDS.put(R.id.location_icon_exit, 8);
        VIEW_IDS.put(R.id.exit_title, 9);
        VIEW_IDS.put(R.id.exit_gates_rv, 10);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    // bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * bindings[0] is the root ConstraintLayout; slots 1 to 10 follow VIEW_IDS.
     */
    private GateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[1]
                , (RecyclerView) bindings[6]
                , (FontedTextView) bindings[4]
                , (RecyclerView) bindings[10]
                , (FontedTextView) bindings[9]
                , (Guideline) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[8]
        );
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((GatesListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GatesListView viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because nothing is bound; after the first pass hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Assigns rather than ORs, since the full-rebind bit alone covers every bound value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public GateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids in VIEW_IDS. Adding an id means raising
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
}
