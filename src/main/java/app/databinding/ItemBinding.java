/*
 * Abstract data-binding base for a list item with a container, an icon and a title, plus a
 * bindable CompanyUserViewModel. The constructor only stores the three views that the generated
 * subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;

import com.belretec.floor.views.FontedTextView;
import viewmodels.CompanyUserViewModel;

public abstract class ItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final FontedTextView title;
    @Bindable
    protected CompanyUserViewModel viewModel;
    /**
     * The argument order must match the field order: container, then icon, then title.
     */
    protected ItemBinding(Object bindingComponent, View root, int localFieldId
        , LinearLayout container
        , AppCompatImageView icon
        , FontedTextView title
    ) {
        super(bindingComponent, root, localFieldId);
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

}
