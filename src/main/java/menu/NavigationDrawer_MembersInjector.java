package menu;

import app.images.AvatarLoader;
import com.belretec.floor.activities.dashboard.navigationDrawer.NavigationDrawer;

/**
 * Sets the drawer's injected avatar loader; the component calls it when the drawer is built.
 */
public final class NavigationDrawer_MembersInjector {
  private NavigationDrawer_MembersInjector() {}

  public static void injectAvatarService(NavigationDrawer instance, AvatarLoader avatarService) {
    instance.avatarService = avatarService;
  }
}
