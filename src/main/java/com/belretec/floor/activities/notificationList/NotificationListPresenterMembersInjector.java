/*
 * Sets the PermissionChecker that NotificationListPresenterImpl declares in its own field. This is
 * separate from the services its base presenter receives through BasePresenterMembersInjector.
 */
package com.belretec.floor.activities.notificationList;

import com.belretec.floor.services.PermissionChecker;

import dagger.MembersInjector;

public final class NotificationListPresenterMembersInjector implements MembersInjector<NotificationListPresenterImpl> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(NotificationListPresenterImpl instance) {
  }

  /**
   * Writes the package-visible field directly. updateCreatePermission reads it, so it must be set
   * before onActivityCreated runs.
   */
  public static void injectPermissionService(NotificationListPresenterImpl instance,
      PermissionChecker permissionService) {
    instance.permissionService = permissionService;
  }
}
