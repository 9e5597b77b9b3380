/*
 * Holds typed references to the views of the password log-in screen, plus a bindable
 * LogInProvidePasswordView model. Each view passed to the constructor is stored in a final field,
 * and a subclass implements the abstract setActivity to take the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

public abstract class LogInProvidePasswordBinding extends ViewDataBinding {
    
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final FontedButton primaryButton;
    @NonNull
    public final FontedButton secondaryButton;
    /**
     * The password field and the toggle image are independent fields; any link between tapping the
     * image and changing how the field shows its text lives outside this class.
     */
    @NonNull
    public final FontedEditText passwordField;
    @NonNull
    public final ImageView toggleImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Three text views of the same type follow, and their constructor parameters also sit side by
     * side, so swapping two of them still compiles.
     */
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final FontedTextView messageText;
    @NonNull
    public final FontedTextView linkText;
    @Bindable
    protected com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordView logInViewModel;

    /**
     * Parameters must come in this order; two FontedButton arguments and three FontedTextView
     * arguments sit next to each other, so a mix-up is not caught at compile time.
     */
    protected LogInProvidePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, ImageView logoImage, FontedButton primaryButton,
        FontedButton secondaryButton, FontedEditText passwordField, ImageView toggleImage,
        ConstraintLayout contentLayout, FontedTextView titleText, FontedTextView messageText,
        FontedTextView linkText) {
        // The superclass receives the root view and the observed-field count before any view field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.logoImage = logoImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.passwordField = passwordField;
        this.toggleImage = toggleImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.linkText = linkText;
    }
    /**
     * Named setActivity even though it sets logInViewModel, so callers must use this name; null is
     * permitted.
     */
    public abstract void setActivity(@Nullable com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordView logInViewModel);

}
