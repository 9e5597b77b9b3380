package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.peopleList.PeopleListView;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.ZoniferoSearchbar;

/**
 * Abstract binding for the people list: a searchable, swipe-to-refresh list with an empty state.
 */
public abstract class PeopleListBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a child view field. It is distinct from getRoot, which returns the _root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZoniferoSearchbar searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FontedTextView emptyText;

  @Bindable
  protected PeopleListView viewModel;

  /**
   * A subclass must pass the views in this parameter order, since each one is stored by position.
   */
  protected PeopleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ConstraintLayout root, LinearLayout emptyLayout,
      RecyclerView recyclerView, ZoniferoSearchbar searchBar, SwipeRefreshLayout swipeRefresh,
      FontedTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.root = root;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
  }

  /**
   * A subclass stores the view model and rebinds dependent expressions. Null is accepted.
   */
  public abstract void setViewModel(@Nullable PeopleListView viewModel);
}
