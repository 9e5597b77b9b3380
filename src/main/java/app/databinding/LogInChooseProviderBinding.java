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

/**
 * Abstract binding for the login provider choice layout. All view references are final and
 * non-null, set once by the constructor.
 */
public abstract class LogInChooseProviderBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final FontedButton primaryButton;

    @NonNull
    public final FontedButton secondaryButton;

    @NonNull
    public final ImageView providerIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedTextView subtitleText;

    @NonNull
    public final FontedTextView descriptionText;

    @Bindable
    protected LogInChooseProviderView viewModel;

    /**
     * Arguments are positional. The two FontedButtons and three FontedTextViews can be swapped
     * without a compile error, which would wire the wrong view to each field.
     */
    protected LogInChooseProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ImageView logoImage, FontedButton primaryButton, FontedButton secondaryButton, ImageView providerIcon, ConstraintLayout rootLayout, FontedTextView titleText, FontedTextView subtitleText, FontedTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.logoImage = logoImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.providerIcon = providerIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Null is accepted, so an implementation has to bind sensibly when no view model is set.
     */
    public abstract void setViewModel(@Nullable LogInChooseProviderView viewModel);
}
