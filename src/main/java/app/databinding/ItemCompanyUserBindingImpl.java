/*
 * Binds a company user list item. mapBindings finds the ConstraintLayout root and eight views by
 * id, and the constructor hands all nine to the parent binding. A CompanyUser arrives through
 * setUser or through setVariable. The only state is one dirty flag word, guarded by the binding's
 * monitor. The constructor raises it via invalidateAll, and executeBindings sets it back to 0
 * without reading user or touching the views.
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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ItemCompanyUserBindingImpl extends ItemCompanyUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the table order; slot 0 is taken by the root, so the ids start at 1.
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.ivCircleBkg, 2);
        sViewsWithIds.put(R.id.ivCircle, 3);
        sViewsWithIds.put(R.id.tv_presence, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_office_name, 6);
        sViewsWithIds.put(R.id.tv_company_name, 7);
        sViewsWithIds.put(R.id.tv_position, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemCompanyUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root in slot 0 plus the eight ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCompanyUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments take the slots in this order: root, ivCircle, ivCircleBkg, iv_photo (the only
        // CircularImageView), tv_company_name, tv_office_name, tv_position, tv_presence,
        // tv_username. Each cast must match the view type at its slot.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[2], (CircularImageView) bindings[1], (FontedTextView) bindings[7], (FontedTextView) bindings[6], (FontedTextView) bindings[8], (FontedTextView) bindings[4], (FontedTextView) bindings[5]);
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
        // Id 20 goes to setUser; any other id returns false so the caller knows the value was not
        // used.
        if (20 == variableId) {
            setUser((CompanyUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable CompanyUser user) {
        // Stores the reference only; mDirtyFlags is left as is and no rebind is requested.
        this.user = user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending. For example, -1 after construction becomes 2
            // here and then 0 after executeBindings, after which hasPendingBindings returns false.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
