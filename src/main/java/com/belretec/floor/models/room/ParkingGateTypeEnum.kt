/*
 * Gives names to the numeric gate type codes: 1 is ENTER and 2 is EXIT.
 */
package com.belretec.floor.models.room

enum class ParkingGateTypeEnum(val type: Int){
    ENTER(1),
    EXIT(2),
}
