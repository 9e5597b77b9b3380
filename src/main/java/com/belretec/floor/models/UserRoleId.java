/*
 * Integer role ids, from 0 for super administrator up to 3 for administrator.
 */
package com.belretec.floor.models;

public interface UserRoleId {
    int SUPER_ADMINISTRATOR = 0;
    int GUEST = 1;
    int EMPLOYEE = 2;
    int ADMINISTRATOR = 3;
}
