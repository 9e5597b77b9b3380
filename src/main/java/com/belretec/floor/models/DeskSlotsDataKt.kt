/*
 * Adds a Java-visible filter that keeps only the available desk slots.
 */
@file:JvmName("DeskSlotsDataKt")

package com.belretec.floor.models

fun List<DeskSlotsData>.getOnlyAvailable(): List<DeskSlotsData> {
    // A new list is built, so the receiver is left unchanged and the input order is kept.
    val slots = ArrayList<DeskSlotsData>()
    forEach {
        if (it.isAvailable) {
            slots.add(it)
        }
    }

    return slots
}
