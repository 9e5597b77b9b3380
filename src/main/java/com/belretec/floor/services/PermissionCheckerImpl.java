/*
 * Answers the permission check with a linear scan of the given list, comparing each entry's name
 * to the requested name with equals, so the match is exact and case-sensitive.
 */
package com.belretec.floor.services;

import com.belretec.floor.models.UserProfileEmailCompanyPermission;

import java.util.List;

import javax.inject.Inject;

public class PermissionCheckerImpl implements PermissionChecker {

    @Inject
    public PermissionCheckerImpl() {
    }

    @Override
    public boolean hasPermission(String permissionName, List<UserProfileEmailCompanyPermission> userPermissions) {
        for (UserProfileEmailCompanyPermission permission : userPermissions) {
            // The first match returns, and an empty list gives false.
            if (permission.getName().equals(permissionName)) {
                return true;
            }
        }
        return false;
    }
}
