/*
 * Abstract data-binding base for a screen with an action bar, a constraint layout, a linear layout
 * and a title view, plus two bindable values: an enabled flag and a bluetooth settings view model.
 * A generated subclass passes the four views into the constructor and implements the setter; this
 * class only stores the views in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class ActivityDummyBluetoothSettingsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass implementation decides how the model reaches the views; the annotation allows
     * null.
     */
    public abstract void setBluetoothSettings(@Nullable DummyBluetoothSettingsView BluetoothSettings);

    @NonNull
    public final FontedActionbar actionbar;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final FontedTextView title;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean enabled;
    @Bindable
    protected DummyBluetoothSettingsView bluetoothSettings;
    protected ActivityDummyBluetoothSettingsBinding(Object bindingComponent, View root, int localFieldId
        , FontedActionbar actionbar
        , ConstraintLayout layout
        , LinearLayout layout1
        , FontedTextView title
    ) {
        super(bindingComponent, root, localFieldId);
        this.actionbar = actionbar;
        this.layout = layout;
        this.layout1 = layout1;
        this.title = title;
    }

}
