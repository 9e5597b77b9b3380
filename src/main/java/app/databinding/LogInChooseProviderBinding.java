/*
 * Holds final references to a provider choice screen's views (a progress bar, back and logo
 * images, two buttons, a ConstraintLayout container and three text views) and one bindable view.
 * setView is abstract, so binding expressions see the view object only through a concrete
 * subclass's setter.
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

import com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderView;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class LogInChooseProviderBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FontedButton primaryButton;

    @NonNull
    public final FontedButton secondaryButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedTextView separatorText;

    @NonNull
    public final FontedTextView footerText;

    @Bindable
    protected LogInChooseProviderView viewModel;

    /**
     * Two ImageViews, two FontedButtons and three FontedTextViews share types, so arguments must
     * follow this exact order, or views land in the wrong fields without a compile error.
     */
    protected LogInChooseProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ImageView backButton, FontedButton primaryButton, FontedButton secondaryButton, ImageView logoImage, ConstraintLayout container, FontedTextView titleText, FontedTextView separatorText, FontedTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.logoImage = logoImage;
        this.container = container;
        this.titleText = titleText;
        this.separatorText = separatorText;
        this.footerText = footerText;
    }

    /**
     * Accepts null, in which case a subclass's expressions have no view object to read.
     */
    public abstract void setView(@Nullable LogInChooseProviderView viewModel);
}
