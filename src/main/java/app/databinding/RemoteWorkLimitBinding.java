/*
 * Binds the remote work limit screen. It shows the remaining and used limit from the view model's
 * company profile LiveData and the validity period text from a separately set user profile, and it
 * routes the action button to the fragment. Each setter records a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then writes only the views whose
 * inputs changed. The profile LiveData is observed through local slot 0, so its updates return
 * through onFieldChange and mark bit 1.
 */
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingClickListener;
import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkFragment;
import com.belretec.floor.activities.remoteWork.myRemoteWork.RemoteWorkViewModel;
import com.belretec.floor.models.RemoteWorkLimits;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class RemoteWorkLimitBinding extends MyRemoteWorkBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Built once in the constructor and attached to actionButton only on a full pass (bit 16).
     */
    @Nullable
    private final View.OnClickListener clickListener;
    // Dirty flag bits: 1 profile data, 2 fragment, 4 view model, 8 user profile, 16 all.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 5. Slots 1 to 4 have no entry here, yet the private constructor still casts
        // them, with slot 4 as the FontedButton.
        sViewsWithIds.put(R.id.ivCircle, 5);
        sViewsWithIds.put(R.id.ivLocationIcon, 6);
        sViewsWithIds.put(R.id.limit_title, 7);
        sViewsWithIds.put(R.id.available_label, 8);
        sViewsWithIds.put(R.id.used_label, 9);
        sViewsWithIds.put(R.id.remote_work_limit_term, 10);
        sViewsWithIds.put(R.id.my_remote_work_requests_label, 11);
        sViewsWithIds.put(R.id.remote_work_requests_rv, 12);
    }


    public RemoteWorkLimitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private RemoteWorkLimitBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 1 because one observable, the profile LiveData, is tracked in slot 0.
        super(bindingComponent, view, 1, (FontedTextView) bindings[8], (FontedTextView) bindings[1], (FontedButton) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (FontedTextView) bindings[7], (FontedTextView) bindings[11], (FontedTextView) bindings[10], (FontedTextView) bindings[3], (RecyclerView) bindings[12], (FontedTextView) bindings[9], (FontedTextView) bindings[2]);
        this.subtitleText.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.locationText.setTag((Object) null);
        this.footerLinkText.setTag((Object) null);
        setRootTag(view);
        // The id 1 comes back as sourceId in onClick. It is the only listener, so the id
        // is not checked there.
        this.clickListener = new BindingClickListener(this, 1);
        // Sets bit 16, so the first pass writes every view, including the click listener, which is
        // already built above.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks bit 1 and returns true. Other ids return false and leave the flags
     * unchanged, so no rebind follows. The LiveData argument itself is not read.
     */
    private boolean onProfileChanged(LiveData<UserCompanyProfile> profileLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProfileChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 13 goes to the fragment, 37 to the view model and 35 to the user profile. Any other id
        // returns false without setting anything.
        if (13 == variableId) {
            setFragment((MyRemoteWorkFragment) variable);
        } else if (37 == variableId) {
            setViewModel((RemoteWorkViewModel) variable);
        } else if (35 != variableId) {
            return false;
        } else {
            setUserProfile((UserCompanyProfile) variable);
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable MyRemoteWorkFragment fragment) {
        this.fragment = fragment;
        // The bit is set under the lock before notifyPropertyChanged and requestRebind, so the
        // scheduled pass is sure to see it. The other two setters follow the same order.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setUserProfile(@Nullable UserCompanyProfile userProfile) {
        this.userProfile = userProfile;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RemoteWorkViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the field once into a local, so the null check and the call use the same reference
        // even if setFragment runs in between.
        MyRemoteWorkFragment myRemoteWorkFragment = this.fragment;
        if (myRemoteWorkFragment != null) {
            myRemoteWorkFragment.onNewRemoteButtonRequestClicked();
        }
    }

    @Override
    protected void executeBindings() {
        UserCompanyProfile profile;
        long mask;
        int limitLeft = 0;
        int limitUsed = 0;
        // Flags are read and reset in one synchronized block. A bit that a setter sets after this
        // point schedules another pass instead of being lost.
        synchronized (this) {
            mask = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveData<UserCompanyProfile> profileLiveData = null;
        RemoteWorkViewModel currentViewModel = this.viewModel;
        UserCompanyProfile profile2 = this.userProfile;
        String left = null;
        String text = null;
        String term = null;
        // Mask 21 is bits 16, 4 and 1: a full pass, a new view model, or a change in the profile
        // LiveData.
        if ((mask & 21) != 0) {
            if (currentViewModel != null) {
                profileLiveData = currentViewModel.getCompanyProfile();
            }
            // Registering slot 0 on each such pass moves the observer to the current view model's
            // LiveData; a null here drops any earlier registration.
            updateLiveDataRegistration(0, profileLiveData);
            if (profileLiveData != null) {
                profile = profileLiveData.getValue();
            } else {
                profile = null;
            }
            RemoteWorkLimits remoteWorkLimit = null;
            if (profile != null) {
                remoteWorkLimit = profile.getRemoteWorkLimit();
            }
            // A missing view model, profile or limit leaves both counts at 0, so the views show
            // "0" rather than empty text. For example, a limit with 3 left and 2 used writes "3"
            // to subtitleText and "2" to footerLinkText.
            if (remoteWorkLimit != null) {
                limitLeft = remoteWorkLimit.getLimitLeft();
            }
            if (remoteWorkLimit != null) {
                limitUsed = remoteWorkLimit.getCurrentLimitUsed();
            }
            left = String.valueOf(limitLeft);
            text = String.valueOf(limitUsed);
        }
        // Mask 24 is bits 16 and 8: a full pass or a new user profile. A null profile leaves term
        // null, which empties locationText.
        if ((mask & 24) != 0 && profile2 != null) {
            term = profile2.getRemoteWorkLimitValidityPeriodText();
        }
        if ((mask & 21) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, left);
            TextViewBindingAdapter.setText(this.footerLinkText, text);
        }
        // A new fragment (bit 2) matches no mask, since onClick reads the fragment only when the
        // button is pressed.
        if ((mask & 16) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((24 & mask) != 0) {
            TextViewBindingAdapter.setText(this.locationText, term);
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
            // 16 is part of every mask in executeBindings (21, 24 and 16), so the next pass
            // rewrites all bound views.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
