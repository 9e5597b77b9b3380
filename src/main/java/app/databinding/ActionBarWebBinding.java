/*
 * Holds typed references to one layout's action bar, progress bar and web view, plus a bindable
 * ExternalSystemLoginView. A concrete subclass passes the views in through the constructor and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginView;
import com.belretec.floor.views.FontedActionbar;

public abstract class ActionBarWebBinding extends ViewDataBinding {

  @NonNull
  public final FontedActionbar actionBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ExternalSystemLoginView viewModel;

  /**
   * The constructor stores each view once, so the final fields never change after construction.
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected ActionBarWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedActionbar actionBar, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ExternalSystemLoginView viewModel);
}
