/*
 * One selectable filter, tying its label resource to a poiKind and a ReservationType.
 */
package com.belretec.floor.ui.screens.meetingList

import com.belretec.floor.models.ReservationType

data class FilterChipItem(
    val id: Int,
    val labelResId: Int,
    val poiKind: Int,
    val reservationType: ReservationType
)
