/*
 * Pushes a UserCompanyProfile's company name, email, role and full name into four text views, and
 * also records a DashboardView reference. Setting the profile, either directly or through
 * setVariable, marks a dirty bit and requests a rebind. executeBindings later snapshots and clears
 * the bits under the lock, and it rewrites the texts only when a relevant bit was set.
 * invalidateAll forces the same path by setting a separate bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.activities.dashboard.DashboardView;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Concrete drawer binding that fills NavDrawerLayoutBinding's fields from the mapped views. The four
 * text views are driven by userProfile.
 */
public class NavDrawerLayoutBindingImpl extends NavDrawerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 14 are views found by id. Slots 0 to 4 are filled through the views' binding
        // tags, which is why 15 slots are mapped.
        viewsWithIds.put(R.id.version_name, 5);
        viewsWithIds.put(R.id.ivLogo, 6);
        viewsWithIds.put(R.id.tvYourCompanies, 7);
        viewsWithIds.put(R.id.rvCompanies, 8);
        viewsWithIds.put(R.id.tvDevice, 9);
        viewsWithIds.put(R.id.tvLogout, 10);
        viewsWithIds.put(R.id.vUserDataBackground, 11);
        viewsWithIds.put(R.id.vDivider2, 12);
        viewsWithIds.put(R.id.vDivider1, 13);
        viewsWithIds.put(R.id.ivAvatar, 14);
    }

    /**
     * Bit 0x1 means the profile changed and bit 0x4 means invalidateAll ran. executeBindings tests
     * both bits with the mask 0x5. Starting at -1 makes hasPendingBindings true even before the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public NavDrawerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private NavDrawerLayoutBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The casts must follow the parameter order of NavDrawerLayoutBinding's constructor, not slot
        // order. Most are FontedTextView or View, so a misordering still compiles.
        super(bindingComponent, root, 0,
            (CircularImageView) bindings[14],
            (ImageView) bindings[6],
            (ConstraintLayout) bindings[0],
            (RecyclerView) bindings[8],
            (FontedTextView) bindings[3],
            (FontedTextView) bindings[9],
            (FontedTextView) bindings[2],
            (FontedTextView) bindings[10],
            (FontedTextView) bindings[4],
            (FontedTextView) bindings[1],
            (FontedTextView) bindings[7],
            (View) bindings[13],
            (View) bindings[12],
            (View) bindings[11],
            (TextView) bindings[5]
        );
        // These views were located by their binding tags, and the tags are cleared once used.
        contentLayout.setTag(null);
        nameText.setTag(null);
        statusText.setTag(null);
        detailText.setTag(null);
        summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 33 and 37 route to the two setters. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (33 == variableId) {
            setUserCompanyProfile((UserCompanyProfile) variable);
        }
        else if (37 == variableId) {
            setDashboard((DashboardView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setUserCompanyProfile(@Nullable UserCompanyProfile userProfile) {
        this.userProfile = userProfile;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // clearing the flags. notifyPropertyChanged then reports property 33, and
            // requestRebind schedules executeBindings rather than running it now.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setDashboard(@Nullable DashboardView dashboard) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.dashboardViewModel = dashboard;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together. A profile set during the binding pass
        // therefore sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserCompanyProfile userProfile = this.userProfile;
        java.lang.String userProfileFullName = null;
        java.lang.String userProfileUserRole = null;
        java.lang.String userProfileCompanyName = null;
        java.lang.String userProfileEmail = null;

        // Example: right after construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so all
        // four texts are written, as null when no profile is set. After setUserCompanyProfile(p)
        // the flags are 0x1, which takes the same path with p's values.
        if ((dirtyFlags & 0x5L) != 0) {
            if (userProfile != null) {
                userProfileFullName = userProfile.getFullName();
                userProfileUserRole = userProfile.getUserRole();
                userProfileCompanyName = userProfile.getCompanyName();
                userProfileEmail = userProfile.getEmail();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Company name goes to nameText, email to statusText, role to detailText and full name
            // to summaryText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userProfileCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, userProfileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, userProfileUserRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, userProfileFullName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
