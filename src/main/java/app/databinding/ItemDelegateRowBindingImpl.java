/*
 * Binds a row layout to a CompanyUserViewModel, showing the office name of the model's CompanyUser
 * in a text view. Views are mapped into three slots (0 the container root, 1 the text, 2 the
 * image) and given to the base class. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, then walks from the item to
 * its company user to the office name, checking for null at each step, and writes the result.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import viewmodels.CompanyUserViewModel;

public class ItemDelegateRowBindingImpl extends ItemDelegateRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.yourCompanies, 2);
    }

    // set mDirtyFlags to be ~0L (all 1 bits)
    private long mDirtyFlags = -1L;

    public ItemDelegateRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDelegateRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedTextView) bindings[1]
                , (LinearLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
        );
        // Tags are cleared only on the two views that take part in binding; the image is just
        // referenced.
        this.text.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 37 is routed to setItem; other ids return false.
        if (37 == variableId) {
            setItem((CompanyUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CompanyUserViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 marks the item as changed; invalidateAll uses bit 2, so both can be pending at
            // once.
            mDirtyFlags |= 1L;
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
        synchronized (this) {
            // Clearing inside the lock means an item set during binding leaves a new bit and
            // triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyUserViewModel item = this.item;

        java.lang.String itemCompanyUserOfficeName = null;

        // Mask 0x3 fires on either bit. Example: after construction the flags are 2 and no item is
        // set, so the office name stays null and the text is set to null. A later setItem makes
        // the flags 1, and the user's office name is written.
        if ((dirtyFlags & 0x3L) != 0) {
            CompanyUser itemCompanyUser = null;

            if (item != null) {
                // read com.belretec.floor.models.room.CompanyUser
                itemCompanyUser = item.getCompanyUser();
            }
            if (itemCompanyUser != null) {
                itemCompanyUserOfficeName = itemCompanyUser.getOfficeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, itemCompanyUserOfficeName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
