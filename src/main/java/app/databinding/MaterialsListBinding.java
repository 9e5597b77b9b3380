/*
 * Declares the views of a conference materials screen and one bindable screen view that is set
 * through setMaterialsList. The screen has a collapsing header with a cover image and title above
 * a refreshable list. The constructor only stores the views, and the concrete subclass decides how
 * the bound screen view drives them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferenceView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class MaterialsListBinding extends ViewDataBinding {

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
	public final ImageView coverImage;

	@NonNull
	public final FontedTextView titleText;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final RecyclerView list;

	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	@Bindable
	protected MaterialsConferenceView materialsList;

	public abstract void setMaterialsList(@Nullable MaterialsConferenceView materialsList);

  /**
   * Ten views are passed in the order of the subclass's mapped view array, and each is stored
   * once. Reordering two views of the same type would still compile but would swap them.
   */
  protected MaterialsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedActionbar actionbar, AppBarLayout appBar, ProgressBar progressBar, CardView cardView,
      CollapsingToolbarLayout collapsingToolbar, ImageView coverImage, FontedTextView titleText,
      LinearLayout container, RecyclerView list, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.cardView = cardView;
    this.collapsingToolbar = collapsingToolbar;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.container = container;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

}
