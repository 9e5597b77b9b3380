package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.room.Notification;
import com.belretec.officeapp.belretec.R;

/**
 * Dirty bits: 0x1 notification, 0x2 full rebind. Both text views depend only on the notification,
 * so one mask 0x3 drives them.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIconCircle, 3);
        sViewsWithIds.put(R.id.ivMessageIcon, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public NotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title, 2 time, and 3 and 4 the icons from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belretec.floor.views.FontedTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.belretec.floor.views.FontedTextView) bindings[2]
            );
        // Only the root and the two text views are bound. The icon views are not touched after
        // construction.
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Must match the id passed to notifyPropertyChanged in setNotification.
        if (21 == variableId) {
            setNotification((Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable Notification notification) {
        this.notification = notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock. A setter that runs during binding then sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Notification notification = this.notification;
        java.lang.String notificationGetAuthorName = null;
        java.lang.String notificationGetDisplayDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null notification leaves both strings null, which clears both text views.
                if (notification != null) {
                    // read notification.getAuthorName()
                    notificationGetAuthorName = notification.getAuthorName();
                    // read notification.getDisplayDate()
                    notificationGetDisplayDate = notification.getDisplayDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The author name goes to titleText and the display date to timeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, notificationGetAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, notificationGetDisplayDate);
        }
    }
}
