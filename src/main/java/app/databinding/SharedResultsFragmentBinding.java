/*
 * Abstract binding for the shared results screen. It holds the progress container, results list,
 * root constraint layout and swipe-refresh layout as final fields, and declares no bindable
 * variables. Its inflate methods build the concrete binding from shared_results_fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.officeapp.belretec.R;

public abstract class SharedResultsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * A layout view named root, separate from the getRoot() accessor inherited from ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected SharedResultsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout progressContainer, RecyclerView resultsList, ConstraintLayout root,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressContainer = progressContainer;
    this.resultsList = resultsList;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SharedResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharedResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root gets no parent layout
    // parameters and the caller must attach it, for example by returning getRoot() from a
    // fragment's view creation.
    return ViewDataBinding.<SharedResultsFragmentBinding>inflateInternal(inflater, R.layout.shared_results_fragment, null, false, component);
  }
}
