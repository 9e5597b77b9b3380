/*
 * Two presence actions: setting an absence or setting the start of work.
 */
package com.belretec.floor.models.enums

enum class PresenceActionEnum {
    SET_ABSENCE,
    SET_WORK_START
}
