/*
 * Binds a CompanyUserViewModel to a user list item. A click anywhere on the root is forwarded to
 * the view model's onUserImageClick, and five text views are filled from the CompanyUser it
 * returns. setProfile stores the view model, sets dirty bit 0 and requests a rebind; invalidateAll
 * sets bit 1. executeBindings copies and clears the flags under the lock, then, if either bit is
 * set, reads every string in one pass and applies them together. The image, circle and meeting
 * views are handed to the superclass, but nothing is bound to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import viewmodels.CompanyUserViewModel;

public class UserItemBinding extends ProfileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 hold the image, container and meeting views, which have no expression.
        // mapBindings is sized 13 to match.
        sViewsWithIds.put(R.id.rlImageContainer, 6);
        sViewsWithIds.put(R.id.iv_photo, 7);
        sViewsWithIds.put(R.id.rlCircleContainer, 8);
        sViewsWithIds.put(R.id.iv_circle_bkg, 9);
        sViewsWithIds.put(R.id.iv_circle, 10);
        sViewsWithIds.put(R.id.ivMeeting, 11);
        sViewsWithIds.put(R.id.tvMeeting, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout root;
    // listeners
    private UserClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * Each cast must match its slot: slots 1 to 5 are the tagged text views and 6 to 12 the
     * id-mapped views. The superclass takes them in its own parameter order, not slot order.
     */
    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (CircularImageView) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[6]
                , (FontedTextView) bindings[3]
                , (FontedTextView) bindings[1]
                , (FontedTextView) bindings[2]
                , (FontedTextView) bindings[5]
                , (FontedTextView) bindings[4]
                , (ImageView) bindings[11]
                , (FontedTextView) bindings[12]
        );
        // Slot 0 holds the root. It is kept typed here so executeBindings can attach the click
        // listener to it.
        this.root = (ConstraintLayout) bindings[0];
        // Clears the binding tags from the root and the five text views, which mapBindings located
        // by tag rather than by id.
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.companyText.setTag(null);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Always false: the local field count is 0, so no observable field is watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted, as a CompanyUserViewModel. Other ids return false with
        // nothing stored.
        if (37 == variableId) {
            setProfile((CompanyUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable CompanyUserViewModel profile) {
        // The field is assigned before the flag is set, so the pass triggered by the flag reads
        // the new profile.
        this.profile = profile;
        synchronized (this) {
            // OR keeps any pending invalidateAll bit, so 0x2 becomes 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setProfile arriving after this sets a new bit and
        // triggers its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener profilePresenterJavaLangObjectNullPresenterCompanyUserViewModelGetOnUserImageClickProfileFlagDidHandler1 = null;
        java.lang.String userPositionJavaLangObjectNullUserGetPositionString = null;
        java.lang.String userCompanyJavaLangObjectNullUserGetCompanyString = null;
        java.lang.String userPresenceJavaLangObjectNullUserGetPresenceString = null;
        java.lang.String userCategoryJavaLangObjectNullUserGetCategoryString = null;
        CompanyUser user = null;
        // Read once into a local, so the whole pass uses the same profile even if setProfile runs
        // meanwhile.
        CompanyUserViewModel profile = this.profile;
        java.lang.String userFullNameJavaLangObjectNullUserGetFullNameString = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null profile, user stays null, no listener is built, and the root gets a null
            // click listener.
            if (profile != null) {
                // read user
                user = profile.getCompanyUser();
                // The listener is created once and retargeted to the current profile on each pass.
                if (clickListener == null) {
                    clickListener = new UserClickListener();
                }
                // listener forwarding root clicks to the profile's image click handler
                profilePresenterJavaLangObjectNullPresenterCompanyUserViewModelGetOnUserImageClickProfileFlagDidHandler1 = clickListener.setPresenter(profile);
            }


            // A null CompanyUser leaves all five strings null, so each text view is cleared.
            if (user != null) {
                // read user.position
                userPositionJavaLangObjectNullUserGetPositionString = user.getPosition();
                // read user.company
                userCompanyJavaLangObjectNullUserGetCompanyString = user.getCompany();
                // read user.presence
                userPresenceJavaLangObjectNullUserGetPresenceString = user.getPresence();
                // read user.category
                userCategoryJavaLangObjectNullUserGetCategoryString = user.getCategory();
                // read user.full_name
                userFullNameJavaLangObjectNullUserGetFullNameString = user.getFullName();
            }
        }
        // Applied whenever bit 0 or bit 1 is set: 0x1, 0x2 and 0x3 all intersect 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole row is the click target, not only the photo.
            this.root.setOnClickListener(profilePresenterJavaLangObjectNullPresenterCompanyUserViewModelGetOnUserImageClickProfileFlagDidHandler1);
            TextViewBindingAdapter.setText(this.nameText, userCategoryJavaLangObjectNullUserGetCategoryString);
            TextViewBindingAdapter.setText(this.roleText, userCompanyJavaLangObjectNullUserGetCompanyString);
            TextViewBindingAdapter.setText(this.emailText, userPositionJavaLangObjectNullUserGetPositionString);
            TextViewBindingAdapter.setText(this.phoneText, userPresenceJavaLangObjectNullUserGetPresenceString);
            TextViewBindingAdapter.setText(this.companyText, userFullNameJavaLangObjectNullUserGetFullNameString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays pending until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 1 alone is enough for executeBindings to refresh
            // everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // flag mapping

    /* flag bit 0  for profile */
    /* flag bit 1  for invalidateAll */


    public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public static class UserClickListener implements android.view.View.OnClickListener {
        private CompanyUserViewModel presenter;

        public UserClickListener setPresenter(CompanyUserViewModel presenter) {
            this.presenter = presenter;
            // A null presenter gives a null listener, which setOnClickListener treats as removing
            // the handler.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to the view model set last; in this class the listener is attached only
            // when that view model is non-null.
            this.presenter.onUserImageClick(view);
        }
    }
}
