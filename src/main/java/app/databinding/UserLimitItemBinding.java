/*
 * Binds one row of the item_user_limit layout: title and description, an icon and an arrow icon,
 * and text views for the used amount, the limit, the unit, a label and a value. The row's data is
 * a UserLimit held in a bindable field set through setUserLimit. Rows are created with the inflate
 * pair, which routes through ViewDataBinding.inflateInternal and uses the default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.room.views.UserLimit;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class UserLimitItemBinding extends ViewDataBinding {

    @NonNull
    public final FontedTextView title;
    @NonNull
    public final FontedTextView description;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final FontedTextView usedText;
    @NonNull
    public final FontedTextView limitText;
    @NonNull
    public final FontedTextView unitText;
    @NonNull
    public final FontedTextView labelText;
    @NonNull
    public final FontedTextView valueText;
    @Bindable
    protected UserLimit userLimit;

    /**
     * Seven of the nine view parameters are FontedTextView, so swapping two of them still compiles
     * but wires text to the wrong view; the order follows the field declarations.
     */
    protected UserLimitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedTextView title, FontedTextView description, ImageView icon, ImageView arrowIcon
            , FontedTextView usedText, FontedTextView limitText, FontedTextView unitText
            , FontedTextView labelText, FontedTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.arrowIcon = arrowIcon;
        this.usedText = usedText;
        this.limitText = limitText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public static UserLimitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form always uses the current default component, which may be null. Only the
        // four-argument form, marked deprecated, accepts another component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserLimitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new row is attached to root only when attachToRoot is true; otherwise root, if
        // given, only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_limit, root, attachToRoot, component);
    }

    /**
     * A null UserLimit is accepted and leaves userLimit empty for expressions that read it.
     */
    public abstract void setUserLimit(@Nullable UserLimit userLimit);


}
