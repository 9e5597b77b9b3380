/*
 * Shows a TeamRemoteWorkRequest in fifteen mapped views: text views get its date, user name, limit
 * period and translated status, while its status and over-limit flag decide which buttons, labels
 * and group are visible. Each of the three setters ORs its own dirty bit (request 0x1, handler
 * 0x2, view model 0x4) and schedules a rebind; invalidateAll sets 0x8. executeBindings takes and
 * clears those bits under the lock, computes values only for the inputs that changed, then writes
 * them to the views. Clicks arrive through three BindingClickListeners and go to the view model
 * read at click time.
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

import callback.BindingClickListener;
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsView;
import com.belretec.floor.models.enums.RemoteWorkRequestStatusEnum;
import com.belretec.floor.models.enums.RemoteWorkRequestStatusEnumKt;
import com.belretec.floor.models.room.TeamRemoteWorkRequest;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class RemoteWorkRequestDetailsBinding extends ManagerRemoteWorkRequestDetailsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The three listeners are built once in the constructor and attached on a full rebind; their
     * source ids tell onClick which button fired.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The Group at index 8 shows or hides the views it references together, following whether the
     * request is still pending.
     */
    @NonNull
    private final Group mboundView8;

    static {
        // Only these three views are found by id; indexes 0 to 11 are found by their layout tags,
        // and the constructor clears those twelve tags.
        sViewsWithIds.put(R.id.actionBarLayout, 12);
        sViewsWithIds.put(R.id.ivCircle, 13);
        sViewsWithIds.put(R.id.ivLocationIcon, 14);
    }

    public RemoteWorkRequestDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RemoteWorkRequestDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontedActionbar) bindings[12]
            , (FontedButton) bindings[9]
            , (FontedButton) bindings[11]
            , (FontedButton) bindings[10]
            , (FontedTextView) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (FontedTextView) bindings[4]
            , (FontedTextView) bindings[5]
            , (FontedTextView) bindings[6]
            , (FontedTextView) bindings[7]
            , (FontedTextView) bindings[1]
            , (FontedTextView) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.rejectButton.setTag(null);
        this.approveButton.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.reasonText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (Group) bindings[8];
        this.mboundView8.setTag(null);
        this.durationText.setTag(null);
        this.typeText.setTag(null);
        this.detailsText.setTag(null);
        setRootTag(root);
        // Source ids: 1 is the cancel button, 2 approve and 3 decline, as dispatched in
        // onClick.
        mCallback4 = new BindingClickListener(this, 2);
        mCallback5 = new BindingClickListener(this, 3);
        mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards bits 0x1 to 0x4, but 0x8 passes each of the 0xb, 0x9 and 0x8
                // masks in executeBindings, so every value is recomputed and the listeners are
                // attached.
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
        // Id 16 sets the request, 19 the translation handler and 36 the view model; any other id
        // returns false without changes.
        if (16 == variableId) {
            setRequest((TeamRemoteWorkRequest) variable);
        }
        else if (19 == variableId) {
            setHandler((TranslationService) variable);
        }
        else if (36 == variableId) {
            setViewModel((ManagerRemoteWorkRequestDetailsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(@Nullable TeamRemoteWorkRequest Request) {
        this.request = Request;
        // The bit is ORed, so bits from several setters accumulate until the next executeBindings
        // reads them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TranslationService Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ManagerRemoteWorkRequestDetailsView ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a view model change alone
            // writes nothing; onClick reads the field directly.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets setters called during the rebind leave fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamRemoteWorkRequest request = this.request;
        TranslationService handler = this.handler;
        int overLimitVisibility = 0;
        boolean overLimit;
        int reasonVisibility;
        int status;
        String statusText;
        String dateString;
        String limitValidityPeriod;
        String username;

        // 0xb covers request, handler or full rebind, because the translated status depends on
        // both the request and the handler.
        if ((dirtyFlags & 0xbL) != 0) {
            // Request fields are read only when the request changed or on a full rebind; a
            // handler-only change leaves them at defaults, which the later 0x9 blocks never write
            // to views.
            if ((dirtyFlags & 0x9L) != 0) {
                String reason;
                if (request != null) {
                    reason = request.getReason();
                    dateString = request.getDateString();
                    limitValidityPeriod = request.getLimitValidityPeriod();
                    overLimit = request.isOverLimit();
                    username = request.getUsername();
                } else {
                    overLimit = false;
                    reason = null;
                    dateString = null;
                    limitValidityPeriod = null;
                    username = null;
                }
                dirtyFlags |= overLimit ? 0x20L : 0x10L;
                // A null reason counts as not empty, so durationText stays visible; only a
                // non-null reason of length zero hides it.
                boolean reasonEmpty = reason != null && reason.isEmpty();
                dirtyFlags |= reasonEmpty ? 0x80000L : 0x40000L;
                overLimitVisibility = overLimit ? View.VISIBLE : View.GONE;
                reasonVisibility = reasonEmpty ? View.GONE : View.VISIBLE;
            } else {
                reasonVisibility = 0;
                overLimitVisibility = 0;
                overLimit = false;
                dateString = null;
                limitValidityPeriod = null;
                username = null;
            }
            // Status is read outside the 0x9 block so a handler-only change can still retranslate
            // it; a null request gives status 0.
            if (request != null) {
                status = request.getStatus();
            } else {
                status = 0;
            }
            // The second argument is the literal false; the resource id becomes text only when a
            // handler is set, otherwise dateText gets null.
            int nameRes = RemoteWorkRequestStatusEnumKt.getNameRes(status, false);
            if (handler != null) {
                statusText = handler.getText(nameRes);
            } else {
                statusText = null;
            }
        } else {
            status = 0;
            reasonVisibility = 0;
            overLimit = false;
            dateString = null;
            statusText = null;
            username = null;
            limitValidityPeriod = null;
        }

        boolean isNew = false;
        boolean isNewOverLimit = false;
        int acceptedHiddenVisibility = 0;
        int acceptedShownVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // The three comparisons are independent, so a status matching none leaves isNew,
            // isAccepted and isNewOverLimit false, which hides the group and puts the buttons in
            // the not-accepted state.
            int newStatus = RemoteWorkRequestStatusEnum.NEW.getStatus();
            int acceptedStatus = RemoteWorkRequestStatusEnum.ACCEPTED.getStatus();
            int newOverLimitStatus = RemoteWorkRequestStatusEnum.NEW_OVER_LIMIT.getStatus();
            isNew = status == newStatus;
            boolean isAccepted = status == acceptedStatus;
            isNewOverLimit = status == newOverLimitStatus;
            dirtyFlags |= isNew ? 0x8000L : 0x4000L;
            dirtyFlags |= isAccepted ? 0x20080L : 0x10040L;
            dirtyFlags |= isNewOverLimit ? 0x800L : 0x400L;
            acceptedHiddenVisibility = isAccepted ? View.GONE : View.VISIBLE;
            acceptedShownVisibility = isAccepted ? View.VISIBLE : View.GONE;
        }

        int limitVisibility = 0;
        int groupVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // A NEW_OVER_LIMIT status forces the limit label and period visible even when
            // isOverLimit() is false. statusText was already set above from isOverLimit()
            // alone.
            if (isNewOverLimit) {
                overLimit = true;
            }
            // the group is shown for requests still awaiting a decision
            boolean pending = isNew || isNewOverLimit;
            dirtyFlags |= overLimit ? 0x200L : 0x100L;
            dirtyFlags |= pending ? 0x2000L : 0x1000L;
            // Example: a NEW request with isOverLimit() true shows nameText, reasonText,
            // statusText and the group; a NEW request under the limit hides the first three but
            // still shows the group.
            limitVisibility = overLimit ? View.VISIBLE : View.GONE;
            groupVisibility = pending ? View.VISIBLE : View.GONE;
        }

        // Listeners are set only on a full rebind, as they never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelButton.setOnClickListener(mCallback3);
            this.rejectButton.setOnClickListener(mCallback5);
            this.approveButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // An accepted request shows only rejectButton; every other status shows cancelButton
            // and approveButton and hides rejectButton.
            this.cancelButton.setVisibility(acceptedHiddenVisibility);
            this.rejectButton.setVisibility(acceptedShownVisibility);
            this.approveButton.setVisibility(acceptedHiddenVisibility);
            this.statusText.setVisibility(overLimitVisibility);
            this.nameText.setVisibility(limitVisibility);
            // reasonText shows the limit validity period, typeText the date string and detailsText
            // the user name; a null request sets all three to null.
            TextViewBindingAdapter.setText(this.reasonText, limitValidityPeriod);
            this.reasonText.setVisibility(limitVisibility);
            this.mboundView8.setVisibility(groupVisibility);
            this.durationText.setVisibility(reasonVisibility);
            TextViewBindingAdapter.setText(this.typeText, dateString);
            TextViewBindingAdapter.setText(this.detailsText, username);
        }
        // dateText is the only view also rewritten on a handler-only change, since it holds the
        // translated status.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.dateText, statusText);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        ManagerRemoteWorkRequestDetailsView viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // An unknown source id or a null view model does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAcceptClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRejectClicked();
                }
                break;
            }
            // Source 1, the cancel button, calls onRejectClicked, the same method the reject
            // button reaches.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRejectClicked();
                }
                break;
            }
        }
    }
    // -1 marks every binding as dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
