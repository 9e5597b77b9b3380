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

/**
 * Holds the views of the email entry screen and the bindable LogInProvideEmailView.
 */
public abstract class LogInProvideEmailBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final FontedButton continueButton;
    @NonNull
    public final FontedEditText emailInput;
    @NonNull
    public final ImageView emailIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final FontedTextView descriptionText;
    @NonNull
    public final FontedTextView errorText;
    /**
     * Set only through setLogInView. The subclass decides which views read it, and null is
     * accepted.
     */
    @Bindable
    protected LogInProvideEmailView logInView;

    protected LogInProvideEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar, ImageView backIcon, FontedButton continueButton
            , FontedEditText emailInput, ImageView emailIcon, ConstraintLayout contentLayout
            , FontedTextView titleText, FontedTextView descriptionText, FontedTextView errorText) {
        // Each view is final and @NonNull, so the layout must contain all nine views. Arguments
        // bind in declared order.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.backIcon = backIcon;
        this.continueButton = continueButton;
        this.emailInput = emailInput;
        this.emailIcon = emailIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
    }

    public abstract void setLogInView(@Nullable LogInProvideEmailView logInView);


}
