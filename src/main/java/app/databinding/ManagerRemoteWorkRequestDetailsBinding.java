/*
 * Declares the views of a manager's remote work request details screen and three bindable inputs:
 * the screen's view, the request being shown and a translation service. Callers set each one
 * through its abstract setter, and the concrete subclass turns them into view state. The fields
 * are protected, so only subclasses read them. The constructor stores thirteen views once, and
 * none is reassigned later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsView;
import com.belretec.floor.models.room.TeamRemoteWorkRequest;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class ManagerRemoteWorkRequestDetailsBinding extends ViewDataBinding {

	@NonNull
	public final FontedActionbar actionbar;

	@NonNull
	public final FontedButton approveButton;

	@NonNull
	public final FontedButton rejectButton;

	@NonNull
	public final FontedButton cancelButton;

	@NonNull
	public final FontedTextView statusText;

	@NonNull
	public final ImageView avatarImage;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final FontedTextView dateText;

	@NonNull
	public final FontedTextView nameText;

	@NonNull
	public final FontedTextView reasonText;

	@NonNull
	public final FontedTextView durationText;

	@NonNull
	public final FontedTextView typeText;

	@NonNull
	public final FontedTextView detailsText;

	@Bindable
	protected ManagerRemoteWorkRequestDetailsView viewModel;

	@Bindable
	protected TeamRemoteWorkRequest request;

	@Bindable
	protected TranslationService handler;

  /**
   * Arguments after _localFieldCount must follow the layout's mapped order. Several views share a
   * type, so swapping two of them would still compile but would bind the wrong view.
   */
  protected ManagerRemoteWorkRequestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedActionbar actionbar, FontedButton approveButton, FontedButton rejectButton, FontedButton cancelButton,
      FontedTextView statusText, ImageView avatarImage, ImageView iconImage, FontedTextView dateText,
      FontedTextView nameText, FontedTextView reasonText, FontedTextView durationText, FontedTextView typeText,
      FontedTextView detailsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.approveButton = approveButton;
    this.rejectButton = rejectButton;
    this.cancelButton = cancelButton;
    this.statusText = statusText;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.nameText = nameText;
    this.reasonText = reasonText;
    this.durationText = durationText;
    this.typeText = typeText;
    this.detailsText = detailsText;
  }

	/**
	 * Each setter takes a nullable value, so the subclass must cope with a missing view model,
	 * request or service.
	 */
	public abstract void setViewModel(@Nullable ManagerRemoteWorkRequestDetailsView viewModel);

	public abstract void setRequest(@Nullable TeamRemoteWorkRequest request);

	public abstract void setHandler(@Nullable TranslationService handler);

}
