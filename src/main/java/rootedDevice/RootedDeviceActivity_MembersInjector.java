package rootedDevice;

import app.ui.presenter.ViewPresenter;
import com.belretec.floor.activities.rootedDeviceActivity.RootedDeviceActivity;

/**
 * Sets the rooted-device screen's injected presenter.
 */
public final class RootedDeviceActivity_MembersInjector {
  private RootedDeviceActivity_MembersInjector() {}

  public static void injectPresenter(RootedDeviceActivity instance, ViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
