package remoteWorkReject;

import app.remotework2.RemoteWorkRejectScreen;
import app.remotework2.RemoteWorkRejectionPresenter;
import com.belretec.floor.api.CompanyDataRepository;

/**
 * Builds the single-request rejection presenter around its screen and the company repository.
 */
public final class RemoteWorkRejectionPresenter_Factory {
  private RemoteWorkRejectionPresenter_Factory() {}

  public static RemoteWorkRejectionPresenter newInstance(RemoteWorkRejectScreen view, CompanyDataRepository repository) {
    return new RemoteWorkRejectionPresenter(view, repository);
  }
}
