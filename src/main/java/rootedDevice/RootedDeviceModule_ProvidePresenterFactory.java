package rootedDevice;

import app.ui.presenter.RootedDeviceModule;
import app.ui.presenter.RootedDeviceView;
import app.ui.presenter.ViewPresenter;

import dagger.internal.Preconditions;

/**
 * Builds the rooted-device presenter through the module's static providePresenter.
 */
public final class RootedDeviceModule_ProvidePresenterFactory {
  private RootedDeviceModule_ProvidePresenterFactory() {}

  public static ViewPresenter create(RootedDeviceView view) {
    return Preconditions.checkNotNull(RootedDeviceModule.providePresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
