package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.deviceSettings.DeviceSettingsView;
import com.belretec.floor.models.Delegation;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Concrete binding for the device settings screen. It wires four views and accepts three
 * variables.
 */
public class DeviceSettingsBindingImpl extends DeviceSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 3 are found by id. Slot 0 is the root content layout, found through its tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.actionBarLayout, 1);
        viewsWithIds.put(R.id.settings_container, 2);
        viewsWithIds.put(R.id.permission_info, 3);
    }

    private long dirtyFlags = -1L;

    public DeviceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the action bar, the settings container and the permission info
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DeviceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The arguments follow the superclass parameter order: action bar, root, permission
            // info, then settings container. This is not the slot order.
            super(bindingComponent, root, 0
            , (FontedActionbar) bindings[1]
            , (LinearLayout) bindings[0]
            , (FontedTextView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int mLocalFieldId
    ) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 selects delegation, 37 selects the view model and 11 selects enabled. Unknown ids
        // return false. A value of the wrong type throws on its cast.
        if (7 == variableId) {
            setDelegation((Delegation) variable);
        }
        else if (37 == variableId) {
            setViewModel((DeviceSettingsView) variable);
        }
        else if (11 == variableId) {
            // The Boolean cast lets null through, and setEnabled stores it as null.
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelegation(@Nullable Delegation delegation) {
        this.delegation = delegation;
    }
    public void setEnabled(@Nullable Boolean enabled) {
        this.isEnabled = enabled;
    }
    public void setViewModel(@Nullable DeviceSettingsView viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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

    /**
     * Sets 0x8 as the only flag, which keeps hasPendingBindings true until executeBindings clears
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
