/*
 * Binds the person detail screen to a PeopleDetailsView model: email and phone text, click
 * handlers for five buttons, and an included header binding that gets the same model.
 * setPeopleDetailsView, header changes and invalidateAll each set their own dirty bit.
 * executeBindings takes and clears these bits under the lock, then reapplies all button state when
 * the model bit or the full-invalidate bit is set. The header is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this binding. Clicks go through small
 * reusable listener objects that forward to the model.
 */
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

import com.belretec.floor.activities.peopleDetails.PeopleDetailsView;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.officeapp.belretec.R;

public class PeopleDetailBinding extends PeopleDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // There are nine binding slots: slot 1 holds the include of the header layout, whose
        // binding lands in slot 7, and the action bar is found by id in slot 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1, new String[]{"people_detail_header"}, new int[]{7}, new int[]{R.layout.people_detail_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.actionBarLayout, 8);
    }

    /**
     * Each listener is created lazily in executeBindings and reused on later passes; only its
     * target is changed to the current model.
     */
    private ChatClickListener chatClickListener;
    private FindMeClickListener findMeClickListener;
    private CallClickListener callClickListener;
    private LocationClickListener locationClickListener;
    private EmailClickListener emailClickListener;
    /**
     * Bit 0x1 means the header changed, 0x2 that the model was set, and 0x4 a full invalidate; -1
     * sets every bit, so the first pass rebinds everything.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public PeopleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includes, viewIds));
    }

    private PeopleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the header, handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (FontedActionbar) bindings[8]
                , (FontedButton) bindings[3]
                , (FontedButton) bindings[5]
                , (FontedButton) bindings[2]
                , (FontedButton) bindings[4]
                , (FontedButton) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ProfileItemBinding) bindings[7]
        );
        this.emailButton.setTag(null);
        this.shareButton.setTag(null);
        this.callButton.setTag(null);
        this.blockButton.setTag(null);
        this.chatButton.setTag(null);
        this.contentLayout.setTag(null);
        // Marks the header binding as contained in this one, so its rebinds are driven from this
        // binding's passes.
        setContainedBinding(this.profileBinding);
        // The root field is slot 1, the layout holding the header include, not slot 0, which went
        // to the superclass as the content layout.
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them; 0x4 lies in the 0x6 mask, so the next
            // pass rewrites every button, and the header is invalidated too.
            dirtyFlags = 0x4L;
        }
        profileBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as well, so a caller checking this binding also sees
        // the header's changes.
        if (profileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // binding id of the viewModel variable
        if (37 == variableId) {
            setPeopleDetailsView((PeopleDetailsView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPeopleDetailsView(@Nullable PeopleDetailsView viewModel) {
        this.peopleDetailsView = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of id 37, the same id that setVariable accepts, before scheduling the
        // rebind that applies the 0x2 bit.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedHeader((ProfileItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedHeader(ProfileItemBinding IncludedHeader, int fieldId) {
        // Only field id 0 marks the header dirty; any other id returns false. Bit 0x1 is outside
        // the 0x6 mask, so a header-only change reaches just executeBindingsOn(profileBinding).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared before any value is read, bits set by a setter
        // during the pass survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PeopleDetailsView viewModel = this.peopleDetailsView;
        String viewModelUserPhone = null;
        CallClickListener viewModelCallUserClickAndroidViewViewOnClickListener = null;
        ChatClickListener viewModelOnChatClickAndroidViewViewOnClickListener = null;
        CompanyUser viewModelUser = null;
        LocationClickListener viewModelOnLocationUserClickAndroidViewViewOnClickListener = null;
        FindMeClickListener viewModelOnFindMeClickAndroidViewViewOnClickListener = null;
        String viewModelUserEmail = null;
        EmailClickListener viewModelEmailUserClickAndroidViewViewOnClickListener = null;

        // For example, after only setPeopleDetailsView the flags are 0x2, and 0x2 & 0x6 is
        // nonzero, so the values are read; a header-only change gives 0x1 & 0x6 = 0 and goes
        // straight to the header.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model every local stays null, so the buttons lose their text and their
            // listeners.
            if (viewModel != null) {
                // read viewModel::onChatClick
                viewModelOnChatClickAndroidViewViewOnClickListener = (((chatClickListener == null) ? (chatClickListener = new ChatClickListener()) : chatClickListener).setValue(viewModel));
                // read viewModel::onFindMeClick
                viewModelOnFindMeClickAndroidViewViewOnClickListener = (((findMeClickListener == null) ? (findMeClickListener = new FindMeClickListener()) : findMeClickListener).setValue(viewModel));
                // read viewModel.user
                viewModelUser = viewModel.getCompanyUser();
                // read viewModel::onCallUserClick
                viewModelCallUserClickAndroidViewViewOnClickListener = (((callClickListener == null) ? (callClickListener = new CallClickListener()) : callClickListener).setValue(viewModel));
                // read viewModel::onLocationUserClick
                viewModelOnLocationUserClickAndroidViewViewOnClickListener = (((locationClickListener == null) ? (locationClickListener = new LocationClickListener()) : locationClickListener).setValue(viewModel));
                // read viewModel::onEmailUserClick
                viewModelEmailUserClickAndroidViewViewOnClickListener = (((emailClickListener == null) ? (emailClickListener = new EmailClickListener()) : emailClickListener).setValue(viewModel));

            }


            // A model without a user leaves email and phone null, which clears both button texts.
            if (viewModelUser != null) {
                // read viewModel.user.email
                viewModelUserEmail = viewModelUser.getEmail();
                // read viewModel.user.phone
                viewModelUserPhone = viewModelUser.getPhone();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.emailButton, viewModelUserEmail);
            this.emailButton.setOnClickListener(viewModelEmailUserClickAndroidViewViewOnClickListener);
            this.shareButton.setOnClickListener(viewModelOnFindMeClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.callButton, viewModelUserPhone);
            this.callButton.setOnClickListener(viewModelCallUserClickAndroidViewViewOnClickListener);
            this.blockButton.setOnClickListener(viewModelOnLocationUserClickAndroidViewViewOnClickListener);
            this.chatButton.setOnClickListener(viewModelOnChatClickAndroidViewViewOnClickListener);
            this.profileBinding.setProfile(viewModel);
        }
        // Runs every time, so the header applies its own pending changes in this same pass even
        // when no bit in the 0x6 mask was set.
        executeBindingsOn(profileBinding);
    }

    // Listener Stub Implementations
    public static class FindMeClickListener implements View.OnClickListener {
        /**
         * This is the model that onClick forwards to onFindMeClick; executeBindings attaches this
         * listener to shareButton.
         */
        private PeopleDetailsView value;

        @Override
        public void onClick(View arg0) {
            value.onFindMeClick(arg0);
        }

        /**
         * Returns this only for a non-null target and otherwise null, so the result can go
         * straight to setOnClickListener and clear it.
         */
        public FindMeClickListener setValue(PeopleDetailsView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards to onLocationUserClick and is attached to blockButton.
     */
    public static class LocationClickListener implements View.OnClickListener {
        private PeopleDetailsView value;

        @Override
        public void onClick(View arg0) {
            value.onLocationUserClick(arg0);
        }

        public LocationClickListener setValue(PeopleDetailsView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards to onCallUserClick; it is attached to callButton, whose text is the user's phone.
     */
    public static class CallClickListener implements View.OnClickListener {
        private PeopleDetailsView value;

        @Override
        public void onClick(View arg0) {
            value.onCallUserClick(arg0);
        }

        public CallClickListener setValue(PeopleDetailsView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards to onChatClick and is attached to chatButton.
     */
    public static class ChatClickListener implements View.OnClickListener {
        private PeopleDetailsView value;

        @Override
        public void onClick(View arg0) {
            value.onChatClick(arg0);
        }

        public ChatClickListener setValue(PeopleDetailsView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards to onEmailUserClick; it is attached to emailButton, whose text is the user's email.
     */
    public static class EmailClickListener implements View.OnClickListener {
        private PeopleDetailsView value;

        @Override
        public void onClick(View arg0) {
            value.onEmailUserClick(arg0);
        }

        public EmailClickListener setValue(PeopleDetailsView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
