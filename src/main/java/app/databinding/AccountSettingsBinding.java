/*
 * Holds final references to the views of one layout: a progress bar, six buttons, a logo image, a
 * version container and three text views. A subclass locates these views and passes them to the
 * protected constructor. After that, each reference stays fixed for the binding's lifetime. The
 * class declares no bindable variable and no inflate helper, so callers reach it only through such
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class AccountSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FontedButton firstButton;
    @NonNull
    public final FontedButton secondButton;
    @NonNull
    public final FontedButton thirdButton;
    @NonNull
    public final FontedButton fourthButton;
    @NonNull
    public final FontedButton fifthButton;
    @NonNull
    public final FontedButton sixthButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout versionContainer;
    @NonNull
    public final FontedTextView nameText;
    @NonNull
    public final FontedTextView emailText;
    @NonNull
    public final FontedTextView roleText;

    protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, FontedButton firstButton, FontedButton secondButton, FontedButton thirdButton,
            FontedButton fourthButton, FontedButton fifthButton, FontedButton sixthButton, ImageView logoImage,
            LinearLayout versionContainer, FontedTextView nameText, FontedTextView emailText,
            FontedTextView roleText) {
        // The base constructor must run first. _localFieldCount tells ViewDataBinding how many
        // observable fields the subclass will track, and _root becomes the view that getRoot()
        // returns. The view references are stored only after that, and each goes into a final
        // field.
        super(_bindingComponent, _root, _localFieldCount);

        this.progressBar = progressBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.logoImage = logoImage;
        this.versionContainer = versionContainer;
        this.nameText = nameText;
        this.emailText = emailText;
        this.roleText = roleText;
    }
}
