/*
 * Implements the ISO-7816-4 transfer layer for host card emulation: each incoming APDU goes
 * through processData, which classifies it, advances a LayerStateMachine and builds the reply
 * bytes. A request may arrive whole as a SIMPLE_REQ, or as chained MULTI_REQ frames gathered in
 * multiReqBuffer and closed by a SIMPLE_REQ. The assembled request is passed to
 * HceStackCoordinator.processCommand. A response longer than the reader's Le is split into chunks,
 * and the rest is kept in pendingResponse for later requests in MULTI_SEND. Any protocol or flow
 * error shuts down the lower layer, resets to SELECTED and returns status 6F00.
 */
package com.oblevex.justinmobile.obscured

import androidx.annotation.VisibleForTesting
import config.SdkConfig
import logging.LoggerFactory

/**
 * Transfer layer implementation of ISO-7816-4.
 */
internal open class Iso7816Layer @VisibleForTesting constructor(stackVersion: StackVersion?) : ProtocolCallback {
    /**
     * Fetched from SdkConfig at construction; the init block requires it to be non-null when it
     * creates the lower layer.
     */
    private val bridge: EvreZaRetriever? = SdkConfig.getKeyRetriever()
    private val log = LoggerFactory.getLogger(Iso7816Layer::class.java)
    /**
     * Assigned in the init block; every assembled request and every callback is passed on to it.
     */
    private val lowerLayer: HceStackCoordinator
    /**
     * Set by initStateMachine; each use asserts non-null, so it must be initialized before
     * anything else touches it.
     */
    private var stateMachine: LayerStateMachine? = null
    /**
     * Holds the joined data of the MULTI_REQ frames received so far; it is null outside a chain.
     */
    private var multiReqBuffer: ByteArray? = null
    /**
     * The complete request data handed to the lower layer in the PROCESS state.
     */
    private var requestBuffer: ByteArray? = null
    /**
     * Response bytes not yet sent, served one chunk at a time while in MULTI_SEND.
     */
    private var pendingResponse: ByteArray? = null
    /**
     * The largest data part of one reply, taken from Le and capped at maxPayloadSize; -1 means no
     * request is in progress.
     */
    private var maxResponseLength = -1

    // Determines the type of packet based on its contents.
    private fun classify(data: ByteArray): PacketType {
        // All requests should be at least 5 bytes.
        if (data.size < 5) {
            // Five bytes cover CLA, INS, P1, P2 and one length byte, so shorter input cannot be
            // indexed.
            throw ProtocolException2("Invalid ISO-7816-4 packet length")
        }
        // The CLA byte selects the family: simpleClass (0x00) for single commands, or for GET_RESP
        // when INS is 0xC0, and multiReqClass (0x10) for chained frames. Any other CLA is
        // rejected. A simple request with INS 0xC0 is therefore always read as GET_RESP.
        return if (data[0] == simpleClass) {
            // Simple request -> or a GET_RESP
            if (data[1] == getRestIns) { // 0xC0
                // GET_RESP notation: P1, P2, Le
                if (data[2] != 0x00.toByte()) {
                    throw ProtocolException2("Invalid ISO-7816-4 GET_REST P1 byte")
                }
                if (data[3] != 0x00.toByte()) {
                    throw ProtocolException2("Invalid ISO-7816-4 GET_REST P2 byte")
                }
                // For GET_RESP the fifth byte is Le, which must be between 1 and 255.
                if (data[4].toInt() and 0xFF < 1) {
                    throw ProtocolException2("Invalid ISO-7816-4 GET_REST Le byte")
                }
                // all good!
                PacketType.GET_RESP
            } else  // Usual Simple Request, with Le
                // For this request length should be CLA, INS, P1, P2, Lc, Lc bytes of data and Le
                if (data[4].toInt() and 0xFF < 1) {
                    // For a simple request the fifth byte is Lc, and a zero length is rejected.
                    throw ProtocolException2("Invalid ISO-7816-4 SIMPLE_REQ Lc byte")
                } else if (data.size != 6 + (data[4].toInt() and 0xFF)) {
                    // The size must be the 5 header bytes plus the Lc data bytes plus 1 Le byte;
                    // for example, Lc 3 gives 9 bytes.
                    throw ProtocolException2("Unknown ISO-7816-4 command")
                } else {
                    PacketType.SIMPLE_REQ
                }
        } else if (data[0] == multiReqClass) { // 0x10
            if (data[1] != multiReqIns) { // 0xC2
                throw ProtocolException2("Invalid ISO-7816-4 MULTI_REQ INS byte")
            }
            if (data[2] != 0x00.toByte()) {
                throw ProtocolException2("Invalid ISO-7816-4 MULTI_REQ P1 byte")
            }
            if (data[3] != 0x00.toByte()) {
                throw ProtocolException2("Invalid ISO-7816-4 MULTI_REQ P2 byte")
            }
            if (data[4].toInt() and 0xFF < 1) {
                throw ProtocolException2("Invalid ISO-7816-4 MULTI_REQ Lc byte")
            }
            // All good!
            if (data.size != 5 + (data[4].toInt() and 0xFF)) {
                // Chained frames have no Le byte, so the size is exactly 5 + Lc; for example, Lc
                // 10 gives 15 bytes.
                throw ProtocolException2("Invalid ISO-7816-4 MULTI_REQ packet length")
            }
            PacketType.MULTI_REQ
        } else {
            throw ProtocolException2("Invalid ISO-7816-4 packet")
        }
    }

    /**
     * Status word 6F00, returned when processing fails and used as the reply if no branch sets
     * one.
     */
    private fun buildErrorStatus(): ByteArray {
        return byteArrayOf(0x6F, 0x00)
    }

    /**
     * Appends status 61xx to a response chunk, where xx tells the reader how many bytes remain,
     * and any count above 0xFF is sent as 0xFF. For example, 300 bytes left gives 61 FF and 40
     * bytes left gives 61 28.
     */
    private fun buildChunk(message: ByteArray, bytesLeftInData: Int): ByteArray {
        val rspBytes = byteArrayOf(0x61,
                if (bytesLeftInData > maxChunkSize) paddingByte else bytesLeftInData.toByte())
        return ByteArray(message.size + rspBytes.size).apply {
            System.arraycopy(message, 0, this, 0, message.size)
            System.arraycopy(rspBytes, 0, this, message.size, rspBytes.size)
        }
    }

    /**
     * Status 9000 on its own, sent to acknowledge each MULTI_REQ frame.
     */
    private fun buildSuccessStatus(): ByteArray {
        return byteArrayOf(0x90.toByte(), 0x00)
    }

    /**
     * Returns the Lc data bytes starting at offset 5; for example, 00 A4 00 00 02 AA BB 10 yields
     * AA BB.
     */
    private fun extractData(rawData: ByteArray): ByteArray {
        if (rawData.size < 6) throw ProtocolException2("Trying to extract data but it's not long enough to have data!")
        val lc = rawData[4].toInt() and 0xFF
        // This should not happen, we always have an Lc byte
        if (lc < 1) throw ProtocolException2("Trying to extract data but size is invalid!")
        val result = ByteArray(lc)
        System.arraycopy(rawData, 5, result, 0, lc)
        return result
    }

    /**
     * Returns to SELECTED and drops chained input and unsent output so the next APDU starts a
     * fresh exchange; requestBuffer is left as it is.
     */
    private fun resetState() {
        stateMachine!!.setState(LayerState.SELECTED)
        multiReqBuffer = null
        pendingResponse = null
        maxResponseLength = -1
    }

    /**
     * The ProtocolCallback hooks pass through to the lower layer; onReady asks it to process its
     * result.
     */
    override fun onReady() {
        lowerLayer.processResult()
    }

    /**
     * Shuts down the whole stack below and forces the machine back to SELECTED without clearing
     * the buffers.
     */
    override fun onDone() {
        log.info("ISO-7816-4 layer, performing full-stack cleanUp")
        lowerLayer.shutdown()
        stateMachine!!.setState(LayerState.SELECTED)
    }

    override fun onError(errorCode: Int) {
        lowerLayer.setErrorCode(errorCode)
    }

    /**
     * Returns the message followed by status 9000, used for the only or the final part of a
     * response.
     */
    private fun appendSuccessStatus(message: ByteArray): ByteArray {
        var rspBytes = byteArrayOf(0x90.toByte(), 0x00)
        val result = ByteArray(message.size + rspBytes.size)
        System.arraycopy(message, 0, result, 0, message.size)
        System.arraycopy(rspBytes, 0, result, message.size, rspBytes.size)
        rspBytes = result
        return rspBytes
    }

    // Process incoming data and update state as necessary.
    override fun processData(data: ByteArray): ByteArray {
        var responseData = buildErrorStatus()
        // A request that moves the layer to PROCESS is handled again right away in that state
        var handled = false
        while (!handled) {
            val machine = stateMachine!!
            val currentState = machine.getState() as LayerState
            try {
                // Runs on every pass, including the PROCESS pass, so malformed input fails before
                // any state work.
                val currentPacketType = classify(data)
                when (currentState) {
                    LayerState.SELECTED -> {
                        log.debug("ISO-7816-4 layer (SELECTED), treating data: " + ByteArrayOps.bytesToHex(data))
                        when (currentPacketType) {
                            PacketType.SIMPLE_REQ -> {
                                log.debug("ISO-7816-4 layer (SELECTED), got SIMPLE_REQ")
                                // The last byte is Le; for example, Le 0xFF gives 255, capped to
                                // 196, and Le 0x40 gives 64.
                                val requestSize = data[data.size - 1].toInt() and 0xFF
                                if (requestSize < 1) throw ProtocolException2("Invalid Le size!")
                                maxResponseLength = requestSize.coerceAtMost(maxPayloadSize)
                                requestBuffer = extractData(data)
                                machine.fireEvent(StackEvent.onSimpleReq)
                                continue  // Immediately continue, we're doing processing in PROCESS state
                            }
                            PacketType.MULTI_REQ -> {
                                log.debug("ISO-7816-4 layer (SELECTED), got MULTI_REQ")
                                // A first chain frame starts a new buffer from its Lc data bytes
                                // and answers 9000, and the machine moves to MULTI_RECV.
                                val requestSize = data[4].toInt() and 0xFF
                                if (requestSize < 1) throw ProtocolException2("Invalid Lc size!")
                                multiReqBuffer = ByteArray(requestSize)
                                System.arraycopy(data, 5, multiReqBuffer, 0, requestSize)
                                responseData = buildSuccessStatus()
                                machine.fireEvent(StackEvent.onMultiReq)
                            }
                            PacketType.GET_RESP -> {
                                log.debug("ISO-7816-4 layer (SELECTED), got GET_RESP")
                                // GET_RESP has nothing to fetch in this state, so it is treated as
                                // a protocol error, which resets the layer.
                                throw ProtocolException2("Invalid command!")
                            }
                        }
                    }
                    LayerState.MULTI_RECV -> {
                        log.debug("ISO-7816-4 layer (MULTI_RECV), treating data: " + ByteArrayOps.bytesToHex(data))
                        when (currentPacketType) {
                            PacketType.SIMPLE_REQ -> {
                                // A simple request ends the chain: its data is appended to
                                // multiReqBuffer, its Le sets the response limit, and the joined
                                // request is processed on the next pass.
                                log.debug("ISO-7816-4 layer (MULTI_WRITE), got MULTI_WRITE")
                                val requestSize = data[4].toInt() and 0xFF
                                if (requestSize < 1) throw ProtocolException2("Invalid Lc size!")
                                val maxTotalResponseSize = data[data.size - 1].toInt() and 0xFF
                                if (maxTotalResponseSize < 1) throw ProtocolException2("Invalid Le size!")
                                maxResponseLength = maxTotalResponseSize.coerceAtMost(maxPayloadSize)

                                // All good. Create a new buffer with the combined size
                                val previousTotal = multiReqBuffer!!.size
                                // For example, 200 buffered bytes plus Lc 50 give a 250-byte
                                // request.
                                val total = previousTotal + requestSize
                                val tmp = ByteArray(total)
                                System.arraycopy(multiReqBuffer, 0, tmp, 0, previousTotal)
                                System.arraycopy(data, 0 + 5, tmp, previousTotal, requestSize)
                                requestBuffer = tmp
                                // Cleared so the finished chain is not reused in a later exchange.
                                multiReqBuffer = null
                                machine.fireEvent(StackEvent.onSimpleReq)
                                continue  // Immediately continue, we're performing processing in PROCESS state
                            }
                            PacketType.MULTI_REQ -> {
                                log.debug("ISO-7816-4 layer (MULTI_REQ), got MULTI_REQ")
                                // Further chain frames are appended and acknowledged with 9000,
                                // and the state stays MULTI_RECV with no event fired.
                                val requestSize = data[4].toInt() and 0xFF
                                if (requestSize < 1) throw ProtocolException2("Invalid Lc size!")

                                // All good. Create a new buffer with the combined size
                                val previousTotal = multiReqBuffer!!.size
                                val total = previousTotal + requestSize
                                val tmp = ByteArray(total)
                                System.arraycopy(multiReqBuffer, 0, tmp, 0, previousTotal)
                                System.arraycopy(data, 5, tmp, previousTotal, requestSize)
                                responseData = buildSuccessStatus()
                                multiReqBuffer = tmp
                            }
                            PacketType.GET_RESP -> {
                                log.debug("ISO-7816-4 layer (MULTI_RECV), got GET_RESP")
                                throw ProtocolException2("Invalid command!")
                            }
                        }
                    }
                    LayerState.PROCESS -> {
                        log.debug("ISO-7816-4 layer (PROCESS), treating data: " + ByteArrayOps.bytesToHex(data))
                        // We know data contains a reliable, desegmented and properly formed command
                        val response = lowerLayer.processCommand(requestBuffer!!)
                        // A longer response is split: the first maxResponseLength bytes go out
                        // with 61xx and the rest waits in pendingResponse. For example, a 500-byte
                        // response with a limit of 196 sends 196 bytes with 61 FF and keeps 304.
                        if (response.size > maxResponseLength) {
                            val chunk = ByteArray(maxResponseLength)
                            System.arraycopy(response, 0, chunk, 0, maxResponseLength)
                            pendingResponse = ByteArray(response.size - maxResponseLength)
                            System.arraycopy(response, 0 + maxResponseLength, pendingResponse, 0,
                                response.size - maxResponseLength)
                            responseData = buildChunk(chunk, response.size - maxResponseLength)
                            machine.fireEvent(StackEvent.onMultiRsp)
                        } else {
                            responseData = appendSuccessStatus(response)
                            machine.fireEvent(StackEvent.onSimpleRsp)
                        }
                        log.debug("ISO-7816-4 layer (PROCESS), responding data: " + ByteArrayOps.bytesToHex(responseData))
                    }
                    LayerState.MULTI_SEND -> {
                        log.debug("ISO-7816-4 layer (MULTI_SEND), treating data: " + ByteArrayOps.bytesToHex(data))
                        // Each further APDU in this state, of any packet type, gets the next
                        // chunk. Continuing the example, 304 bytes send 196 with 61 6C (108 left),
                        // then the last 108 with 9000, and the machine returns to SELECTED.
                        val response = pendingResponse!!
                        if (response.size > maxResponseLength) {
                            val chunk = ByteArray(maxResponseLength)
                            System.arraycopy(response, 0, chunk, 0, maxResponseLength)
                            pendingResponse = ByteArray(response.size - maxResponseLength)
                            System.arraycopy(response, 0 + maxResponseLength, pendingResponse, 0,
                                response.size - maxResponseLength)
                            responseData = buildChunk(chunk, response.size - maxResponseLength)
                        } else {
                            responseData = appendSuccessStatus(response)
                            machine.fireEvent(StackEvent.onSimpleRsp)
                        }
                        log.debug("ISO-7816-4 layer (MULTI_SEND), responding data: " + ByteArrayOps.bytesToHex(responseData))
                    }
                }
            } catch (e: FlowException) {
                // Both kinds of error shut the lower layer down and reset to SELECTED, so the
                // reader gets 6F00 and must start again.
                log.error("ISO-7816-4 layer, event logic violation: " + e.localizedMessage)
                lowerLayer.shutdown()
                resetState()
                responseData = buildErrorStatus()
            } catch (e: ProtocolException2) {
                log.error("ISO-7816-4 layer, runtime exception: " + e.localizedMessage)
                lowerLayer.shutdown()
                resetState()
                responseData = buildErrorStatus()
            }
            // Reached only when no branch continued, and it ends the loop.
            handled = true
        }

        return responseData
    }

    // State machine initialization.
    private fun initStateMachine() {
        // Create separate transition builders
        val selectedState = TransitionBuilder.from(LayerState.SELECTED)
        // From SELECTED, onMultiReq enters MULTI_RECV, which moves on to PROCESS at the closing
        // simple request or back to SELECTED on disconnect.
        val multiRecvState = TransitionBuilder.on(StackEvent.onMultiReq).goTo(LayerState.MULTI_RECV).withTransitions(
            // This state may receive a simple request (meaning it's time to process the data)
            TransitionBuilder.on(StackEvent.onSimpleReq).goTo(LayerState.PROCESS).build(),
            // or we get booted
            TransitionBuilder.on(StackEvent.onDisconnected).goTo(LayerState.SELECTED).build())
        // PROCESS is reached straight from SELECTED. It ends in SELECTED on onSimpleRsp, or in
        // MULTI_SEND on onMultiRsp, and MULTI_SEND returns to SELECTED on its final onSimpleRsp.
        val processState = TransitionBuilder.on(StackEvent.onSimpleReq).goTo(LayerState.PROCESS).withTransitions(
            // It might be simply finished
            TransitionBuilder.on(StackEvent.onSimpleRsp).goTo(LayerState.SELECTED).build(),
            // Or the stack finished the response and still has data to send
            TransitionBuilder.on(StackEvent.onMultiRsp).goTo(LayerState.MULTI_SEND)
                .withTransitions( // Which ends once the last chunk is sent
                    TransitionBuilder.on(StackEvent.onSimpleRsp).goTo(LayerState.SELECTED)
                        .build(),
                    // Or we get booted
                    TransitionBuilder.on(StackEvent.onDisconnected).goTo(LayerState.SELECTED)
                        .build()),
            // Or we get booted
            TransitionBuilder.on(StackEvent.onDisconnected).goTo(LayerState.SELECTED).build())
        // Attaches the transition tree to a new LayerStateMachine, stores it in stateMachine and
        // sets DefaultFlowErrorHandler as its error handler.
        selectedState.transitions( // This state may receive a simple or multi command (starting a chain or handling normally)
            multiRecvState,
            processState)
            .errorHandler(DefaultFlowErrorHandler()).attach(LayerStateMachine().also { stateMachine = it })
    }

    // Enum for state machine states.
    private enum class LayerState : LayerStateType {
        SELECTED, // Default
        MULTI_RECV, // Received a MULTI_REQ
        PROCESS, // Data has been received, process it
        MULTI_SEND; // Send rest of buffer (GET RESP)

        override fun stateLabel(): String {
            return ""
        }
    }

    // Enum for state machine events.
    private enum class StackEvent : EventId {
        onDisconnected,  // -> SELECTED
        onSelect,
        onMultiReq,  // -> MULTI_RECV
        onSimpleReq,  // -> PROCESS
        onMultiRsp,  // -> MULTI_SEND
        onSimpleRsp; // -> SELECTED

        fun eventLabel(): String {
            return ""
        }
    }

    /**
     * The result of classify; SELECTED and MULTI_RECV reject GET_RESP, while MULTI_SEND accepts
     * any type.
     */
    private enum class PacketType {
        GET_RESP, SIMPLE_REQ, MULTI_REQ
    }

    // Inner class for the state machine.
    private inner class LayerStateMachine : BaseResult()

    companion object {
        /**
         * Status word 6600, available without an instance.
         */
        fun buildFailureStatus(): ByteArray {
            return byteArrayOf(0x66, 0x00)
        }
    }

    // constants
    private val maxPayloadSize = 196  // largest response chunk sent at once
    /**
     * Sent as the remaining-length byte when more than maxChunkSize (255) bytes remain.
     */
    private val paddingByte: Byte = 0xFF.toByte()
    private var simpleClass: Byte = 0x00
    private val multiReqClass: Byte = 0x10.toByte()
    private val multiReqIns: Byte = 0xC2.toByte()
    private val getRestIns: Byte = 0xC0.toByte()
    private val maxChunkSize = 0xFF

    /**
     * Order matters here: the state machine must exist before resetState runs, and lowerLayer
     * needs a non-null stackVersion and bridge, or construction fails with a NullPointerException.
     */
    init {
        log.debug("Initializing ISO-7816-4 layer")
        initStateMachine()
        lowerLayer = HceStackCoordinator(stackVersion!!, bridge!!)
        resetState()
        log.debug("ISO-7816-4 layer initialized")
    }
}
