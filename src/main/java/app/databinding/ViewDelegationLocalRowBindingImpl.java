/*
 * Binds a delegation row to a DelegationPlace and shows the place's city in the row's edit text.
 * setDelegationPlace stores the value, sets bit 0 and schedules a rebind. executeBindings then
 * reads the city and writes it to the field whenever the place changed or a full rebind was
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.models.DelegationPlace;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ViewDelegationLocalRowBindingImpl extends ViewDelegationLocalRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the city label has an id here (slot 2). The edit text is slot 1, found as a bound
        // view, and slot 0 is the root, which gives 3 slots.
        sViewsWithIds.put(R.id.tv_city_label, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ViewDelegationLocalRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDelegationLocalRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text (slot 1) is passed before the label (slot 2), following the superclass's
        // parameter order.
        super(bindingComponent, root, 0
            , (FontedEditText) bindings[1]
            , (FontedTextView) bindings[2]
            );
        // Clears the tags the bound views were located by, so they do not stay on the views.
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone means a full rebind. The 0x3 mask below accepts it as well as bit 0.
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
        // Id 26 matches the id passed to notifyPropertyChanged in setDelegationPlace. Any other id
        // returns false.
        if (26 == variableId) {
            setDelegationPlace((DelegationPlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegationPlace(@Nullable DelegationPlace DelegationPlace) {
        this.delegationPlace = DelegationPlace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a place set during this pass re-marks
        // bit 0 and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DelegationPlace delegationPlace = this.delegationPlace;
        String tvCityString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null place leaves the city null, so the field is set from null rather than
                // keeping the previous city.
                if (delegationPlace != null) {
                    // read delegationPlace.city
                    tvCityString = delegationPlace.getCity();
                }
        }
        // Uses the same mask as above. For example, both a fresh bind (0x2) and a new place (0x1)
        // write the field, while a pass with no bits touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.editText, tvCityString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegationPlace
        flag 1 (0x2L): null
    flag mapping end*/
}
