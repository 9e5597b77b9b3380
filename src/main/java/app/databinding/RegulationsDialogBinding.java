package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogFragment;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Holds the regulations dialog: close icon, title, body text, web view, separator and button row,
 * with the fragment as bindable variable.
 */
public abstract class RegulationsDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FontedTextView bodyText;
    @NonNull
    public final View separator;
    @NonNull
    public final WebView webView;
    @Bindable
    protected RegulationsDialogFragment fragment;

    protected RegulationsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, ProgressBar progressBar, ImageView closeIcon
            , TextView titleText, LinearLayout buttonLayout, ConstraintLayout contentLayout
            , FontedTextView bodyText, View separator, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.buttonLayout = buttonLayout;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.separator = separator;
        this.webView = webView;
    }

    @NonNull
    public static RegulationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegulationsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached. Layout
        // parameters on the root element are not applied, and the dialog attaches the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_regulations, null, false, component);
    }

    /**
     * Null is accepted. The subclass decides how the views behave without a fragment.
     */
    public abstract void setFragment(@Nullable RegulationsDialogFragment fragment);


}
