package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.deviceSettings.DeviceSettingsView;
import com.belretec.floor.models.Delegation;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

/**
 * Base binding for the device settings screen. It declares the delegation, enabled-state and view
 * model variables but no abstract setters for them.
 */
public abstract class DeviceSettingsBinding extends ViewDataBinding {
    @NonNull
    public final FontedActionbar actionBar;
    @Bindable
    protected Delegation delegation;
    /**
     * A boxed Boolean, so it can be null until set.
     */
    @Bindable
    protected Boolean isEnabled;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FontedTextView infoText;
    @NonNull
    public final LinearLayout footerLayout;
    @Bindable
    protected DeviceSettingsView viewModel;


    /**
     * Views are passed in this order: action bar, content, info text, footer.
     */
    protected DeviceSettingsBinding(Object bindingComponent, View view, int localFieldCount, FontedActionbar actionBar, LinearLayout contentLayout, FontedTextView infoText, LinearLayout footerLayout) {
        super(bindingComponent, view, localFieldCount);
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.infoText = infoText;
        this.footerLayout = footerLayout;
    }
}
