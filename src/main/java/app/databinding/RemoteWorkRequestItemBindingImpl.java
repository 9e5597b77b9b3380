package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkFragment;
import com.belretec.floor.models.enums.RemoteWorkRequestStatusEnumKt;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Binds one remote-work request row, filling the status name text and the date text. Each setter
 * raises its own dirty bit and asks for a rebind; executeBindings then refreshes only the views
 * whose inputs changed.
 */
public class RemoteWorkRequestItemBindingImpl extends RemoteWorkRequestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 1 and 2 are found through view tags
        // instead, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCircle, 3);
        sViewsWithIds.put(R.id.ivLocationIcon, 4);
        sViewsWithIds.put(R.id.tvTimeFrame, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // 0x1: session, 0x2: request, 0x8: everything
    private long mDirtyFlags = -1L;

    public RemoteWorkRequestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, one more than the highest index (6) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RemoteWorkRequestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must stay in step with the indices above. Slot 6 (R.id.iv_arrow) is passed
        // first, then 3 and 4, and the text views follow as 2, 1, 5.
        super(bindingComponent, root, 0, (ImageView)bindings[6], (ImageView)bindings[3], (ImageView)bindings[4], (FontedTextView)bindings[2], (FontedTextView)bindings[1], (FontedTextView)bindings[5]
        );
        // Clears the tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // Every view starts dirty, so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so every change reported here is
        // ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller that this layout lacks that variable.
        if (19 == variableId) {
            setSession((TranslationService) variable);
        } else if (16 == variableId) {
            setRequest((RemoteWorkRequest) variable);
        } else if (13 == variableId) {
            setFragment((MyRemoteWorkFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequest(@Nullable RemoteWorkRequest Request) {
        this.mRequest = Request;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSession(@Nullable TranslationService Session) {
        this.mSession = Session;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * mFragment feeds no expression in executeBindings, so no dirty bit or rebind is raised.
     */
    public void setFragment(@Nullable MyRemoteWorkFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs during binding marks a new pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String requestNameCom = null;
        TranslationService session = this.mSession;
        boolean requestIsOverLimit = false;
        int requestStatus = 0;
        String requestDateString = null;
        RemoteWorkRequest request = this.mRequest;

        // 0xb = 0x8 | 0x2 | 0x1, because the status name depends on both request and session.
        if ((dirtyFlags & 0xbL) != 0) {

                // With a null request, status 0 and "not over limit" still go through getNameRes.
                if (request != null) {
                    requestIsOverLimit = request.isOverLimit();
                    requestStatus = request.getStatus();
                }

                // read remoteWorkRequestStatusEnum.getNameRes()
                requestStatus = RemoteWorkRequestStatusEnumKt.getNameRes(requestStatus, requestIsOverLimit);
                // read session.getText(remoteWorkRequestStatusEnum.getNameRes())
                if (session != null) {
                    // requestStatus is reused here and now holds what getNameRes returned. With a
                    // null session the name stays null and the text is cleared.
                    requestNameCom = session.getText(requestStatus);
                }
        }
        // 0xa = 0x8 | 0x2, because the date ignores session. After setSession alone (flags 0x1),
        // the date view is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {

                if (request != null) {
                    requestDateString = request.getDateString();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, requestNameCom);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.dateView, requestDateString);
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
            // This assigns rather than ORs. 0x8 alone matches both masks (0xb and 0xa), so any
            // pending bits are still covered.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
