/*
 * Base binding for a small layout with a close button, title, image and root RelativeLayout, plus
 * a bindable CompanyUserViewModel. The constructor passes the component, root and observed-field
 * count to ViewDataBinding and stores the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;

import com.belretec.floor.views.FontedTextView;

import viewmodels.CompanyUserViewModel;

public abstract class PeopleDetailEmailBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected CompanyUserViewModel model;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout rootLayout;

    protected PeopleDetailEmailBinding(Object bindingComponent, View root, int bindingLocalFieldCount, AppCompatImageButton closeButton, FontedTextView titleText, ImageView imageView, RelativeLayout rootLayout) {
        super(bindingComponent, root, bindingLocalFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
