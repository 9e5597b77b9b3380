/*
 * Declares the views of a one-to-one conference item and two bindable values: a material item and
 * a listener held as viewModel. The constructor stores sixteen views, including constraint helpers
 * (a barrier and a guideline) and two plain views used as divider and footer. The bound values are
 * protected, so a subclass can read them while binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneItemListener;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

import items.MaterialItem;

public abstract class OneToOneItemBinding extends ViewDataBinding {

	/**
	 * Exposed like the other views, although barriers and guidelines only position other content
	 * and draw nothing.
	 */
	@NonNull
	public final Barrier barrier;

	@NonNull
	public final CircularImageView avatar;

	@NonNull
	public final FontedTextView nameText;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final FontedButton acceptButton;

	@NonNull
	public final FontedTextView statusText;

	@NonNull
	public final FontedTextView timeText;

	@NonNull
	public final FontedButton declineButton;

	@NonNull
	public final ImageView statusIcon;

	@NonNull
	public final FontedButton joinButton;

	@NonNull
	public final ImageView photo;

	@NonNull
	public final FontedTextView titleText;

	@NonNull
	public final FontedTextView subtitleText;

	@NonNull
	public final FontedTextView descriptionText;

	@NonNull
	public final View divider;

	@NonNull
	public final View footer;

	@Bindable
	protected MaterialItem material;

	@Bindable
	protected OneToOneItemListener viewModel;

  /**
   * Arguments after _localFieldCount follow the mapped view order. Several share a type, such as
   * FontedTextView and FontedButton, so a reorder would still compile but bind the wrong views.
   */
  protected OneToOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
      CircularImageView avatar, FontedTextView nameText, Guideline guideline, FontedButton acceptButton,
      FontedTextView statusText, FontedTextView timeText, FontedButton declineButton, ImageView statusIcon,
      FontedButton joinButton, ImageView photo, FontedTextView titleText, FontedTextView subtitleText,
      FontedTextView descriptionText, View divider, View footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.avatar = avatar;
    this.nameText = nameText;
    this.guideline = guideline;
    this.acceptButton = acceptButton;
    this.statusText = statusText;
    this.timeText = timeText;
    this.declineButton = declineButton;
    this.statusIcon = statusIcon;
    this.joinButton = joinButton;
    this.photo = photo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.footer = footer;
  }

}
