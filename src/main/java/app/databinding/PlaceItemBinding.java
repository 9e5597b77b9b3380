/*
 * Declares the view fields for bindings of a LinearLayout row with two text views, plus a bindable
 * CompanyUserViewModel slot. The constructor only stores the views it is given and passes the
 * field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;

import viewmodels.CompanyUserViewModel;

public abstract class PlaceItemBinding extends ViewDataBinding {

    /**
     * Protected and bindable; this class declares no setter for it.
     */
    @Bindable
    protected CompanyUserViewModel sessionItem;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FontedTextView textOne;
    @NonNull
    public final FontedTextView textTwo;

    protected PlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, FontedTextView textOne, FontedTextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
