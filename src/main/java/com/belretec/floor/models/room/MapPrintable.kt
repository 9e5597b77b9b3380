/*
 * Contract for types that expose a rectangle of two X and two Y bounds, each of which may be null.
 */
package com.belretec.floor.models.room

interface MapPrintable {
    val locationX1: Int?
    val locationX2: Int?
    val locationY1: Int?
    val locationY2: Int?
}
