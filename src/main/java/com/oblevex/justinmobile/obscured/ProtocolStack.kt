package com.oblevex.justinmobile.obscured

import app.logging.LoggerFactory

/**
 * Stack holding the layers of the JustIN Mobile Protocol.
 *
 * Protocol Layers:
 * - JustinManager (JustIN Mobile Protocol layer) JustIN Mobile Protocol Commands processor
 * - SecureProtocolLayer, which receives the incoming packets and is built on the JustinManager
 */
open class ProtocolStack(coordinator: HceStackLayer, output: KeyDataHandler) {
    /**
     * Every packet goes through SecureProtocolLayer, which is built on the JustinManager.
     */
    private val logger = LoggerFactory.getLogger(ProtocolStack::class.java)
    private val justinManager: JustinManager
    private val secureLayer: SecureProtocolLayer


    //Entry point
    open fun process(inputData: ByteArray) : ByteArray {
        return secureLayer.processPacket(inputData)
    }

    init {
        logger.debug("Initializing JustinStack0100 layer")
        // The manager must exist before the secure layer, which receives it at construction.
        justinManager = JustinManager(coordinator, output)
        secureLayer = SecureProtocolLayer(justinManager)
        logger.debug("JustinStack0100 layer initialized")
    }
}
