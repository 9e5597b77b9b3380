package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.conference.participants.ParticipantsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Binding for the participants screen. It sets no view values, so a pass does nothing beyond
 * clearing the flags.
 */
public class ParticipantsBindingImpl extends app.databinding.ParticipantsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is reached by id; only the root in slot 0 comes from a binding tag, so
        // mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.filter_switch_group, 1);
        sViewsWithIds.put(R.id.actionBarLayout, 2);
        sViewsWithIds.put(R.id.tv_switch_qr_users, 3);
        sViewsWithIds.put(R.id.switch_qr, 4);
        sViewsWithIds.put(R.id.swipe_to_refresh, 5);
        sViewsWithIds.put(R.id.no_results_layout, 6);
        sViewsWithIds.put(R.id.tv_placeholder, 7);
        sViewsWithIds.put(R.id.bar, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    private ParticipantsBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
                , (FontedActionbar) bindings[2]
                , (ProgressBar) bindings[8]
                , (Group) bindings[1]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[9]
                , (SwipeRefreshLayout) bindings[5]
                , (SwitchCompat) bindings[4]
                , (FontedTextView) bindings[7]
                , (FontedTextView) bindings[3]);
        // The root is kept here because the base class takes no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (37 == variableId) {
            setViewModel((ParticipantsView) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Only stores the model: no dirty bit is set and no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable ParticipantsView ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false after it.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ParticipantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
}
