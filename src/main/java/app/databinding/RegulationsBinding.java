/*
 * Holds the regulations screen's views and a bindable RegulationsViewModel. The views are an
 * action bar, a progress bar, a content layout, a root layout, a title text and a WebView. The
 * constructor stores the views a subclass passes by position; no setter for the view model is
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.regulations.RegulationsViewModel;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class RegulationsBinding extends ViewDataBinding {
    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FontedTextView titleText;
    @Bindable
    protected RegulationsViewModel viewModel;
    @NonNull
    public final WebView webView;


    /**
     * progressBar comes before contentLayout here, unlike the field order. Callers must follow
     * this signature, not the declarations; each argument lands in the field of the same name.
     */
    protected RegulationsBinding(Object bindingComponent, View view, int localFieldCount, FontedActionbar actionBar, ProgressBar progressBar, LinearLayout contentLayout, ConstraintLayout rootLayout, FontedTextView titleText, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.actionBar = actionBar;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.webView = webView;
    }
}
