package externalApp;

import app.remotework.RemoteWorkPresenter;
import com.belretec.floor.activities.externalAppActivity.ExternalAppActivity;

/**
 * Sets the external-app screen's injected presenter.
 */
public final class ExternalAppActivity_MembersInjector {
  private ExternalAppActivity_MembersInjector() {}

  public static void injectPresenter(ExternalAppActivity instance, RemoteWorkPresenter presenter) {
    instance.presenter = presenter;
  }
}
