/*
 * Remote work request statuses with numeric codes 1 to 7; only NEW and ACCEPTED are editable.
 */
package com.belretec.floor.models.enums

enum class RemoteWorkRequestStatusEnum(val status: Int, val isEditable: Boolean) {


    NEW(1, true),
    NEW_OVER_LIMIT(2, false),
    SUSPENDED(3, false),
    REJECTED(4, false),
    ACCEPTED(5, true),
    CANCELED_BY_USER(6, false),
    CANCELED_BY_MANAGER(7, false);
}
