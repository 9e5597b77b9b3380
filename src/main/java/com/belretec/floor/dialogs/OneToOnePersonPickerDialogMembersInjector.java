/*
 * Writes the avatar loader into OneToOnePersonPickerDialog through its static helper, since
 * injectMembers itself sets nothing.
 */
package com.belretec.floor.dialogs;

import dagger.MembersInjector;

import app.images.AvatarLoader;

public final class OneToOnePersonPickerDialogMembersInjector
    implements MembersInjector<OneToOnePersonPickerDialog> {
  @Override
  public void injectMembers(OneToOnePersonPickerDialog instance) {
    // Fields are set through injectAvatarService.
  }

  /**
   * Assigns the field directly, so avatarService must be visible within this package.
   */
  public static void injectAvatarService(OneToOnePersonPickerDialog instance,
      AvatarLoader avatarService) {
    instance.avatarService = avatarService;
  }
}
