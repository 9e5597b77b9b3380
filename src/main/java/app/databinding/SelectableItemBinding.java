/*
 * Represents one selectable row, with an icon, a container layout and a label, bound to a
 * CompanyUserViewModel held as selectedItem. No setter is declared, so only subclasses or
 * same-package code can assign that field. The three views are fixed by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.CompanyUserViewModel;

import com.belretec.floor.views.FontedTextView;

public abstract class SelectableItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FontedTextView labelText;

    @Bindable
    protected CompanyUserViewModel selectedItem;

    protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconImage, LinearLayout container, FontedTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.labelText = labelText;
    }

}
