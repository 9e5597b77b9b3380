/*
 * Holds the root layout, icon and text views of an icon-and-text item and the bindable user view
 * model; the constructor stores each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;

import viewmodels.CompanyUserViewModel;

public abstract class ItemIconTextBinding extends ViewDataBinding {

    @Bindable
    protected CompanyUserViewModel viewModel;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * textView is declared below this constructor, but as a final field it must still be assigned
     * here exactly once.
     */
    protected ItemIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, AppCompatImageView iconView, FontedTextView textView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;

        this.iconView = iconView;

        this.textView = textView;

    }

    @NonNull
    public final FontedTextView textView;

}
