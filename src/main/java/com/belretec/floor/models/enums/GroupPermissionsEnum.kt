/*
 * Group permission keys; only one, about users managing their cars in applications.
 */
package com.belretec.floor.models.enums

enum class GroupPermissionsEnum {
    USERS_CAN_MANAGE_THEIR_CARS_IN_APPLICATIONS
}
