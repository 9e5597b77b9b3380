/*
 * Abstract base binding for a refreshable list screen. It exposes a progress bar, two image views,
 * a container, a RecyclerView, a SwipeRefreshLayout and an empty-state text view as final fields,
 * and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView imageViewFirst;
    @NonNull
    public final android.widget.ImageView imageViewSecond;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.belretec.floor.views.FontedTextView emptyText;

    /**
     * A subclass supplies the views in exactly this order; the two ImageView parameters sit side
     * by side, so swapping them would compile and assign the wrong one.
     */
    protected SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.ImageView imageViewFirst
        , android.widget.ImageView imageViewSecond
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , com.belretec.floor.views.FontedTextView emptyText
    ) {
        // The observable-field count goes to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyText = emptyText;
    }

}
