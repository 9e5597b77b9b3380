/*
 * Abstract base for a menu button row binding. It holds the image button, the icon, the row layout
 * and the name text view passed in by a subclass. It also has a bindable CompanyUserViewModel
 * field that subclasses can set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;

import viewmodels.CompanyUserViewModel;

public abstract class ItemMenuButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnAction;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout layoutRow;
    @NonNull
    public final FontedTextView tvName;
    /**
     * Protected and declared without a setter here, so only subclasses assign it.
     */
    @Bindable
    protected CompanyUserViewModel user;

    protected ItemMenuButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageButton btnAction, ImageView ivIcon, RelativeLayout layoutRow,
                                    FontedTextView tvName) {
        // The parent keeps the binding component, the root and the count of observable fields; the
        // view references are stored after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivIcon = ivIcon;
        this.layoutRow = layoutRow;
        this.tvName = tvName;
    }

}
