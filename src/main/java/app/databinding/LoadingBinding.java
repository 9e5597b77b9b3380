/*
 * Holds the images and texts of the loading screen and the bindable LoadingView, and leaves its
 * setter to a subclass. The constructor stores each of the eight views in a final field, in
 * argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.loading.LoadingView;
import com.belretec.floor.views.FontedTextView;

public abstract class LoadingBinding extends ViewDataBinding {

    @Bindable
    protected LoadingView viewModel;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final ImageView imageMiddle;

    @NonNull
    public final ImageView imageBottom;

    @NonNull
    public final FontedTextView primaryText;

    @NonNull
    public final FontedTextView secondaryText;

    @NonNull
    public final FontedTextView tertiaryText;

    @NonNull
    public final FontedTextView actionText;

    /**
     * The footerText argument is stored as footerText, so keep the two names apart when adding
     * views.
     */
    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageTop, ImageView imageMiddle, ImageView imageBottom, FontedTextView primaryText, FontedTextView secondaryText, FontedTextView tertiaryText, FontedTextView actionText, TextView footerText) {

        // The super call must come first, so the views are assigned only after ViewDataBinding has
        // set up the root.
        super(_bindingComponent, _root, _localFieldCount);

        this.imageTop = imageTop;

        this.imageMiddle = imageMiddle;

        this.imageBottom = imageBottom;

        // The four FontedTextView arguments are adjacent, so swapping two of them compiles but
        // assigns each field the other view.
        this.primaryText = primaryText;

        this.secondaryText = secondaryText;

        this.tertiaryText = tertiaryText;

        this.actionText = actionText;

        // footerText is typed as a plain TextView, unlike the four FontedTextView texts above.
        this.footerText = footerText;

    }

    @NonNull
    public final TextView footerText;


    /**
     * Declared as setActivity, though its type matches the viewModel field, so callers must use
     * this name.
     */
    public abstract void setActivity(@Nullable LoadingView ViewModel);

}
