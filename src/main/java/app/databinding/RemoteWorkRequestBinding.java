/*
 * Fills a remote-work request screen from a request object and routes its submit button to a
 * screen object used as view model. setRequest sets bit 0x1, setViewModel sets 0x2 and
 * invalidateAll sets 0x4; executeBindings takes and clears these under the lock. Bit 0x1 or 0x4
 * recomputes texts and visibilities from the request, while 0x4 alone attaches the single click
 * listener. A later view-model change therefore alters nothing on screen and is picked up at click
 * time. Fifteen view slots are mapped once in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.models.enums.RemoteWorkRequestStatusEnum;
import com.belretec.floor.models.room.TeamRemoteWorkRequest;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import callback.BindingClickListener;
import app.remotework2.RemoteWorkRejectScreen;

public class RemoteWorkRequestBinding extends TeamRemoteWorkRequestBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionBarLayout, 8);
        // This id is written with its full package but refers to the same R class as the import.
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.title, 9);
        sViewsWithIds.put(R.id.ivCircle, 10);
        sViewsWithIds.put(R.id.ivLocationIcon, 11);
        sViewsWithIds.put(R.id.reason_label, 12);
        sViewsWithIds.put(R.id.reason_input_layout, 13);
        // Slots 8 to 14 are reached by id; slots 0 to 7 come from the layout's binding tags.
        sViewsWithIds.put(R.id.reason_et, 14);
    }
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public RemoteWorkRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Fifteen slots cover indices 0 through 14, as used in the super call.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }
    private RemoteWorkRequestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (FontedActionbar) bindings[8]
            , (FontedButton) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (FontedTextView) bindings[4]
            , (FontedTextView) bindings[5]
            , (FontedEditText) bindings[14]
            , (FontedTextInputLayout) bindings[13]
            , (FontedTextView) bindings[12]
            , (FontedTextView) bindings[6]
            , (FontedTextView) bindings[9]
            , (FontedTextView) bindings[3]
            , (FontedTextView) bindings[1]
            , (FontedTextView) bindings[2]
            );
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        this.statusText.setTag(null);
        this.notesText.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Runs after the listener is created, so the first pass can attach it.
        invalidateAll();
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
                // Bit 0x4 is the full-rebind bit; setRequest uses 0x1 and setViewModel uses 0x2.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 36 map to the request and the view model; any other id returns false.
        if (16 == variableId) {
            setRequest((TeamRemoteWorkRequest) variable);
        }
        else if (36 == variableId) {
            setViewModel((RemoteWorkRejectScreen) variable);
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
            // OR-ing keeps other pending bits, so one pass handles every cause.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RemoteWorkRejectScreen ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamRemoteWorkRequest Request = this.request;
        // 0x5 selects a request change or a full rebind; a view-model change (0x2) alone skips
        // every view update below.
        long requestDirtyFlags = dirtyFlags & 0x5L;
        boolean limitVisible = true;
        String requestReason = null;
        int limitVisibility = 0;
        String requestLimitValidityPeriod;
        boolean RequestOverLimit;
        String RequestDateString;
        int requestOverLimitViewVISIBLEViewGONE;
        boolean statusIsNewOverLimit;
        int reasonVisibility;
        String requestUsername;

        if (requestDirtyFlags != 0) {
            // The NEW_OVER_LIMIT status code is fetched on each pass and compared with the
            // request's status further down.
            int statusEnumStatus = RemoteWorkRequestStatusEnum.NEW_OVER_LIMIT.getStatus();
            int RequestStatus;
            if (Request != null) {
                RequestDateString = Request.getDateString();
                // requestReason is assigned only here; with a null request it stays null.
                requestReason = Request.getReason();
                requestLimitValidityPeriod = Request.getLimitValidityPeriod();
                RequestOverLimit = Request.isOverLimit();
                requestUsername = Request.getUsername();
                RequestStatus = Request.getStatus();
            }
            else {
                RequestDateString = null;
                requestLimitValidityPeriod = null;
                requestUsername = null;
                RequestStatus = 0;
                RequestOverLimit = false;
            }

            if (requestDirtyFlags != 0) {
                dirtyFlags |= RequestOverLimit ? 0x10L : 0x8L;
            }

            boolean requestReasonIsEmpty;
            // A null reason counts as not empty, so timeText stays VISIBLE; only an empty string
            // hides it.
            if (requestReason != null) {
                requestReasonIsEmpty = requestReason.isEmpty();
            }
            else {
                requestReasonIsEmpty = false;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= requestReasonIsEmpty ? 0x400L : 0x200L;
            }

            requestOverLimitViewVISIBLEViewGONE = RequestOverLimit ? View.VISIBLE : View.GONE;
            // Example: a status equal to the NEW_OVER_LIMIT code keeps limitVisible true below
            // even when isOverLimit is false.
            statusIsNewOverLimit = RequestStatus == statusEnumStatus;

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= statusIsNewOverLimit ? 0x100L : 0x80L;
            }

            reasonVisibility = requestReasonIsEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            // With neither bit set, these defaults never reach the views, because the final update
            // block is skipped as well.
            requestUsername = null;
            RequestDateString = null;
            requestLimitValidityPeriod = null;
            statusIsNewOverLimit = false;
            reasonVisibility = 0;
            requestOverLimitViewVISIBLEViewGONE = 0;
            RequestOverLimit = false;
        }
        long limitDirtyFlags = dirtyFlags & 0x5L;
        if (limitDirtyFlags != 0) {
            // the limit is shown for NEW_OVER_LIMIT requests and for requests over the limit
            if (!statusIsNewOverLimit) {
                // Example: any other status with isOverLimit true shows title and subtitle; with
                // false, both become GONE.
                limitVisible = RequestOverLimit;
            }
            if (limitDirtyFlags != 0) {
                dirtyFlags |= limitVisible ? 0x40L : 0x20L;
            }
            limitVisibility = limitVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, so the listener is set after construction or after
            // invalidateAll.
            this.submitButton.setOnClickListener(mCallback);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The same limit visibility drives title and subtitle, while durationText follows
            // isOverLimit alone.
            this.titleText.setVisibility(limitVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, requestLimitValidityPeriod);
            this.subtitleText.setVisibility(limitVisibility);
            this.timeText.setVisibility(reasonVisibility);
            this.durationText.setVisibility(requestOverLimitViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.statusText, RequestDateString);
            TextViewBindingAdapter.setText(this.notesText, requestUsername);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        RemoteWorkRejectScreen viewModel = this.viewModel;

        // A null view model ignores the click; otherwise closeScreen runs on whichever screen is
        // current when the click happens.
        if (viewModel != null) {
            viewModel.closeScreen();
        }
    }
}
