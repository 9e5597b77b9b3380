/*
 * Fills the presenter field of a RemoteWorkRejectRequestActivity for Dagger: injectMembers asks
 * the provider for a RemoteWorkRejectView and hands it to injectPresenter, which assigns it.
 */
package app.injection;

import com.belretec.floor.activities.remoteWorkRejectRequest.RemoteWorkRejectRequestActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RejectRequestInjector implements MembersInjector<RemoteWorkRejectRequestActivity> {

  private final Provider<RemoteWorkRejectView> presenterProvider;

  public RejectRequestInjector(Provider<RemoteWorkRejectView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RemoteWorkRejectRequestActivity instance) {
    injectPresenter(instance, presenterProvider.get());

  }

  public static void injectPresenter(RemoteWorkRejectRequestActivity instance, RemoteWorkRejectView presenter) {
    // This writes the field directly from another package, so presenter must stay public for the
    // code to compile; each call replaces any earlier value.
    instance.presenter = presenter;
  }
}
