package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

/**
 * Base for the company-name login step: a company name input, submit button, progress bar and
 * error text, bound to a LogInProvideCompanyNameView.
 */
public abstract class LogInProvideCompanyNameBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected LogInProvideCompanyNameView viewModel;

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FontedEditText companyNameInput;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedButton submitButton;

    @NonNull
    public final FontedTextView descriptionText;

    @NonNull
    public final FontedTextView errorText;

    @NonNull
    public final FontedTextView titleText;

    /**
     * Signature order differs from field order. titleText, descriptionText and errorText share a
     * type, so mixing them up compiles but puts text in the wrong view.
     */
    protected LogInProvideCompanyNameBinding(Object bindingComponent, View root, int bindingLocalFieldCount, FontedActionbar actionBar, ProgressBar progressBar, FontedButton submitButton, FontedEditText companyNameInput, ImageView logoImage, ConstraintLayout contentLayout, FontedTextView titleText, FontedTextView descriptionText, FontedTextView errorText) {
        super(bindingComponent, root, bindingLocalFieldCount);
        this.actionBar = actionBar;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.companyNameInput = companyNameInput;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
    }

    /**
     * Takes null, so implementations must handle a missing view model.
     */
    public abstract void setViewModel(@Nullable LogInProvideCompanyNameView viewModel);
}
