/*
 * Abstract binding for a user profile item that only holds view references. A subclass passes in
 * the background and icon images, the top and bottom layouts, a circular avatar, the info layout
 * and five text views for name, job title, email, phone and description. The constructor stores
 * each one in a public final field. There is no bindable variable and no setter, so the views are
 * filled by whatever code holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.views.FontedTextView;

public abstract class ItemUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final CircularImageView ivAvatar;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final FontedTextView tvName;
    @NonNull
    public final FontedTextView tvJobTitle;
    @NonNull
    public final FontedTextView tvEmail;
    @NonNull
    public final FontedTextView tvPhone;
    @NonNull
    public final FontedTextView tvDescription;

    /**
     * The parameter order must match the order in which the subclass passes its mapped views, or
     * each field would get the wrong view.
     */
    protected ItemUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivBackground, ImageView ivIcon, RelativeLayout layoutTop,
                                     RelativeLayout layoutBottom, CircularImageView ivAvatar, LinearLayout layoutInfo,
                                     FontedTextView tvName, FontedTextView tvJobTitle, FontedTextView tvEmail,
                                     FontedTextView tvPhone, FontedTextView tvDescription) {
        // The parent gets the component, root and observable-field count first; every view field
        // is final and set exactly once after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivIcon = ivIcon;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.ivAvatar = ivAvatar;
        this.layoutInfo = layoutInfo;
        this.tvName = tvName;
        this.tvJobTitle = tvJobTitle;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
        this.tvDescription = tvDescription;
    }

}
