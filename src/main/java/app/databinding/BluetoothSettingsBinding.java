/*
 * Holds typed references to the views of a Bluetooth settings screen and the variables bound to
 * it. A concrete subclass locates the views and passes them to the constructor, which stores each
 * one in a final field once the base class is set up. The view model and the show flag sit in
 * protected bindable fields for that subclass to read when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class BluetoothSettingsBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final FontedTextView statusText;

    /**
     * The caller passes views it has already located; the component, root and local field count go
     * straight to the base class.
     */
    protected BluetoothSettingsBinding(Object bindingComponent, View root, int localFieldCount,
                                       FontedActionbar actionBar,
                                       ConstraintLayout contentLayout,
                                       LinearLayout buttonLayout,
                                       FontedTextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.statusText = statusText;
    }

    /**
     * Implemented by the concrete subclass; the parameter is nullable, so implementations must
     * accept null.
     */
    public abstract void setViewModel(@Nullable HidBluetoothSettingsView viewModel);

    @Bindable
    protected HidBluetoothSettingsView mViewModel;
    /**
     * A boxed Boolean, so it can hold null as well as true or false; no setter for it is declared
     * here.
     */
    @Bindable
    protected Boolean mShowBluetooth;
}
