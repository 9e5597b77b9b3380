/*
 * Holds typed references to the password reset screen: a progress bar, an icon, a logo, a submit
 * button, a password input, a content layout and three text views. It also has a bindable
 * LogInResetPasswordView. A concrete subclass supplies the views and implements setView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.logInResetPassword.LogInResetPasswordView;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

public abstract class ResetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  /**
   * icon and logo are both ImageView, so the constructor's second and fifth arguments are told
   * apart only by position; swapping them compiles but exchanges the fields.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontedButton submitButton;

  @NonNull
  public final FontedEditText passwordInput;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout content;

  /**
   * title, message and footer share the type FontedTextView and are the last three constructor
   * arguments, taken in that order.
   */
  @NonNull
  public final FontedTextView title;

  @NonNull
  public final FontedTextView message;

  @NonNull
  public final FontedTextView footer;

  @Bindable
  protected LogInResetPasswordView viewModel;

  protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ImageView icon, FontedButton submitButton,
      FontedEditText passwordInput, ImageView logo, ConstraintLayout content,
      FontedTextView title, FontedTextView message, FontedTextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.icon = icon;
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.logo = logo;
    this.content = content;
    this.title = title;
    this.message = message;
    this.footer = footer;
  }

  /**
   * Takes the same type as the viewModel field and accepts null.
   */
  public abstract void setView(@Nullable LogInResetPasswordView viewModel);
}
