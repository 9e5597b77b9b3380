/*
 * Holds one notification's data. notificationHubTitle is the only reassignable property, and most
 * text fields may be null.
 */
package com.belretec.floor.models

data class CategorySchedulerData(
  val notificationHubMessage: String?,
  var notificationHubTitle: String?,
  val notificationHubIconColor: Int,
  val notificationHubDate: String,
  val notificationId: Int,
  val userEmail: String?,
  val tag: String?,
  val senderUserId: Int,
  val language: String?,
  val notificationSettingCategory: String?,
  val notificationEventListenerIdText: Int?,
  val image: String?,
  val url: String?
)
