/*
 * Forwards actionButton clicks to openDoorClick on a SaltoState. setSaltoData sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x4. executeBindings acts when either bit is set,
 * pointing actionButton at a reusable OpenDoorClickListener. A Boolean variable is also accepted
 * and stored in mEnabled, but no bound expression here reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class SaltoSettingsBinding extends ToolbarActionBinding  {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionBarLayout, 2);
        sViewsWithIds.put(R.id.settings_container, 3);
        sViewsWithIds.put(R.id.permission_info, 4);
    }

    // listeners
    @Nullable
    private OpenDoorClickListener mOpenDoor;

    private SaltoSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot in the layout, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0, (FontedActionbar) bindings[2], (LinearLayout) bindings[0],
                (FontedButton) bindings[1], (FontedTextView) bindings[4], (LinearLayout) bindings[3]);
        this.containerViewGroup.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are recognized: id 37 as a SaltoState and id 11 as a Boolean. Any other id
        // returns false.
        if (37 == variableId) {
            setSaltoData((com.belretec.floor.activities.salto.SaltoState) variable);
        }
        else if (11 == variableId) {
            setHasPermission((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaltoData(@Nullable com.belretec.floor.activities.salto.SaltoState SaltoState) {
        this.mSaltoData = SaltoState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setHasPermission(@Nullable Boolean HasPermission) {
        // Only stores the flag and sets no dirty bit, so calling it alone does not cause a rebind.
        this.mEnabled = HasPermission;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belretec.floor.activities.salto.SaltoState saltoState = mSaltoData;
        OpenDoorClickListener saltoStateOpenDoorClick = null;

        // Mask 0x5 covers the setter bit 0x1 and the invalidate bit 0x4. Example: after
        // construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the button is bound to a null
        // listener before any state exists.
        if ((dirtyFlags & 0x5L) != 0) {



                if (saltoState != null) {

                            if ((dirtyFlags & 0x5L) != 0) {
                                if(mOpenDoor == null) {
                                    mOpenDoor = new OpenDoorClickListener();
                                }
                                // saltoState is non-null here, so setValue returns the listener
                                // itself.
                                saltoStateOpenDoorClick = mOpenDoor.setValue(saltoState);
                            }
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setOnClickListener(saltoStateOpenDoorClick);
        }
    }

    public SaltoSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Each click calls openDoorClick on the SaltoState that setValue stored last.
     */
    public static class OpenDoorClickListener implements android.view.View.OnClickListener{
        private com.belretec.floor.activities.salto.SaltoState value;
        @Override
        public void onClick(View view) {
            this.value.openDoorClick(view); 
        }
        public SaltoSettingsBinding.OpenDoorClickListener setValue(com.belretec.floor.activities.salto.SaltoState value) {
            this.value = value;
            // Returns null for a null target, so setOnClickListener removes the handler.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x4 rather than 0x2, to match the 0x5 mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
