/*
 * Binds the conversation list layout. A static table maps six view ids to slots in the array that
 * mapBindings fills, and the private constructor casts those slots into the ChatListBinding
 * fields. The view model can be set directly or through setVariable. executeBindings only clears
 * the dirty flags, so no view is written from the view model here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.conference.chatList.ChatListView;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.ZoniferoSearchbar;
import com.belretec.officeapp.belretec.R;

public class ConversationListBinding extends ChatListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchbar, 1);
        sViewsWithIds.put(R.id.swipeToRefresh, 2);
        sViewsWithIds.put(R.id.rvConversationList, 3);
        sViewsWithIds.put(R.id.noNotificationReceivedLayout, 4);
        sViewsWithIds.put(R.id.tv_placeholder, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }


    public ConversationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 is the size of the bindings array: the root at 0 plus the six id slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ConversationListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[4], (ProgressBar) bindings[6], (RecyclerView) bindings[3], (ZoniferoSearchbar) bindings[1], (SwipeRefreshLayout) bindings[2], (FontedTextView) bindings[5]);
        this.coordinator.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (localFieldCount is 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 37 is the only id accepted. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (37 != variableId) {
            return false;
        }
        setViewModel((ChatListView) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ChatListView viewModel) {
        // Stores the value only; it neither sets a dirty bit nor requests a rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced before the rebind is
            // requested.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
