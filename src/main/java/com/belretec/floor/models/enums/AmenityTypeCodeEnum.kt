/*
 * Two amenity type codes, with car charger the only specific one.
 */
package com.belretec.floor.models.enums

enum class AmenityTypeCodeEnum {
    CAR_CHARGER,
    OTHER
}
