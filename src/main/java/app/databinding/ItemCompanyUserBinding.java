/*
 * Gives typed access to the views of a company user list item and holds one bindable user; a
 * concrete subclass supplies setUser and the binding logic. The static inflate methods build the
 * item from its layout resource through the data binding library. That library returns the binding
 * class registered for the layout, so callers get a working subclass through this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ItemCompanyUserBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final ImageView ivCircle;

	@NonNull
	public final ImageView ivCircleBkg;

	@NonNull
	public final CircularImageView ivPhoto;

	@NonNull
	public final FontedTextView tvCompanyName;

	@NonNull
	public final FontedTextView tvOfficeName;

	@NonNull
	public final FontedTextView tvPosition;

	@NonNull
	public final FontedTextView tvPresence;

	@NonNull
	public final FontedTextView tvUsername;

	@Bindable
	protected CompanyUser user;

  protected ItemCompanyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivCircle, ImageView ivCircleBkg, CircularImageView ivPhoto,
      FontedTextView tvCompanyName, FontedTextView tvOfficeName, FontedTextView tvPosition, FontedTextView tvPresence,
      FontedTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCircle = ivCircle;
    this.ivCircleBkg = ivCircleBkg;
    this.ivPhoto = ivPhoto;
    this.tvCompanyName = tvCompanyName;
    this.tvOfficeName = tvOfficeName;
    this.tvPosition = tvPosition;
    this.tvPresence = tvPresence;
    this.tvUsername = tvUsername;
  }

	public abstract void setUser(@Nullable CompanyUser User);

	@NonNull
	public static ItemCompanyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes the default component currently set on DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives the DataBindingComponent instance as type Object.
	 */
	@Deprecated
	@NonNull
	public static ItemCompanyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// When attachToRoot is false the item is not added to root, but root still supplies its
		// layout params. With a null root the inflated item gets no parent layout params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_company_user, root, attachToRoot, bindingComponent);
	}

}
