/*
 * Binds the remote-work request details screen to a RemoteWorkRequest, a TranslationService and a
 * RemoteWorkRequestDetailsView. Each setter stores its value, sets its own dirty bit and schedules
 * a rebind. executeBindings then snapshots those bits and recomputes only what depends on them:
 * the status title translated through the service, the date text, the visibility of three groups
 * and the visibility of the cancel button. Button clicks go through BindingClickListener instances
 * that call onClick with a fixed source id, and onClick forwards to the view model when one is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsView;
import com.belretec.floor.models.enums.RemoteWorkRequestStatusEnum;
import com.belretec.floor.models.enums.RemoteWorkRequestStatusEnumKt;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import callback.BindingClickListener;

public class ActivityRemoteWorkRequestDetailsBindingImpl extends ActivityRemoteWorkRequestDetailsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionBarLayout, 9);
        sViewsWithIds.put(R.id.ivCircle, 10);
        sViewsWithIds.put(R.id.ivLocationIcon, 11);
        sViewsWithIds.put(R.id.tvTimeFrame, 12);
        sViewsWithIds.put(R.id.tvReason, 13);
        sViewsWithIds.put(R.id.tvRejectionReason, 14);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final Group mboundView1;
    @NonNull
    private final Group mboundView2;
    @NonNull
    private final Group mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityRemoteWorkRequestDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteWorkRequestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the superclass in its parameter order, not slot order. For example, slot
        // 2 is passed before slot 1, so both this list and the cast types must change together.
        super(bindingComponent, root, 0
            , (FontedActionbar) bindings[9]
            , (FontedButton) bindings[6]
            , (FontedButton) bindings[7]
            , (FontedButton) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (FontedTextView) bindings[2]
            , (FontedTextView) bindings[1]
            , (FontedTextView) bindings[13]
            , (FontedTextView) bindings[14]
            , (FontedTextView) bindings[12]
            );
        // Clears the tags the bound views were located by, so they do not stay on the views after
        // mapping.
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 2);
        mCallback4 = new BindingClickListener(this, 3);
        mCallback5 = new BindingClickListener(this, 1);
        // Runs last, so every listener and view field is assigned before the first bind pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone stands for a full rebind. Both masks in executeBindings (0xb and
                // 0x9) include it, and it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x8L;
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
        // Ids 16, 19 and 36 match the ids each setter passes to notifyPropertyChanged. Any other
        // id returns false.
        if (16 == variableId) {
            setRemoteWorkRequest((RemoteWorkRequest) variable);
        }
        else if (19 == variableId) {
            setRemoteWorkService((TranslationService) variable);
        }
        else if (36 == variableId) {
            setViewModel((RemoteWorkRequestDetailsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoteWorkRequest(@Nullable RemoteWorkRequest RemoteWorkRequest) {
        this.remoteWorkRequest = RemoteWorkRequest;
        synchronized(this) {
            // Bit 0 drives every computed value: the title, date, groups and cancel button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setRemoteWorkService(@Nullable TranslationService RemoteWorkService) {
        this.remoteWorkService = RemoteWorkService;
        synchronized(this) {
            // Bit 1 only reaches the title, because the service is used just to translate the
            // status name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RemoteWorkRequestDetailsView ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 2. The view model is read in onClick at click
            // time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        RemoteWorkRequestDetailsView viewModel = this.viewModel;

        switch(sourceId) {
            // Id 2 comes from mCallback6, which is attached to declineButton.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEditClicked();
                }
                break;
            }
            // Id 3 comes from mCallback4, which is attached to cancelButton.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNewClicked();
                }
                break;
            }
            // Id 1 comes from mCallback5, which is attached to acceptButton.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDeleteClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass sets
        // its bit again and gets another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at defaults. A null request therefore yields status 0, not editable, a
        // reason treated as non-empty and a null date.
        RemoteWorkRequest remoteWorkRequest = this.remoteWorkRequest;
        TranslationService remoteWorkService = this.remoteWorkService;
        int remoteWorkRequestIsEditableViewVISIBLEViewGONE = 0;
        int remoteWorkRequestReasonIsEmptyViewGONEViewVISIBLE = 0;
        int remoteWorkRequestStatus = 0;
        String remoteWorkServiceGetTextStatusName = null;
        String remoteWorkRequestDateString = null;
        boolean remoteWorkRequestStatusRejected = false;
        int remoteWorkRequestStatusRejectedViewVISIBLEViewGONE = 0;
        boolean remoteWorkRequestStatusCanceledByUser = false;
        int cancelButtonViewVISIBLEViewGONE = 0;

        // 0xb covers the request, the service or a full rebind. For example, if only the service
        // changed (0x2), this block recomputes the status and title while the 0x9 blocks below are
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                boolean remoteWorkRequestIsEditable = false;
                String remoteWorkRequestReason = null;
                boolean remoteWorkRequestReasonIsEmpty = false;

                if (remoteWorkRequest != null) {
                    // read remoteWorkRequest.editable
                    remoteWorkRequestIsEditable = remoteWorkRequest.isEditable();
                    // read remoteWorkRequest.dateString
                    remoteWorkRequestDateString = remoteWorkRequest.getDateString();
                    // read remoteWorkRequest.reason
                    remoteWorkRequestReason = remoteWorkRequest.getReason();
                }
                // These extra bits are set only in the local copy to record which branch was
                // taken. Of all such bits, only 0x100 is tested later.
                if (remoteWorkRequestIsEditable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                remoteWorkRequestIsEditableViewVISIBLEViewGONE = ((remoteWorkRequestIsEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null reason leaves isEmpty false, so the reason group stays visible. Only an
                // empty string hides it.
                if (remoteWorkRequestReason != null) {
                    // read remoteWorkRequest.reason.isEmpty()
                    remoteWorkRequestReasonIsEmpty = remoteWorkRequestReason.isEmpty();
                }
                if (remoteWorkRequestReasonIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                remoteWorkRequestReasonIsEmptyViewGONEViewVISIBLE = ((remoteWorkRequestReasonIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Read outside the 0x9 block because the title also needs the status when only the
            // service changed.
            boolean remoteWorkRequestIsOverLimit = false;
            if (remoteWorkRequest != null) {
                // read remoteWorkRequest.isOverLimit()
                remoteWorkRequestIsOverLimit = remoteWorkRequest.isOverLimit();
                // read remoteWorkRequest.status
                remoteWorkRequestStatus = remoteWorkRequest.getStatus();
            }
            // The status and the over-limit flag choose a string resource id. That id becomes text
            // only when a service is set; otherwise the title gets null.
            int remoteWorkRequestStatusNameRes = RemoteWorkRequestStatusEnumKt.getNameRes(remoteWorkRequestStatus, remoteWorkRequestIsOverLimit);
            if (remoteWorkService != null) {
                remoteWorkServiceGetTextStatusName = remoteWorkService.getText(remoteWorkRequestStatusNameRes);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Uses the status read in the 0xb block. Every case that enters here (0x1 or 0x8) also
            // entered that block, so the value is current.
            remoteWorkRequestStatusRejected = remoteWorkRequestStatus == RemoteWorkRequestStatusEnum.REJECTED.getStatus();
            if (remoteWorkRequestStatusRejected) {
                    // Of these two values, only 0x110 carries the 0x100 bit tested next.
                    dirtyFlags |= 0x220L;
            }
            else {
                    dirtyFlags |= 0x110L;
            }
            remoteWorkRequestStatusRejectedViewVISIBLEViewGONE = ((remoteWorkRequestStatusRejected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the canceled status is only read when the request is not rejected
        if ((dirtyFlags & 0x100L) != 0) {
            remoteWorkRequestStatusCanceledByUser = remoteWorkRequestStatus == RemoteWorkRequestStatusEnum.CANCELED_BY_USER.getStatus();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // True when rejected, otherwise whatever the canceled check gave. For example, a
            // rejected status skips that check and leaves it false, yet the ternary still yields
            // true.
            boolean cancelButtonShown = ((remoteWorkRequestStatusRejected) ? (true) : (remoteWorkRequestStatusCanceledByUser));
            if (cancelButtonShown) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            cancelButtonViewVISIBLEViewGONE = ((cancelButtonShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind, that is, once after construction or after
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.acceptButton.setOnClickListener(mCallback5);
            this.declineButton.setOnClickListener(mCallback6);
            this.cancelButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.cancelButton.setVisibility(cancelButtonViewVISIBLEViewGONE);
            // mboundView1 is slot 3, hidden for an empty reason. mboundView2 is slot 4, shown only
            // for rejected requests. mboundView3 is slot 5, shown for editable requests.
            this.mboundView1.setVisibility(remoteWorkRequestReasonIsEmptyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(remoteWorkRequestStatusRejectedViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(remoteWorkRequestIsEditableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.dateText, remoteWorkRequestDateString);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Also runs when only the service changed, since the translated title depends on both
            // the request and the service.
            TextViewBindingAdapter.setText(this.titleText, remoteWorkServiceGetTextStatusName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remoteWorkRequest
        flag 1 (0x2L): remoteWorkService
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): remoteWorkRequest.status == REJECTED (false)
        flag 5 (0x20L): remoteWorkRequest.status == REJECTED (true)
        flag 6 (0x40L): cancel button shown (false)
        flag 7 (0x80L): cancel button shown (true)
        flag 8 (0x100L): remoteWorkRequest.status == REJECTED (false)
        flag 9 (0x200L): remoteWorkRequest.status == REJECTED (true)
        flag 10 (0x400L): remoteWorkRequest.editable (false)
        flag 11 (0x800L): remoteWorkRequest.editable (true)
        flag 12 (0x1000L): remoteWorkRequest.reason.empty (false)
        flag 13 (0x2000L): remoteWorkRequest.reason.empty (true)
    flag mapping end*/
}
