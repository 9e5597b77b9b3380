/*
 * Three day choices: today, tomorrow, or a picked date.
 */
package com.belretec.floor.models

enum class OfficeMapDayEnum {
    TODAY,
    TOMORROW,
    PICK_DATE
}
