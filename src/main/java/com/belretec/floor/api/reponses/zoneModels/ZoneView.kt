/*
 * ZoneView pairs an Android View with a type and the hash code of its owner. Two instances are
 * equal only when all three values match, and hashCode combines the same three values with the
 * usual multiplier of 31.
 */
package com.belretec.floor.api.reponses.zoneModels

import android.view.View

internal data class ZoneView(
    private val type: Int,
    val view: View,
    val ownerHashCode: Int
) {
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ZoneView) return false

        if (type != other.type) return false
        if (view != other.view) return false
        if (ownerHashCode != other.ownerHashCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + view.hashCode()
        result = 31 * result + ownerHashCode.hashCode()
        return result
    }
}
