package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsView;
import com.belretec.officeapp.belretec.R;

/**
 * Binds a PeopleDetailsView to six buttons, a title and an included header binding. The header
 * gets the same view object and is executed in the same pass.
 */
public class PeopleConferenceDetailsBindingImpl extends PeopleConferenceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size of 11 matches the bindings array. The people_detail_header layout included
        // inside slot 1 is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"people_detail_header"},new int[]{9},new int[]{R.layout.people_detail_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 10);
    }

    public PeopleConferenceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @NonNull
    private final ConstraintLayout mLayoutRoot;
    private LocationUserClickListener mLocationUserListener;
    /**
     * All six listener classes share this pattern. Each keeps one handler and forwards clicks to
     * it. onClick assumes a handler was set.
     */
    public static class LocationUserClickListener implements android.view.View.OnClickListener{
        private PeopleDetailsView mHandler;
        /**
         * Returns null for a null handler, so the button ends up with no click listener rather
         * than one that would fail.
         */
        public LocationUserClickListener setHandler(PeopleDetailsView handler) {
            this.mHandler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onLocationUserClick(arg0); 
        }
    }
    private EmailUserClickListener mEmailUserListener;
    public static class EmailUserClickListener implements android.view.View.OnClickListener{
        private PeopleDetailsView mHandler;
        public EmailUserClickListener setHandler(PeopleDetailsView handler) {
            this.mHandler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onEmailUserClick(arg0); 
        }
    }
    private FindMeClickListener mFindMeListener;
    public static class FindMeClickListener implements android.view.View.OnClickListener{
        private PeopleDetailsView mHandler;
        public FindMeClickListener setHandler(PeopleDetailsView handler) {
            this.mHandler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onFindMeClick(arg0); 
        }
    }
    private CallUserClickListener mCallUserListener;
    public static class CallUserClickListener implements android.view.View.OnClickListener{
        private PeopleDetailsView mHandler;
        public CallUserClickListener setHandler(PeopleDetailsView handler) {
            this.mHandler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onCallUserClick(arg0); 
        }
    }
    private OneToOneMeetingClickListener mOneToOneMeetingListener;
    public static class OneToOneMeetingClickListener implements android.view.View.OnClickListener{
        private PeopleDetailsView mHandler;
        public OneToOneMeetingClickListener setHandler(PeopleDetailsView handler) {
            this.mHandler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onOneToOneMeetingClick(arg0); 
        }
    }
    private ChatClickListener mChatListener;
    public static class ChatClickListener implements android.view.View.OnClickListener{
        private PeopleDetailsView mHandler;
        public ChatClickListener setHandler(PeopleDetailsView handler) {
            this.mHandler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onChatClick(arg0); 
        }
    }
    /**
     * Starts with every bit set. Bit 0x1 means the header changed, 0x2 means conferenceDetails
     * changed, and 0x4 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    private PeopleConferenceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included header, which onFieldChange handles as local
        // field id 0.
        super(bindingComponent, root, 1
                , (com.belretec.floor.views.FontedActionbar) bindings[10]
                , (com.belretec.floor.views.FontedButton) bindings[4]
                , (com.belretec.floor.views.FontedButton) bindings[6]
                , (com.belretec.floor.views.FontedButton) bindings[8]
                , (com.belretec.floor.views.FontedButton) bindings[3]
                , (com.belretec.floor.views.FontedButton) bindings[5]
                , (com.belretec.floor.views.FontedButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ProfileItemBinding) bindings[9]
                , (com.belretec.floor.views.FontedTextView) bindings[2]
        );
        this.callButton.setTag(null);
        this.emailButton.setTag(null);
        this.chatButton.setTag(null);
        this.findMeButton.setTag(null);
        this.locationButton.setTag(null);
        this.actionsButton.setTag(null);
        this.headerLayout.setTag(null);
        // Registers the header so that its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.userHeader);
        this.mLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mLayoutRoot.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated together with this binding so that both redraw in full.
        userHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too.
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 is the variable id of the bound details view
        if (37 == variableId) {
            setConferenceDetails((com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header follows the same lifecycle owner.
        userHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBinding((ProfileItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBinding(ProfileItemBinding IncludeBinding, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included binding changed
            case 0: {
                // Bit 0x1 lies outside the 0x6 mask in executeBindings. A header change therefore
                // only leads to the header's own bindings running.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
            return false;
        }
     }

    @Override
    public void setConferenceDetails(@Nullable com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsView conferenceDetails) {
        this.mConferenceDetails = conferenceDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 37, that setVariable accepts.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnFirstTextValue = null;
        com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsView conferenceDetails = this.mConferenceDetails;
        com.belretec.floor.models.room.CompanyUser userNotNull = null;
        EmailUserClickListener conferenceDetailsOnEmailUserClickAndroidViewViewOnClickListener = null;
        FindMeClickListener conferenceDetailsOnFindMeClickAndroidViewViewOnClickListener = null;
        java.lang.String btnFourthTextValue = null;
        java.lang.String titleTextValue = null;
        OneToOneMeetingClickListener conferenceDetailsOnOneToOneMeetingClickAndroidViewViewOnClickListener = null;
        CallUserClickListener conferenceDetailsOnCallUserClickAndroidViewViewOnClickListener = null;
        LocationUserClickListener conferenceDetailsOnLocationUserClickAndroidViewViewOnClickListener = null;
        ChatClickListener conferenceDetailsOnChatClickAndroidViewViewOnClickListener = null;

        // 0x6 combines the conferenceDetails bit 0x2 with the full refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each listener is created once and then reused with the new handler. A null
                // conferenceDetails leaves every local null, which clears all click listeners and
                // texts.
                if (conferenceDetails != null) {
                    // read conferenceDetails::onEmailUserClick
                    conferenceDetailsOnEmailUserClickAndroidViewViewOnClickListener = (((mEmailUserListener == null) ? (mEmailUserListener = new EmailUserClickListener()) : mEmailUserListener).setHandler(conferenceDetails));
                    // read conferenceDetails::onFindMeClick
                    conferenceDetailsOnFindMeClickAndroidViewViewOnClickListener = (((mFindMeListener == null) ? (mFindMeListener = new FindMeClickListener()) : mFindMeListener).setHandler(conferenceDetails));
                    // read conferenceDetails::onCallUserClick
                    conferenceDetailsOnCallUserClickAndroidViewViewOnClickListener = (((mCallUserListener == null) ? (mCallUserListener = new CallUserClickListener()) : mCallUserListener).setHandler(conferenceDetails));
                    // read conferenceDetails::onLocationUserClick
                    conferenceDetailsOnLocationUserClickAndroidViewViewOnClickListener = (((mLocationUserListener == null) ? (mLocationUserListener = new LocationUserClickListener()) : mLocationUserListener).setHandler(conferenceDetails));
                    // read conferenceDetails::onOneToOneMeetingClick
                    conferenceDetailsOnOneToOneMeetingClickAndroidViewViewOnClickListener = (((mOneToOneMeetingListener == null) ? (mOneToOneMeetingListener = new OneToOneMeetingClickListener()) : mOneToOneMeetingListener).setHandler(conferenceDetails));
                    // read conferenceDetails::onChatClick
                    conferenceDetailsOnChatClickAndroidViewViewOnClickListener = (((mChatListener == null) ? (mChatListener = new ChatClickListener()) : mChatListener).setHandler(conferenceDetails));
                    // read conferenceDetails.userNotNull
                    userNotNull = conferenceDetails.getCompanyUser();
                }


                // A null user leaves the email, phone and description texts null.
                if (userNotNull != null) {
                    // read conferenceDetails.userNotNull.email
                    btnFirstTextValue = userNotNull.getEmail();
                    // read conferenceDetails.userNotNull.phone
                    btnFourthTextValue = userNotNull.getPhone();
                    // read conferenceDetails.userNotNull.description
                    titleTextValue = userNotNull.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.callButton.setOnClickListener(conferenceDetailsOnEmailUserClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.callButton, btnFirstTextValue);
            this.emailButton.setOnClickListener(conferenceDetailsOnFindMeClickAndroidViewViewOnClickListener);
            this.chatButton.setOnClickListener(conferenceDetailsOnOneToOneMeetingClickAndroidViewViewOnClickListener);
            this.findMeButton.setOnClickListener(conferenceDetailsOnCallUserClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.findMeButton, btnFourthTextValue);
            this.locationButton.setOnClickListener(conferenceDetailsOnLocationUserClickAndroidViewViewOnClickListener);
            this.actionsButton.setOnClickListener(conferenceDetailsOnChatClickAndroidViewViewOnClickListener);
            // Set before executeBindingsOn so the header binds the new value in this same pass.
            this.userHeader.setProfile(conferenceDetails);
            TextViewBindingAdapter.setText(this.descriptionText, titleTextValue);
        }
        // Runs outside the mask check, so pending header bindings execute on every pass, including
        // passes caused only by the header.
        executeBindingsOn(userHeader);
    }
}
