/*
 * Binds the HID Bluetooth settings layout to a BluetoothSettingsBinding. mapBindings fills a
 * four-slot array with the root ConstraintLayout, action bar, settings container and info text.
 * The private constructor casts each slot by index and passes them to the superclass. Two
 * variables, a view model and a Bluetooth-enabled flag, can be set by id, and each setter only
 * stores its value in a superclass field. executeBindings clears the pending state without
 * updating any view, so pendingFlags alone decides what hasPendingBindings reports.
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

import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class HidSettingsBinding extends BluetoothSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {

        viewIds.put(R.id.actionBarLayout, 1);
        viewIds.put(R.id.settings_container, 2);
        viewIds.put(R.id.tvInfo, 3);
    }

    /**
     * Nonzero from the start; invalidateAll replaces -1 with 4 and executeBindings replaces it
     * with 0.
     */
    private long pendingFlags = -1;

    private HidSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FontedActionbar) bindings[1],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[2],
                (FontedTextView) bindings[3]);
        // contentLayout is the root cast from slot 0; its tag is cleared once mapping is done.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public HidSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 37 expects a HidBluetoothSettingsView and id 11 a Boolean; a value of the wrong type
        // throws ClassCastException, and an unknown id returns false.
        if (37 == variableId) {
            setViewModel((HidBluetoothSettingsView) variable);
        } else if (11 == variableId) {
            setBluetoothEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HidBluetoothSettingsView viewModel) {
        this.mViewModel = viewModel;
    }

    public void setBluetoothEnabled(@Nullable Boolean bluetoothEnabled) {
        // Stores the value only, including null, and leaves pendingFlags unchanged.
        this.mShowBluetooth = bluetoothEnabled;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        requestRebind();
    }
}
