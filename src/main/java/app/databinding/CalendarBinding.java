/*
 * Binds a layout that holds a calendar view, a scroll view and a swipe-to-refresh container, and
 * lets callers inflate it directly. inflate passes the library's default binding component to
 * inflateWithComponent, which inflates R.layout.view_calendar through the data binding base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.views.calendar.CalendarView;
import com.belretec.officeapp.belretec.R;

public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, ScrollView scrollView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the new root stays detached, so the caller must
    // add getRoot() to a view hierarchy itself. The cast assumes this layout yields a
    // CalendarBinding.
    return (CalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_calendar, null, false, component);
  }
}
