/*
 * Binds the Bluetooth settings screen's layout to its views and two variables. A static table
 * gives three view ids the slots 1 to 3 of a four-slot array that mapBindings fills from the root
 * view. The root view goes in slot 0, and the private constructor passes all four views to the
 * superclass. setVariable routes two numeric ids to setters that only store the value.
 * executeBindings only clears the dirty flags and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ActivityDummyBluetoothSettingsBindingImpl extends ActivityDummyBluetoothSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each number is the slot in the array from mapBindings where the view with that id is
        // placed; the constructor reads these same slots.
        viewsWithIds.put(R.id.actionBarLayout, 1);
        viewsWithIds.put(R.id.settings_container, 2);
        viewsWithIds.put(R.id.tvInfo, 3);
    }

    public ActivityDummyBluetoothSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root at slot 0 plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ActivityDummyBluetoothSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontedActionbar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (FontedTextView) bindings[3]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view, which
        // leaves the view's tag free.
        this.layout.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first binding pass; without it, hasPendingBindings would not go back to
        // false until some other rebind runs.
        invalidateAll();
    }
    /**
     * The -1 sets every bit but never lasts, because the constructor's invalidateAll overwrites
     * it.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for a full invalidation.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidation until executeBindings resets the flags to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (37 == variableId) {
            setBluetoothSettings((DummyBluetoothSettingsView) variable);
        }
        else if (11 == variableId) {
            // A null passes the cast, while a non-Boolean object throws ClassCastException.
            setSettingsEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBluetoothSettings(@Nullable DummyBluetoothSettingsView BluetoothSettings) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.bluetoothSettings = BluetoothSettings;
    }
    public void setSettingsEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
