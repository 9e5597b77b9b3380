/*
 * Holds typed references to nine views of a partners list screen (action bar, collapsing app bar
 * with header image, progress bar, swipe-to-refresh list, and an empty-state layout with its
 * text), plus a bindable PartnersView presenter. A concrete subclass supplies the views through
 * the protected constructor and implements setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belretec.floor.activities.conference.partnersList.PartnersView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

/**
 * Abstract, so instances come only from a subclass; ViewDataBinding supplies the rebinding
 * machinery and root-view handling.
 */
public abstract class PartnersListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final
    LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final FontedTextView emptyText;

    /**
     * Each view argument is stored as-is in its final field. The fields are annotated NonNull, so
     * a subclass must pass the views found in the inflated layout and never null.
     */
    protected PartnersListFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                          FontedActionbar actionBar,
                                          AppBarLayout appBar,
                                          ProgressBar progressBar,
                                          CollapsingToolbarLayout collapsingToolbar,
                                              ImageView headerImage,
                                          LinearLayout emptyView,
                                          RecyclerView recyclerView,
                                          SwipeRefreshLayout swipeRefresh,
                                          FontedTextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.collapsingToolbar = collapsingToolbar;
        this.headerImage = headerImage;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }

    /**
     * Marked Bindable so changes can be reported through the binding's property-change
     * notifications; protected so the subclass's setPresenter can assign it.
     */
    @Bindable
    protected PartnersView presenter;

    /**
     * Nullable: a null presenter is accepted, and what it clears is decided by the subclass.
     */
    public abstract void setPresenter(@Nullable PartnersView presenter);
}
