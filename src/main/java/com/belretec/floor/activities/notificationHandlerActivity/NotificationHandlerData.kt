/*
 * Parcelable set of company keys, office and reservation IDs, company settings and integer screen
 * codes. It is passed to the notification handler activity through an intent extra.
 */
package com.belretec.floor.activities.notificationHandlerActivity

import android.os.Parcelable
import com.belretec.floor.models.room.CompanySettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationHandlerData(
    val companyKey: String,
    val targetCompanyKey: String,
    val officeId: String,
    val reservationId: String,
    val companySettings: CompanySettings,
    val extraId: Int,
    val targetScreen: Int,
    val poiType: Int
) : Parcelable
