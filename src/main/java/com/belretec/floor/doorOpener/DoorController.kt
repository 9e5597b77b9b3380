/*
 * Door control base: one terminal type plus open and close.
 */
package com.belretec.floor.doorOpener

import com.belretec.floor.models.TerminalType

abstract class DoorController {

    abstract val terminalType: TerminalType

    abstract fun open()

    abstract fun close()
}
