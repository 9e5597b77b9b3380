/*
 * Lists connect-flow events as EventId values. The exhaustive when in getDescription maps every
 * constant to an empty string, so each new constant needs its own branch there.
 */
package com.oblevex.justinmobile.obscured

internal enum class ConnectEvent : EventId {
    unexpectedResponse,
    connectedWithServices,
    writeAppProtocol,
    readProtocolInfo,
    receivedProtocolInfo,
    enableIndication,
    writeIddAndAt,
    writeIddAndAtAck,
    writeRandomSigned,
    writeRandomSignedAck,
    disconnect;

    override fun getDescription(): String = when(this){
        unexpectedResponse -> ""
        connectedWithServices -> ""
        writeAppProtocol -> ""
        readProtocolInfo -> ""
        receivedProtocolInfo -> ""
        writeIddAndAt -> ""
        writeIddAndAtAck -> ""
        writeRandomSigned -> ""
        enableIndication -> ""
        writeRandomSignedAck -> ""
        disconnect -> ""
    }

}
