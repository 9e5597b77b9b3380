/*
 * Gives typed access to the views of the FAQ list screen and to the FaqView bound to it, on top of
 * ViewDataBinding. A subclass builds the object by passing eleven views to the protected
 * constructor, and it implements setView. Code that drives the screen works through the public
 * fields, for example the recyclerView for the entries and swipeRefresh for pull-to-refresh. It
 * also uses the collapsing header views, including appBar, collapsingToolbar and headerContainer.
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
import com.belretec.floor.activities.faqList.FaqView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class FaqListBinding extends ViewDataBinding {

    @Bindable
    protected FaqView mView;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView search;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final FontedTextView title;

    /**
     * The binding component, root view and local field count are handed to ViewDataBinding first.
     * The eleven views that follow are then copied field by field in their declared order. Two
     * arguments of the same type, such as a pair of layouts, would compile if swapped, so the
     * order must match the parameter list.
     */
    protected FaqListBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedActionbar actionbar,
                             AppBarLayout appBar, ProgressBar progressBar, CardView cardView,
                             CollapsingToolbarLayout collapsingToolbar, ImageView search, ConstraintLayout headerContainer,
                             LinearLayout imageLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
                             FontedTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.collapsingToolbar = collapsingToolbar;
        this.search = search;
        this.headerContainer = headerContainer;
        this.imageLayout = imageLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
    }

    /**
     * Implemented by the concrete subclass. A null view is allowed, as the annotation shows.
     */
    public abstract void setView(@Nullable FaqView view);

}
