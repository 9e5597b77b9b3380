/*
 * Collects the views of a procedures screen: an action bar, an app bar with a collapsing toolbar,
 * an image and a card, a content layout, a RecyclerView, a SwipeRefreshLayout, a progress bar and
 * a text named emptyText. A ProceduresView presenter is its bindable variable. Subclasses pass all
 * eleven views to the protected constructor once and implement setPresenter to replace the
 * presenter.
 */
package app.databinding;

import android.view.View;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belretec.floor.activities.procedures.ProceduresView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class ProceduresBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * SwipeRefreshLayout reports the pull gesture through its refresh listener and keeps showing
     * its indicator until setRefreshing(false) is called. Whoever starts a refresh from it must
     * therefore also clear it.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final FontedTextView emptyText;

    /**
     * The bindable presenter. Outside the package it changes only through setPresenter.
     */
    @Bindable
    protected ProceduresView presenter;

    /**
     * Every argument is stored in the same-named field. LinearLayout and ConstraintLayout are
     * passed separately, as contentLayout and rootLayout, so their order matters.
     */
    protected ProceduresBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FontedActionbar actionBar, AppBarLayout appBar, ProgressBar progressBar, CardView cardView,
            CollapsingToolbarLayout collapsingToolbar, ImageView imageView,
            LinearLayout contentLayout, ConstraintLayout rootLayout, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, FontedTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.collapsingToolbar = collapsingToolbar;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }

    /**
     * Null is accepted, detaching the presenter.
     */
    public abstract void setPresenter(@Nullable ProceduresView presenter);

}
