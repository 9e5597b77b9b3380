package externalApp;

import app.remotework.RemoteWorkPresenterImpl;
import app.remotework.RemoteWorkView;

/**
 * Builds the external-app screen's presenter around its view.
 */
public final class RemoteWorkPresenterImpl_Factory {
  private RemoteWorkPresenterImpl_Factory() {}

  public static RemoteWorkPresenterImpl create(RemoteWorkView view) {
    return new RemoteWorkPresenterImpl(view);
  }
}
