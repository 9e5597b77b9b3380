package remoteWorkReject;

import app.remotework2.RemoteWorkRejectView;
import com.belretec.floor.activities.remoteWorkRejectSingleRequest.RemoteWorkRejectSingleRequestActivity;

/**
 * Sets the single-request rejection screen's injected presenter.
 */
public final class RemoteWorkRejectSingleRequestActivity_MembersInjector {
  private RemoteWorkRejectSingleRequestActivity_MembersInjector() {}

  public static void injectPresenter(RemoteWorkRejectSingleRequestActivity instance, RemoteWorkRejectView presenter) {
    instance.presenter = presenter;
  }
}
