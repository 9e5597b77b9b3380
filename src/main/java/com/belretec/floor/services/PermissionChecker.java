/*
 * Declares a check of whether a named permission appears among a user's permissions.
 */
package com.belretec.floor.services;

import com.belretec.floor.models.UserProfileEmailCompanyPermission;

import java.util.List;

public interface PermissionChecker {
    boolean hasPermission(String permissionName, List<UserProfileEmailCompanyPermission> userPermissions);
}
