/*
 * Holds typed references to the HID settings screen's views and two bindable values that a
 * subclass fills in: a HidSettingsView view model and an isEnabled flag. A concrete subclass
 * passes the mapped views to the constructor and implements setViewModel, the only setter declared
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.hidSettings.HidSettingsView;
import com.belretec.floor.views.FontedActionbar;

public abstract class ActivityHidSettingsBinding extends ViewDataBinding {
    @NonNull
    public final FontedActionbar actionBar;
    @Bindable
    protected HidSettingsView viewModel;
    @Bindable
    protected Boolean isEnabled;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final LinearLayout footerLayout;


    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass can register. Each view argument is stored unchanged in the field of the same name.
     */
    protected ActivityHidSettingsBinding(Object bindingComponent, View view, int localFieldCount, FontedActionbar actionBar, LinearLayout contentLayout, ImageView iconImage, ConstraintLayout cardLayout, LinearLayout footerLayout) {
        super(bindingComponent, view, localFieldCount);
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.footerLayout = footerLayout;
    }

    /**
     * Abstract, so the implementing subclass decides how the value is stored and whether a rebind
     * follows.
     */
    public abstract void setViewModel(@Nullable HidSettingsView viewModel);
}
