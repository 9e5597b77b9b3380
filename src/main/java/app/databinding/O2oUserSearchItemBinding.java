/*
 * Binds the item_o2o_user_search layout, which has an avatar and two text views, and carries the
 * CompanyUser that its expressions read. inflate uses the default binding component.
 * inflateWithComponent inflates the layout with no parent and without attaching it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.officeapp.belretec.R;

public abstract class O2oUserSearchItemBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView roleText;

    @Bindable
    protected CompanyUser user;

    protected O2oUserSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularImageView avatarImage, AppCompatTextView nameText, AppCompatTextView roleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
    }

    @NonNull
    public static O2oUserSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2oUserSearchItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent, the layout_ attributes on the layout's root are not applied.
        // Whatever adds this view must therefore supply its layout params. The cast holds only
        // while this layout is bound to this class.
        return (O2oUserSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_o2o_user_search,
                null, false, bindingComponent);
    }

}
