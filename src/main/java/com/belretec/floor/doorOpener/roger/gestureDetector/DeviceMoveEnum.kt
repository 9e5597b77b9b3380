/*
 * Plain enum of three device move states carrying no data or behavior.
 */
package com.belretec.floor.doorOpener.roger.gestureDetector

enum class DeviceMoveEnum {
    OTHER,
    DEFAULT,
    STARTED
}
