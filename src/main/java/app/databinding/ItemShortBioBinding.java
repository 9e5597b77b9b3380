/*
 * Binding that puts the description of a CompanyUserViewModel's company user into one text view.
 * setViewModel stores the model in the inherited sessionItem field, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies and clears the bits under the lock and walks from
 * the view model to its company user to the description, stopping at any null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.room.CompanyUser;
import com.belretec.officeapp.belretec.R;

import viewmodels.CompanyUserViewModel;

public class ItemShortBioBinding extends PlaceItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 2 is found by id. Slots 0 and 1 come from binding tags, which is why 3 is the
        // array size below.
        sViewsWithIds.put(R.id.short_bio_tv, 2);
    }

    public ItemShortBioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShortBioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange below has nothing to track and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.belretec.floor.views.FontedTextView) bindings[1]
            , (com.belretec.floor.views.FontedTextView) bindings[2]
            );
        // Clears the two binding tags used during mapping, then setRootTag attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        this.textOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits inside the 0x3 mask, so the first executeBindings writes the
                // description even if no view model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the generated id of the bound view model variable
        if (37 == variableId) {
            setViewModel((CompanyUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CompanyUserViewModel ViewModel) {
        // Stored in sessionItem, the field that executeBindings reads back into its viewModel
        // local.
        this.sessionItem = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyUser viewModelCompanyUser = null;
        java.lang.String viewModelCompanyUserDescription = null;
        CompanyUserViewModel viewModel = sessionItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // Example: a model whose getCompanyUser returns null leaves the description null,
                // so textOne is given null instead of the read throwing.
                if (viewModel != null) {
                    // read viewModel.getUser()
                    viewModelCompanyUser = viewModel.getCompanyUser();
                }


                if (viewModelCompanyUser != null) {
                    // read viewModel.getUser().description
                    viewModelCompanyUserDescription = viewModelCompanyUser.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, viewModelCompanyUserDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
