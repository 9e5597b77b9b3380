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

/**
 * Binding for R.layout.item_company_user. The single bindable variable is the company user shown
 * in the row.
 */
public abstract class CompanyUserItemBinding3 extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView statusIcon;

	@NonNull
	public final ImageView moreIcon;

	@NonNull
	public final CircularImageView avatar;

	@NonNull
	public final FontedTextView nameText;

	@NonNull
	public final FontedTextView emailText;

	@NonNull
	public final FontedTextView phoneText;

	@NonNull
	public final FontedTextView roleText;

	@NonNull
	public final FontedTextView departmentText;

	@Bindable
	protected CompanyUser user;

  protected CompanyUserItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView statusIcon, ImageView moreIcon, CircularImageView avatar,
      FontedTextView nameText, FontedTextView emailText, FontedTextView phoneText, FontedTextView roleText,
      FontedTextView departmentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.statusIcon = statusIcon;
    this.moreIcon = moreIcon;
    this.avatar = avatar;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.roleText = roleText;
    this.departmentText = departmentText;
  }

	/**
	 * Nullable. The concrete subclass decides what a null user does to the row's views.
	 */
	public abstract void setUser(@Nullable CompanyUser User);

	/**
	 * Uses the default component set on DataBindingUtil, so callers need not supply one.
	 */
	@NonNull
	public static CompanyUserItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives the DataBindingComponent instance as type Object.
	 */
	@Deprecated
	@NonNull
	public static CompanyUserItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The result is cast to this class. R.layout.item_company_user must therefore be the
		// layout this binding belongs to, or the return fails with a ClassCastException.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_company_user, root, attachToRoot, bindingComponent);
	}

}
