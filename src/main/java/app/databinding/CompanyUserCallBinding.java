/*
 * Binds one company-user row: tvName shows the phone number of the user's CompanyUser, and taps on
 * btnAction go to the view model's onCallUserClick. setUser and invalidateAll set dirty bits and
 * request a rebind. executeBindings later snapshots and clears those bits and, when any bit of
 * mask 0x3 is set, rebuilds the listener and text from the current user. One CallUserClickListener
 * instance is kept and retargeted on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import viewmodels.CompanyUserViewModel;

public class CompanyUserCallBinding extends ItemMenuButtonBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives ivPhone slot 3 of the array that mapBindings fills; the private constructor's
        // casts depend on these slot numbers.
        sViewsWithIds.put(R.id.ivPhone, 3);
    }

    public CompanyUserCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CompanyUserCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (FontedTextView) bindings[2]
        );
        this.btnAction.setTag(null);
        this.layoutRow.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even with no user set; it leaves the
        // button without a listener and tvName with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 is also the id setUser passes to notifyPropertyChanged, so the two must stay in step;
        // any other id returns false.
        if (37 == variableId) {
            setUser((CompanyUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable CompanyUserViewModel User) {
        this.user = User;
        synchronized (this) {
            // OR-ing in bit 0x1 keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setUser that lands after this point
        // sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyUserViewModel user = this.user;
        CompanyUser userTuser = null;
        CompanyUserCallBinding.CallUserClickListener UserOnCallUserClickAndroidViewViewOnClickListener = null;
        String userTuserPhone = null;

        // Example: flags 0x1 from setUser give 0x1 & 0x3 = 1. With a user whose CompanyUser is
        // null, the listener is set but tvName gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // the click listener stub is created once and reused for every user
                    if (mUserOnCallUserClickAndroidViewViewOnClickListener == null) {
                        mUserOnCallUserClickAndroidViewViewOnClickListener = new CallUserClickListener();
                    }
                    UserOnCallUserClickAndroidViewViewOnClickListener = mUserOnCallUserClickAndroidViewViewOnClickListener.withUser(user);
                    userTuser = user.getCompanyUser();


                    if (userTuser != null) {
                        // read user.user.phone
                        userTuserPhone = userTuser.getPhone();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAction.setOnClickListener(UserOnCallUserClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvName, userTuserPhone);
        }
    }
    @Nullable
    private CallUserClickListener mUserOnCallUserClickAndroidViewViewOnClickListener;
    public static class CallUserClickListener implements View.OnClickListener {
        private CompanyUserViewModel value;

        public CallUserClickListener withUser(CompanyUserViewModel value) {
            this.value = value;
            // Returning null for a null view model makes setOnClickListener drop the listener, so
            // onClick is reached only while value is set.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCallUserClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
