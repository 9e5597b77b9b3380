package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.notificationList.NotificationListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class NotificationListBindingImpl extends NotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {

        // Slots 0 and 1, the root layout and the clear button, are found by their layout tags
        // rather than by ids listed here.
        viewIds.put(R.id.actionBarLayout, 2);
        viewIds.put(R.id.swipe_to_refresh, 3);
        viewIds.put(R.id.notificationList, 4);
        viewIds.put(R.id.noNotificationReceivedLayout, 5);
        viewIds.put(R.id.ivNoReceivedDataNoColor, 6);
        viewIds.put(R.id.ivNoReceivedDataColor, 7);
        viewIds.put(R.id.tvNoNotificationsText, 8);
        viewIds.put(R.id.progressBar, 9);
    }

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidate. The -1 start keeps every bit set
     * until the first binding pass.
     */
    private long pendingFlags = -1;
    private NotificationListBindingImpl.AddNotificationClickListener addNotificationListener;

    private NotificationListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FontedActionbar) bindings[2],
                (FontedButton) bindings[1],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[0],
                (RelativeLayout) bindings[5],
                (RecyclerView) bindings[4],
                (ProgressBar) bindings[9],
                (SwipeRefreshLayout) bindings[3],
                (FontedTextView) bindings[8]);
        this.clearButton.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public NotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slots 0 through 9 used by the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((NotificationListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationListView viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets only the view-model bit. The click listener is rebuilt on the next pass.
            pendingFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        NotificationListView viewModel = this.mViewModel;
        NotificationListBindingImpl.AddNotificationClickListener vmAddNotificationAndroidViewViewOnClickListener = null;

        // Mask 3 reacts to either a new view model or to invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // A single listener instance is kept and rebound, so repeated passes do not
                // allocate a new one.
                if (this.addNotificationListener == null) {
                    this.addNotificationListener = new NotificationListBindingImpl.AddNotificationClickListener();
                }
                vmAddNotificationAndroidViewViewOnClickListener = this.addNotificationListener.bind(viewModel);
            }
        }

        // This also runs when the view model is null, and then a null listener clears the click
        // handler on clearButton.
        if ((dirtyFlags & 3) != 0) {
            this.clearButton.setOnClickListener(vmAddNotificationAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    /**
     * Forwards clicks to addNotificationClick on the view model bound last.
     */
    public static class AddNotificationClickListener implements View.OnClickListener {
        private NotificationListView notification;

        public NotificationListBindingImpl.AddNotificationClickListener bind(NotificationListView value) {
            this.notification = value;
            // Returning null for a null value lets the caller clear the listener rather than
            // install one whose onClick would dereference null.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.notification.addNotificationClick(view);
        }
    }
}
