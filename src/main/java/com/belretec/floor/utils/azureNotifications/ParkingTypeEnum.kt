/*
 * Two fixed parking kinds, STANDARD and ASSIGN, with no extra data.
 */
package com.belretec.floor.utils.azureNotifications

enum class ParkingTypeEnum {
    STANDARD, ASSIGN
}
