/*
 * Base binding for a company-name entry screen: an action bar, logo, input field, next button,
 * progress bar and three texts, plus a bindable view model. A generated subclass passes the views
 * to the constructor, which stores each in its final field. Storing the model through setView and
 * refreshing the views are left to that subclass.
 */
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

public abstract class LogInProvideCompanyNameBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected LogInProvideCompanyNameView viewModel;

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FontedEditText companyNameInput;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedButton nextButton;

    @NonNull
    public final FontedTextView subtitleText;

    @NonNull
    public final FontedTextView footerText;

    @NonNull
    public final FontedTextView titleText;

    /**
     * Signature order differs from field order. titleText, subtitleText and footerText share a
     * type, so mixing them up compiles but puts text in the wrong view.
     */
    protected LogInProvideCompanyNameBinding(Object bindingComponent, View root, int bindingLocalFieldCount, FontedActionbar actionBar, ProgressBar progressBar, FontedButton nextButton, FontedEditText companyNameInput, ImageView logoImage, ConstraintLayout container, FontedTextView titleText, FontedTextView subtitleText, FontedTextView footerText) {
        super(bindingComponent, root, bindingLocalFieldCount);
        this.actionBar = actionBar;
        this.progressBar = progressBar;
        this.nextButton = nextButton;
        this.companyNameInput = companyNameInput;
        this.logoImage = logoImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Abstract, so the layout's generated subclass decides how the model is stored and when the
     * views refresh.
     */
    public abstract void setView(@Nullable LogInProvideCompanyNameView viewModel);
}
