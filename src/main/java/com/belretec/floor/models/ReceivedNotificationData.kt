/*
 * Flat value object for one received notification; Serializable lets a whole instance go through
 * Java serialization, such as Android Bundle or Intent extras.
 */
package com.belretec.floor.models

import java.io.Serializable

/**
 * Only notificationHubDate and authorUserIdInt are non-nullable, and dates stay raw strings, never
 * parsed here.
 */
data class ReceivedNotificationData(
    val notificationMessage: String?,
    val reservationId: String?,
    val notificationCategory: String?,
    val companyKey: String?,
    val notificationHubTitle: String?,
    val notificationHubDate: String,
    val notificationHubMessage: String?,
    val notificationHubEmail: String?,
    val authorUserIdInt: Int,
    val tag: String?,
    val carId: String?,
    val officeId: String?,
    val validUntil: String?,
    val image: String?,
    val url: String?,
    val remoteWorkRequestId: String?,
    val parkingType: String?,
    val reservationDate: String?,
    val reservationEndDate: String?
) : Serializable {

}
