/*
 * Binds a menu row layout that shows a title and an icon whose visibility follows a selected flag.
 * Each setter stores its value in an inherited field, sets a dirty bit (0x1 for the title, 0x2 for
 * selected, and 0x4 from invalidateAll for everything) and requests a rebind. executeBindings
 * later takes a snapshot of the bits, clears them and updates only the views whose inputs changed,
 * while setVariable routes generic variable ids to the typed setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public class DividerTextBinding extends BottomSheetMenuItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the divider is looked up by id, into slot 3; the icon in slot 1 and the label in
        // slot 2 are filled by the mapping step from the layout's binding tags.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public DividerTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DividerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the divider, slot 1 the icon and slot 2 the label, which matches the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.belretec.floor.views.FontedTextView) bindings[2]
            );
        // Each bound view has its mapping tag cleared once it has been located.
        this.iconImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. Both masks in executeBindings include it, so after
                // this call the title and the icon visibility are both reapplied.
                mDirtyFlags = 0x4L;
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
        // Id 17 goes to the title and id 29 to the selected flag, and any other id returns false
        // so the caller knows it was not handled. A null passed for id 29 is unboxed into the
        // primitive parameter and throws NullPointerException.
        if (17 == variableId) {
            setMenuTitle((String) variable);
        }
        else if (29 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuTitle(@Nullable String menuTitle) {
        this.menuTitle = menuTitle;
        synchronized(this) {
            // Bit 0x1 marks only the title as dirty. Observers of id 17 are notified before the
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 0x2 marks only the icon visibility as dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            // Because the copy and the clear happen under the lock, a setter called during binding
            // sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuTitle = this.menuTitle;
        boolean selected = this.selected;
        int selectedViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x6 matches when selected changed (0x2) or on a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read selected ? View.VISIBLE : View.INVISIBLE
                selectedViewVISIBLEViewINVISIBLE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // INVISIBLE keeps the icon's space in the layout, so the label does not move when the
            // selection changes: true gives VISIBLE and false gives INVISIBLE.
            this.iconImage.setVisibility(selectedViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x5 matches a title change (0x1) or a full refresh (0x4). After setSelected alone
        // the dirty value is 0x2, so the text is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, menuTitle);
        }
    }
}
