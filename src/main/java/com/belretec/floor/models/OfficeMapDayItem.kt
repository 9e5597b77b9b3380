/*
 * Pairs a display name with the OfficeMapDayEnum key it labels.
 */
package com.belretec.floor.models

data class OfficeMapDayItem(val name: String, val key: OfficeMapDayEnum)
