/*
 * Binds the regulations dialog layout: a header with title, close icon and progress bar, a WebView
 * for HTML content, an error layout, an overlay with an action text, and a separator. Its inflate
 * methods pass no parent, so the view tree is always created detached. The owning dialog fragment
 * is held in a bindable field set through setFragment.
 */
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

public abstract class RegulationsDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ProgressBar bar;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout layoutError;
    @NonNull
    public final ConstraintLayout overlay;
    @NonNull
    public final FontedTextView actionText;
    @NonNull
    public final View separator;
    /**
     * wvHtml is a plain android WebView; its settings and any content loading happen outside this
     * class.
     */
    @NonNull
    public final WebView wvHtml;
    @Bindable
    protected RegulationsDialogFragment fragment;

    protected RegulationsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout header, ProgressBar bar, ImageView closeIcon
            , TextView titleText, LinearLayout layoutError, ConstraintLayout overlay
            , FontedTextView actionText, View separator, WebView wvHtml) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.bar = bar;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.layoutError = layoutError;
        this.overlay = overlay;
        this.actionText = actionText;
        this.separator = separator;
        this.wvHtml = wvHtml;
    }

    @NonNull
    public static RegulationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Unlike the list-item bindings, this form takes no parent or attach flag; it passes the
        // default component on, and the two-argument form does the work.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegulationsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, LayoutInflater has no parent to build layout
        // parameters from, so the layout_ attributes on the root element are not applied when it
        // is inflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_regulations, null, false, component);
    }

    /**
     * Null is accepted and leaves no fragment for expressions that read the field.
     */
    public abstract void setFragment(@Nullable RegulationsDialogFragment fragment);


}
