/*
 * Exposes the views of a profile card: a header with avatar, status and edit icons, and a content
 * area with name, role, email, phone, company and a meeting line with its icon. The card's data
 * comes from a bindable CompanyUserViewModel that a subclass sets through setProfile. The same
 * binding also appears nested inside PeopleDetailsBinding, where it is reached through that
 * class's profileBinding field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.views.FontedTextView;
import viewmodels.CompanyUserViewModel;

public abstract class ProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final FontedTextView nameText;
    @NonNull
    public final FontedTextView roleText;
    @NonNull
    public final FontedTextView emailText;
    @NonNull
    public final FontedTextView phoneText;
    @NonNull
    public final FontedTextView companyText;
    @NonNull
    public final ImageView meetingIcon;
    @NonNull
    public final FontedTextView meetingText;
    @Bindable
    protected CompanyUserViewModel profile;

    /**
     * headerLayout and contentLayout share the type RelativeLayout, and six parameters are
     * FontedTextView. A caller that swaps two arguments of the same type still compiles and
     * silently wires the wrong view, so the order must match the field declarations.
     */
    protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView statusIcon, ImageView editIcon, CircularImageView avatar, RelativeLayout headerLayout
            , RelativeLayout contentLayout, FontedTextView nameText, FontedTextView roleText
            , FontedTextView emailText, FontedTextView phoneText, FontedTextView companyText
            , ImageView meetingIcon, FontedTextView meetingText) {
        // Every view is @NonNull and final, so the layout must contain all twelve, and each is
        // assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.editIcon = editIcon;
        this.avatar = avatar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.roleText = roleText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.companyText = companyText;
        this.meetingIcon = meetingIcon;
        this.meetingText = meetingText;
    }

    /**
     * A null profile is accepted and leaves the field empty; how the card looks without a profile
     * is decided by the implementing subclass.
     */
    public abstract void setProfile(@Nullable CompanyUserViewModel profile);


}
