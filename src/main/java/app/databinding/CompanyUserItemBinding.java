/*
 * Holds the logo image and name text of one company-user row, together with the CompanyUser they
 * show; a subclass passes in the root and both child views through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.room.CompanyUser;

public abstract class CompanyUserItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatTextView nameText;

    @Bindable
    protected CompanyUser user;

    protected CompanyUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView logoImage, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.nameText = nameText;
    }

}
