package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.models.room.views.UserLimit;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Shows one UserLimit in a card: username, available, used and the over-limit count with its
 * group.
 */
public class UserLimitItemBindingImpl extends UserLimitItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 10 hold views that have an id but no expression. Slots 0 to 5 are found by
        // tag, so mapBindings needs 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCircle, 6);
        sViewsWithIds.put(R.id.ivLocationIcon, 7);
        sViewsWithIds.put(R.id.available_label, 8);
        sViewsWithIds.put(R.id.used_label, 9);
        sViewsWithIds.put(R.id.used_over_limit_label, 10);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * Each cast picks a slot index, and the arguments must follow the superclass parameter order.
     * A mismatch fails with a ClassCastException or wires the wrong label.
     */
    private UserLimitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedTextView) bindings[8]
                , (FontedTextView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (FontedTextView) bindings[9]
                , (FontedTextView) bindings[10]
                , (FontedTextView) bindings[5]
                , (FontedTextView) bindings[3]
                , (FontedTextView) bindings[1]
        );
        // The tags are only needed to find the views while mapping, so they are cleared once the
        // fields hold them.
        this.description.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);
        this.unitText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // The first executeBindings writes every view, even if setUserLimit is never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is handled. Any other id returns false and leaves the binding unchanged.
        if (16 == variableId) {
            setUserLimit((UserLimit) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserLimit(@Nullable UserLimit UserLimit) {
        // The field is written before bit 0 is raised, so the next executeBindings sees the new
        // value.
        this.userLimit = UserLimit;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A set that arrives during binding raises
        // them again instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userLimitUsedOverLimitJavaLangString = null;
        int userLimitUsedOverLimitBooleanViewGONEViewVISIBLE = 0;
        boolean userLimitUsedOverLimitBoolean = false;
        int userLimitUsedInt = 0;
        String userLimitAvailableJavaLangStringLength = null;
        String userLimitUsedJavaLangStringLength = null;
        int userLimitUsedOverLimitInt = 0;
        com.belretec.floor.models.room.views.UserLimit userLimit = this.userLimit;
        int userLimitAvailableInt = 0;
        String userLimitUsernameJavaLangString = null;

        // Bit 0 (userLimit) or bit 1 (invalidateAll) triggers the same full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null userLimit the counts stay 0 and the username stays null. The labels then
            // read "0", and the group is GONE.
            if (userLimit != null) {
                // read userLimit.used
                userLimitUsedInt = userLimit.getUsed();
                // read userLimit.used_over_limit
                userLimitUsedOverLimitInt = userLimit.getUsedOverLimit();
                // read userLimit.available
                userLimitAvailableInt = userLimit.getAvailable();
                // read userLimit.username
                userLimitUsernameJavaLangString = userLimit.getUsername();
            }
            // read userLimit.used
            userLimitUsedJavaLangStringLength = String.valueOf(userLimitUsedInt);
            // read userLimit.used_over_limit > 0
            userLimitUsedOverLimitBoolean = userLimitUsedOverLimitInt > 0;

            // Bit 3 marks the over-limit branch and bit 2 the other. Both go only into the local
            // copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (userLimitUsedOverLimitBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read userLimit.used_over_limit > 0 ? VISIBLE : GONE
            userLimitUsedOverLimitBooleanViewGONEViewVISIBLE = userLimitUsedOverLimitBoolean ? View.VISIBLE : View.GONE;
            // read userLimit.used_over_limit
            userLimitUsedOverLimitJavaLangString = String.valueOf(userLimitUsedOverLimitInt);
            // read userLimit.available
            userLimitAvailableJavaLangStringLength = String.valueOf(userLimitAvailableInt);
        }
        // Example: available 5, used 3 and usedOverLimit 2 give "5", "3" and "2", with the group
        // VISIBLE. An over-limit of 0 or less gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, userLimitAvailableJavaLangStringLength);
            this.mboundView4.setVisibility(userLimitUsedOverLimitBooleanViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.unitText, userLimitUsedOverLimitJavaLangString);
            TextViewBindingAdapter.setText(this.labelText, userLimitUsedJavaLangStringLength);
            TextViewBindingAdapter.setText(this.valueText, userLimitUsernameJavaLangString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before the first bind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 0 is dropped. Bit 1 alone still
            // passes the 0x3 mask, so every view is rewritten anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // flag mapping

    /* flag bit 0  for userLimit */
    /* flag bit 1  for invalidateAll */

    public UserLimitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

}
