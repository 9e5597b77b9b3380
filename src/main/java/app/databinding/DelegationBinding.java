/*
 * Binds a delegation model to a list item view. The public constructor maps nine views from the
 * inflated root into an array using the id-to-slot table, passes them to the parent, and marks the
 * binding fully dirty. setDelegation and setVariable store the model, set a dirty bit and ask for
 * a rebind. executeBindings later copies and clears the flags under the lock. It then writes the
 * delegation user's userName into titleText and the delegation's name into timeText. Bit 0x1 means
 * the delegation changed and bit 0x2 means a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.officeapp.belretec.R;

public class DelegationBinding extends DelegationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 3–8 are listed here; the constructor takes the root and the two text views
        // from slots 0–2 and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIconCircle, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvDateFrom, 5);
        sViewsWithIds.put(R.id.ivToDateIcon, 6);
        sViewsWithIds.put(R.id.tvDateTo, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
    }

    public DelegationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed the highest slot index, 8, or the mapped array would be too
        // short for the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Starts with all bits set; invalidateAll at the end of the constructor replaces this with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    private DelegationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (com.belretec.floor.views.FontedTextView) bindings[1]
                , (com.belretec.floor.views.FontedTextView) bindings[5]
                , (com.belretec.floor.views.FontedTextView) bindings[7]
                , (com.belretec.floor.views.FontedTextView) bindings[2]
                , (com.belretec.floor.views.FontedTextView) bindings[8]
        );
        // Clears the tags on the three views taken from slots 0–2.
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with the full-refresh bit, which the 0x3 mask in
            // executeBindings also matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidation until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the variable id of the bound delegation
        if (7 == variableId) {
            // A value of another type fails this cast with a ClassCastException; a null value is
            // stored as no delegation.
            setDelegation((com.belretec.floor.models.Delegation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public void setDelegation(@Nullable com.belretec.floor.models.Delegation delegation) {
        this.delegation = delegation;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so an early full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 7 that setVariable accepts, so property listeners see the delegation
        // change.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter running during the binding pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvFromTextValue = null;
        com.belretec.floor.models.Delegation delegation = this.delegation;
        com.belretec.floor.models.DelegationUser delegationUserGet = null;
        java.lang.String delegationName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null delegation, both strings stay null and both text views are set to
                // null text.
                if (delegation != null) {
                    // read delegation.user
                    delegationUserGet = delegation.getUser();
                    // read delegation.name
                    delegationName = delegation.getName();
                }


                if (delegationUserGet != null) {
                    // read delegation.user.userName
                    tvFromTextValue = delegationUserGet.getUserName();
                }
        }
        // For example, after setDelegation on a fresh binding, the flags are 0x2|0x1 = 0x3, and
        // 0x3 & 0x3 is non-zero, so both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, tvFromTextValue);
            TextViewBindingAdapter.setText(this.timeText, delegationName);
        }
    }
}
