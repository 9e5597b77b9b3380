/*
 * Holds typed references to the meeting list screen's action bar, title, empty-state container,
 * recycler and pull-to-refresh layout, plus the MeetingListView it is bound to. A concrete
 * subclass receives the views already resolved from the inflated layout and implements
 * setViewModel, the only way the bound object changes here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.conference.meetingList.MeetingListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class ActivityConferenceMeetingListBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final FontedActionbar actionBar;
  @NonNull public final LinearLayout emptyContainer;
  @NonNull public final RecyclerView meetingRecycler;
  @NonNull public final SwipeRefreshLayout refreshLayout;
  @NonNull public final FontedTextView titleText;
  /**
   * Protected and bindable so the subclass's setter can store it and notify observers; nothing in
   * this class reads it.
   */
  @Bindable protected MeetingListView mViewModel;

  /**
   * Views arrive by position, and titleText comes second here, unlike the field order, so callers
   * must follow this parameter list.
   */
  protected ActivityConferenceMeetingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedActionbar actionBar, FontedTextView titleText, LinearLayout emptyContainer,
      RecyclerView meetingRecycler, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.emptyContainer = emptyContainer;
    this.meetingRecycler = meetingRecycler;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable MeetingListView viewModel);

}
