/*
 * Four fixed keys that name the places a notification can lead to.
 */
package com.belretec.floor.utils.azureNotifications

enum class NotificationNavigationKey {
    RESERVATION_DETAILS,
    MANAGER_REMOTE_WORK_REQUEST,
    MANAGER_REMOTE_WORK_APPLICATION_LIST,
    REMOTE_WORK_APPLICATION_DETAILS
}
