/*
 * Abstract base binding for an item with an icon, a container and a title; it exposes the views as
 * final fields and holds a bindable CompanyUserViewModel for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.CompanyUserViewModel;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.belretec.floor.views.FontedTextView titleText;
    // variables
    @Bindable
    protected CompanyUserViewModel mViewModel;

    /**
     * Passes the observable-field count to ViewDataBinding, then stores the views handed in by a
     * subclass.
     */
    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.LinearLayout container
        , com.belretec.floor.views.FontedTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
    }

}
