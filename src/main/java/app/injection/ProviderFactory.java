/*
 * Supplies RemoteWorkRejectPresenter instances to Dagger: get pulls a fresh
 * RemoteWorkRejectActivityView from the wrapped provider and passes it to newInstance, which calls
 * the presenter constructor.
 */
package app.injection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<RemoteWorkRejectPresenter> {

  private final Provider<RemoteWorkRejectActivityView> modelProvider;

  public ProviderFactory(Provider<RemoteWorkRejectActivityView> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public RemoteWorkRejectPresenter get() {
    return newInstance(modelProvider.get());
  }

  /**
   * Being static, it can build a presenter straight from a model without any provider.
   */
  public static RemoteWorkRejectPresenter newInstance(RemoteWorkRejectActivityView model) {
    return new RemoteWorkRejectPresenter(model);
  }
}
