/*
 * Gives typed access to every view of an FAQ details screen: toolbar, collapsing app bar, progress
 * bar, list, card, four images, buttons layout, action button, web view and texts. It also carries
 * two bindable variables, the FaqDetailsView presenter and the Faq shown. A subclass hands each
 * view to the protected constructor once, and the final fields never change after that. Outside
 * callers change the two variables through setFaq and setPresenter, which the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belretec.floor.activities.faqDetails.FaqDetailsView;
import com.belretec.floor.models.Faq;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class FaqDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar toolbar;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FontedButton actionButton;

    @NonNull
    public final WebView webView;

    @NonNull
    public final FontedTextView descriptionText;

    @NonNull
    public final View translucentView;

    @Bindable
    protected FaqDetailsView presenter;

    @Bindable
    protected Faq faq;

    /**
     * Each view argument is stored in the field of the same name, so the declared order must be
     * kept. Several parameters share a type (four ImageView, two FontedTextView), so swapping, for
     * example, imageOne and imageTwo still compiles but wires the wrong widget to each field.
     */
    protected FaqDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FontedActionbar toolbar, AppBarLayout appBar, ProgressBar progressBar,
            CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView,
            FontedTextView titleText, CardView cardView, ImageView imageOne, ImageView imageTwo,
            ImageView imageThree, ImageView imageFour, LinearLayout buttonsLayout,
            ConstraintLayout contentLayout, FontedButton actionButton, WebView webView,
            FontedTextView descriptionText, View translucentView) {
        // Java requires the superclass call to come first. The binding component, root view and
        // local field count go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.buttonsLayout = buttonsLayout;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.webView = webView;
        this.descriptionText = descriptionText;
        this.translucentView = translucentView;
    }

    /**
     * Accepts null as well as a Faq, so a caller can clear the item. The subclass decides what the
     * views show in that case.
     */
    public abstract void setFaq(@Nullable Faq faq);

    /**
     * Also accepts null, which detaches the presenter from the binding.
     */
    public abstract void setPresenter(@Nullable FaqDetailsView presenter);

}
