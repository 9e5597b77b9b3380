/*
 * Holds one notification's details in immutable fields; apart from the date and the two integer
 * ids, every field is nullable.
 */
package com.belretec.floor.models

data class NotificationDetailsData(
    val notificationHubMessage: String?,
    val notificationHubDate: String,
    val notificationHubTitle: String?,
    val companyKey: String?,
    val notificationId: Int,
    val userEmail: String?,
    val tag: String?,
    val senderUserId: Int,
    val language: String?,
    val notificationSettingCategory: String?,
    val image: String?,
    val url: String?
)
