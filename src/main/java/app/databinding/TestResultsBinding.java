/*
 * Holds the test results screen's action bar, back button, ViewPager2, TabLayout and expiration
 * info text, bound to a TestResultsActivity rather than a separate view model. A concrete subclass
 * supplies the views and implements setActivity to store the activity in mActivity.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belretec.floor.activities.testResults.TestResultsActivity;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class TestResultsBinding extends androidx.databinding.ViewDataBinding {

  @Bindable protected TestResultsActivity mActivity;
  @NonNull public final FontedActionbar actionBar;
  @NonNull public final FontedButton backButton;
  @NonNull public final ViewPager2 pager;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final FontedTextView testResultExpirationInfo;

  /**
   * Each view parameter has its own type, so arguments passed in swapped order fail to compile.
   */
  protected TestResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedActionbar actionBar, FontedButton backButton, ViewPager2 pager,
      TabLayout tabLayout, FontedTextView testResultExpirationInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.backButton = backButton;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.testResultExpirationInfo = testResultExpirationInfo;
  }

  public abstract void setActivity(@Nullable TestResultsActivity activity);

}
