/*
 * Binds one team remote work request to a list row. The date and username go into two text views.
 * A check box is shown only for a status of NEW or NEW_OVER_LIMIT, and the title text only when
 * the request is over its limit. Only setRequest marks the binding dirty and requests a rebind;
 * the fragment and the translation service are just stored. executeBindings takes and clears the
 * flags under the lock, works out the values from the request, then writes all four views in one
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkFragment;
import com.belretec.floor.models.enums.RemoteWorkRequestStatusEnum;
import com.belretec.floor.models.room.TeamRemoteWorkRequest;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class RemoteWorkItemBindingImpl extends ItemTeamRemoteWorkRequestBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 0x1 marks a new request and 0x8 a full invalidation. The higher bits are set only on the
     * local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 7 are found by these ids; slots 1 to 4 are the expression-bound views found
        // by tag, and slot 0 is the root.
        viewsWithIds.put(R.id.ivCircle, 5);
        viewsWithIds.put(R.id.ivLocationIcon, 6);
        viewsWithIds.put(R.id.iv_arrow, 7);
    }

    public RemoteWorkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private RemoteWorkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FontedCheckBox) bindings[1], (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6], (FontedTextView) bindings[4], (FontedTextView) bindings[2], (FontedTextView) bindings[3]);

        // Clears the mapping tags from the root and the four views that the expressions update.
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.roleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x8, so a full refresh passes the 0x9 checks in executeBindings even
            // without a request change.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16, 13 and 19 select the request, the fragment and the service. Only the request's
        // id is later passed to notifyPropertyChanged.
        if (16 == variableId) {
            setRequest((com.belretec.floor.models.room.TeamRemoteWorkRequest) variable);
        }
        else if (13 == variableId) {
            setFragment((com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkFragment) variable);
        }
        else if (19 == variableId) {
            setService((com.belretec.floor.services.TranslationService) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequest(@Nullable TeamRemoteWorkRequest Request) {
        this.request = Request;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setService(@Nullable TranslationService Service) {
        // Only stores the service; a new service on its own does not trigger a rebind.
        this.service = Service;
    }

    public void setFragment(@Nullable TeamRemoteWorkFragment Fragment) {
        this.fragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeamRemoteWorkRequest Request = this.request;
        java.lang.String requestGetDateString = null;
        java.lang.String requestGetUsername = null;
        // These defaults stay when the request is null: status 0, not over limit, and null date
        // and username, so both text views are cleared.
        int requestGetStatus = 0;
        boolean requestIsOverLimit = false;
        boolean requestGetStatusEqualsRemoteWorkRequestStatusEnumNEW = false;
        boolean requestGetStatusEqualsRemoteWorkRequestStatusEnumNEWOVERLIMIT = false;
        boolean requestGetStatusIsNewOrNewOverLimit = false;
        int titleTextAndroidVis = 0;
        int checkBoxAndroidVis = 0;

        // 0x1: request changed, 0x8: everything invalidated
        if ((dirtyFlags & 0x9L) != 0) {
                // Read once per pass and compared with the request status below.
                int newStatus = RemoteWorkRequestStatusEnum.NEW.getStatus();

                if (Request != null) {
                    requestGetDateString = Request.getDateString();
                    requestIsOverLimit = Request.isOverLimit();
                    requestGetUsername = Request.getUsername();
                    requestGetStatus = Request.getStatus();
                }

                // Bits 0x10 through 0x200 record which branch was taken. Of these, only 0x100 is
                // read later, by the NEW_OVER_LIMIT check.
                if (requestIsOverLimit) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                // An over-limit request shows titleText. Any other request, including a null one,
                // hides it with GONE.
                titleTextAndroidVis = ((requestIsOverLimit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                requestGetStatusEqualsRemoteWorkRequestStatusEnumNEW = (requestGetStatus) == (newStatus);
                if (requestGetStatusEqualsRemoteWorkRequestStatusEnumNEW) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
        }
        // the over-limit status is only checked when the status is not NEW
        if ((dirtyFlags & 0x100L) != 0) {
                requestGetStatusEqualsRemoteWorkRequestStatusEnumNEWOVERLIMIT = (requestGetStatus) == (RemoteWorkRequestStatusEnum.NEW_OVER_LIMIT.getStatus());
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Example: a status equal to NEW_OVER_LIMIT fails the NEW test, so it gets bit
                // 0x100. It then passes the check above, and the check box becomes VISIBLE. Any
                // other status except NEW leaves the check box GONE.
                requestGetStatusIsNewOrNewOverLimit = (requestGetStatusEqualsRemoteWorkRequestStatusEnumNEW) || (requestGetStatusEqualsRemoteWorkRequestStatusEnumNEWOVERLIMIT);
                if (requestGetStatusIsNewOrNewOverLimit) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                checkBoxAndroidVis = ((requestGetStatusIsNewOrNewOverLimit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All four view writes happen together, and only when the request changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
            this.checkBox.setVisibility(checkBoxAndroidVis);
            this.titleText.setVisibility(titleTextAndroidVis);
            // A null request gives a null date string, which leaves subtitleText empty.
            TextViewBindingAdapter.setText(this.subtitleText, requestGetDateString);
            TextViewBindingAdapter.setText(this.roleText, requestGetUsername);
        }
    }
}
