package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.canteen.CanteenView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Canteen screen: a collapsing header with the sponsor logo over a refreshable list, an empty state and a progress bar.
 */
public abstract class ActivityCanteenBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final FontedTextView emptyText;

    @Bindable
    protected CanteenView viewModel;

    protected ActivityCanteenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedActionbar actionBar
            , AppBarLayout appBar
            , ProgressBar progressBar
            , CardView cardView
            , ConstraintLayout contentLayout
            , CollapsingToolbarLayout collapsingToolbar
            , ImageView emptyImage
            , ImageView logoImage
            , ConstraintLayout bottomLayout
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefresh
            , FontedTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyImage = emptyImage;
        this.logoImage = logoImage;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable CanteenView viewModel);
}
