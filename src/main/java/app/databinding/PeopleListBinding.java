/*
 * Holds typed references to the people list screen: a progress bar, a content layout, a no-results
 * layout with its text, a RecyclerView, a search bar and a SwipeRefreshLayout. It also has a
 * bindable PeopleListView viewModel. A concrete subclass supplies the views and implements
 * setViewModel.
 */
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

public abstract class PeopleListBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout noResultsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZoniferoSearchbar searchbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FontedTextView emptyText;

  @Bindable
  protected PeopleListView viewModel;

  /**
   * Each argument lands in the field of the same name. The constructor only stores references and
   * does no inflation or lookup.
   */
  protected PeopleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bar, ConstraintLayout contentLayout, LinearLayout noResultsLayout,
      RecyclerView recyclerView, ZoniferoSearchbar searchbar, SwipeRefreshLayout swipeRefresh,
      FontedTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.contentLayout = contentLayout;
    this.noResultsLayout = noResultsLayout;
    this.recyclerView = recyclerView;
    this.searchbar = searchbar;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable PeopleListView viewModel);
}
