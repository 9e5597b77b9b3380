/*
 * Lists the connect flow's states as LayerStateType values, each with an empty description.
 */
package com.oblevex.justinmobile.obscured

internal enum class ConnectState : LayerStateType {
    IDLE,
    CONNECTING,
    CONNECTED_WITH_SERVICES,
    WRITE_APP_PROTOCOL,
    READ_PROTOCOL_INFO,
    HANDLE_PROTOCOL_VERSION,
    WRITE_IDD_AND_AT,
    READ_RANDOM_NONCE,
    ENABLE_INDICATION,
    WRITE_SIGNED_RANDOM,
    PROCESS_OK;

    override fun getDescription(): String = ""

}
