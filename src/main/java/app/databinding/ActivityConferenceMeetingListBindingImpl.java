package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.conference.meetingList.MeetingListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Binds the meeting list layout. No expression reads the view model, so a binding pass only clears
 * the dirty flags.
 */
public class ActivityConferenceMeetingListBindingImpl extends ActivityConferenceMeetingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // container, so the array has 6 entries.
        sViewsWithIds.put(R.id.actionBarLayout, 1);
        sViewsWithIds.put(R.id.swipe_to_refresh, 2);
        sViewsWithIds.put(R.id.noMeetingsReceivedLayout, 3);
        sViewsWithIds.put(R.id.empty_list_text, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    @NonNull
    private final LinearLayout container;
    private long dirtyFlags = -1L;

    public ActivityConferenceMeetingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityConferenceMeetingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slots 1, 4, 3, 5, 2.
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[1]
                , (FontedTextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit. hasPendingBindings stays true until executeBindings
            // clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 is the only variable id accepted. Other ids return false.
        if (37 == variableId) {
            setViewModel((MeetingListView) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeetingListView ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
