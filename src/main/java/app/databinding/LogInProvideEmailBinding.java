/*
 * Exposes the views of the email-entry login screen as final fields: a progress bar, back and next
 * controls, the email input, a logo, the content container and three text views. The screen's view
 * object is kept in a bindable field that the concrete subclass fills through setView, so anything
 * reading that field sees null until setView has run. No inflate method is declared here, so
 * instances are not created by this class.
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

import com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailView;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

public abstract class LogInProvideEmailBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final FontedButton nextButton;
    @NonNull
    public final FontedEditText emailInput;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FontedTextView headerText;
    @NonNull
    public final FontedTextView infoText;
    @NonNull
    public final FontedTextView labelText;
    /**
     * Set only through setView. The subclass decides which views read it, and null is
     * accepted.
     */
    @Bindable
    protected LogInProvideEmailView logInView;

    /**
     * The base constructor runs first, then each view is stored once; because the fields are
     * final, each reference stays fixed for the life of the binding.
     */
    protected LogInProvideEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar, ImageView backButton, FontedButton nextButton
            , FontedEditText emailInput, ImageView logoImage, ConstraintLayout contentLayout
            , FontedTextView headerText, FontedTextView infoText, FontedTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.emailInput = emailInput;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.infoText = infoText;
        this.labelText = labelText;
    }

    /**
     * Declared abstract, so the concrete binding class decides how a new view object is passed on
     * to the layout.
     */
    public abstract void setView(@Nullable LogInProvideEmailView logInView);


}
