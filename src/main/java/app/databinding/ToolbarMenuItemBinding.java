/*
 * Holds a screen's action bar, container and icon views as typed fields, with a QrCodeView as its
 * single bindable input, set through setMenuItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedActionbar;

import qrcode.QrCodeView;

public abstract class ToolbarMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final FontedActionbar actionbar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    /**
     * Null until setMenuItem stores a value, so any read of it before then must handle null.
     */
    @Bindable
    protected QrCodeView mMenuItem;

    protected ToolbarMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedActionbar actionbar, ConstraintLayout container, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.container = container;
        this.icon = icon;
    }

    public abstract void setMenuItem(@Nullable QrCodeView menuItem);
}
