/*
 * Runs a key activation exchange with a node over BLE, driven by a state machine that walks from
 * IDLE through ENABLE_INDICATION, WRITE_IDD_AND_AT and WRITE_SIGNED_RANDOM to PROCESS_OK. onEvreZa
 * starts a run by storing the DigitalKey, registering a broadcast receiver and posting the first
 * event. After that, state actions write to the node's GATT characteristics, and broadcast intents
 * post the events that move to the next state. The shared processContext carries the current
 * state, the nonce token and the final OpResultReport between actions and the receiver. Every
 * outcome ends in one call to processCallback.onSuccess or onFailure, followed by a return to
 * IDLE.
 */
package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.LoggerFactory
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import model.DigitalKey
import java.util.UUID

/**
 * Activates a DigitalKey on a node and reports the result through processCallback; context,
 * service and status are handed to BleProcess, which supplies bleService, receiver, processStatus,
 * active and evreZa.
 */
class KeyActivationProcess(
    context: Context,
    justinBleService: JustinBleService,
    private val processCallback: ProcessCallback,
    justinProcessStatus: ConnectionState,
) : BleProcess(context, justinBleService, justinProcessStatus) {
    private val logger = LoggerFactory.getLogger(KeyActivationProcess::class.java)
    /**
     * Nullable so that buildStateMachine can build it only once; setupStateCallbacks does nothing
     * while it is null.
     */
    private var stateMachine: StateMachine<SessionState>? = null
    /**
     * Shared by the state actions, which get it as their argument, and by the receiver, which uses
     * this field directly; its state decides how an ACTION_DATA_AVAILABLE payload is parsed.
     */
    private var processContext: SessionState

    init {
        // Must come first, because setupStateCallbacks attaches actions through
        // stateMachine?.apply and would do nothing on a null machine.
        buildStateMachine()
        setupStateCallbacks()

        // Assigned after the actions are registered; they only run once onEvreZa passes
        // processContext to execute.
        processContext = SessionState()
    }

    /**
     * Attaches one action to each state and handlers for the disconnect and unexpectedResponse
     * events; each later registration is chained onto the value the previous addAction returns.
     */
    private fun setupStateCallbacks() {
        stateMachine?.apply {
            addAction(ConnectState.ENABLE_INDICATION, object : StateAction<SessionState> {
                override fun execute(context: SessionState?) {
                    logger.debug("CALLBACK RANDOM NONCE READ: %s".format(context?.token))
                    val serviceList = bleService.supportedGattServices
                    // Exactly one GATT service is required; any other count posts disconnect,
                    // which returns the machine to IDLE and runs abortOnError.
                    if (serviceList == null || serviceList.size != 1) {
                        logger.debug("GATT services not found, disconnecting...")
                        context?.postEvent(ConnectEvent.disconnect)
                        return
                    }
                    // enable BLE notifications from the node
                    val mainChar =
                        serviceList[0].getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))
                    // The disconnect event is the only way to leave this state other than the
                    // descriptor-write broadcast that the receiver turns into writeIddAndAt.
                    val enableOK = bleService.enableCharacteristicIndication(mainChar, true)
                    if (!enableOK) {
                        logger.debug("Impossible to enable indications, disconnecting...")
                        context?.postEvent(ConnectEvent.disconnect)
                        return
                    }

                    logger.debug("INDICATION SUCCESSFULLY ENABLED")
                }

            })?.apply {
                addAction(ConnectState.WRITE_IDD_AND_AT, object : StateAction<SessionState> {
                    override fun execute(context: SessionState?) {
                        val serviceList = bleService.supportedGattServices
                        // The IDD tag is read from the current key; if there is no key or no such
                        // tag, the step posts disconnect instead of writing.
                        val iddTagID: TagId = TagId(DefaultTags.iddTag())
                        val iddTag: TagRecord? = evreZa?.getKeyTag(iddTagID)
                        if (serviceList == null || serviceList.size != 1 || iddTag == null) {
                            context?.postEvent(ConnectEvent.disconnect)
                            return
                        }

                        // write IDD and AT
                        val mainChar =
                            serviceList[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))

                        // The opcode byte is 2, parsed from the decimal string "02"; it goes
                        // through applyCipher together with the IDD tag's raw bytes, and the
                        // result becomes the value written to the second characteristic.
                        val firstOp = "02".toByte()
                        val data = firstOp.applyCipher(iddTag.rawData)
                        mainChar?.value = data
                        val writeOK = mainChar != null && bleService.writeCharacteristic(mainChar)
                        if (!writeOK) {
                            context?.postEvent(ConnectEvent.disconnect)
                        }

                        logger.debug("WROTE IDD AND AT: ${context?.state?.name}")
                    }
                })?.apply {
                    addAction(ConnectState.READ_RANDOM_NONCE) {
                        // get random nonce
                        requestRandomSigned(it)
                    }?.apply {
                        addAction(ConnectState.WRITE_SIGNED_RANDOM,
                            object : StateAction<SessionState> {
                                override fun execute(context: SessionState?) {
                                    logger.debug("NOTIFICATION WROTE CALLBACK RECEIVED")
                                    val serviceList = bleService.supportedGattServices
                                    // The token is the hex text the receiver stored from the
                                    // node's reply to the IDD/AT write, for example 32 hex
                                    // characters taken after the "03" prefix.
                                    val randomToSign = context?.token

                                    if (serviceList == null || serviceList.size != 1 || randomToSign == null) {
                                        context?.postEvent(ConnectEvent.disconnect)
                                        return
                                    }

                                    // write encryptedRandomSigned operation
                                    val mainChar =
                                        serviceList[0].getCharacteristic(UUID.fromString(
                                            "B6E60003-E2E3-BC82-4C72-929D0D29CA17"))

                                    val signTagID =
                                        TagId(DefaultTags.signatureTag())
                                    // The signature tag's raw bytes serve as the AES key; a
                                    // missing key, tag or characteristic posts disconnect.
                                    val signTag: TagRecord? = evreZa?.getKeyTag(signTagID)
                                    if (signTag == null || mainChar == null) {
                                        context?.postEvent(ConnectEvent.disconnect)
                                        return
                                    }

                                    signTag?.let { tag ->
                                        val signKey = tag.rawData
                                        // The nonce hex is turned into bytes (32 hex characters
                                        // give 16 bytes) and encrypted in CBC mode with the
                                        // signature key and AesCipher.onesBlock.
                                        val signedRandom =
                                            AesCipher.encrypt(randomToSign.hexToBytes(),
                                                signKey,
                                                AesCipher.onesBlock,
                                                AesCipher.CipherMode.CBC)
                                        // Opcode byte 4 prefixes the encrypted nonce through
                                        // applyCipher before the write.
                                        val encryptedRandomSigned = "04".toByte()
                                        mainChar.value =
                                            encryptedRandomSigned.applyCipher(signedRandom)
                                        val writeOK =
                                            bleService.writeCharacteristic(mainChar)
                                        if (!writeOK) {
                                            context?.postEvent(ConnectEvent.disconnect)
                                        }

                                        logger.debug("ENCRYPTED RANDOM WROTE")
                                    }
                                }
                            })?.apply {
                            addAction(ConnectState.PROCESS_OK) {
                                handleProcessOk(it)
                            }?.apply {
                                // Both failure events lead to abortOnError, so a failed GATT step
                                // and a bad node reply are reported the same way.
                                onEvent(ConnectEvent.disconnect) {
                                    abortOnError()
                                }
                                onEvent(ConnectEvent.unexpectedResponse) {
                                    abortOnError()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * failProcess runs before evreZa is cleared, so it can still pass the key to onFailure while
     * active is true.
     */
    private fun abortOnError() {
        failProcess()
        evreZa = null
    }

    private fun failProcess() {
        // Guards against a second report: once the state is IDLE (after success, stop or an
        // earlier failure), a later disconnect or bad response calls onFailure no more.
        if (processContext.state != ConnectState.IDLE) {
            processContext.state = ConnectState.IDLE
            unregisterReceiver()
            processCallback.onFailure(JustinException(406),
                if (active) evreZa else null)
        }
    }

    /**
     * Only disconnect leaves ENABLE_INDICATION and PROCESS_OK; the two write states also return to
     * IDLE on unexpectedResponse, and no transition leads into READ_RANDOM_NONCE.
     */
    private fun buildStateMachine() {
        if (stateMachine != null) return

        // The IDD/AT ack goes straight to WRITE_SIGNED_RANDOM; from WRITE_IDD_AND_AT and from there
        // unexpectedResponse or disconnect returns to IDLE, and every step can leave on disconnect.
        stateMachine = TransitionBuilder.from(ConnectState.IDLE).transit(
            TransitionBuilder.on(ConnectEvent.enableIndication).to(ConnectState.ENABLE_INDICATION).then(
                TransitionBuilder.on(ConnectEvent.writeIddAndAt).to(ConnectState.WRITE_IDD_AND_AT).then(
                    TransitionBuilder.on(ConnectEvent.writeIddAndAtAck).to(ConnectState.WRITE_SIGNED_RANDOM).then(
                        TransitionBuilder.on(ConnectEvent.writeRandomSignedAck).to(ConnectState.PROCESS_OK).then(
                            TransitionBuilder.on(ConnectEvent.disconnect).to(ConnectState.IDLE)
                        ),
                        TransitionBuilder.on(ConnectEvent.unexpectedResponse).to(ConnectState.IDLE),
                        TransitionBuilder.on(ConnectEvent.disconnect).to(ConnectState.IDLE)
                    ),
                    TransitionBuilder.on(ConnectEvent.unexpectedResponse).to(ConnectState.IDLE),
                    TransitionBuilder.on(ConnectEvent.disconnect).to(ConnectState.IDLE)
                ),
                TransitionBuilder.on(ConnectEvent.disconnect).to(ConnectState.IDLE)
            )
        ).withListener(DefaultFlowErrorHandler())
    }

    private fun registerReceiver() {
        // The receiver object is created once and reused on later registrations.
        if (receiver == null) receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Broadcasts arriving after the process stopped running are answered with
                // onFailure(JustinException(407)) and otherwise ignored.
                if (!processStatus.running) {
                    processCallback.onFailure(JustinException(407))
                    return
                }

                when (intent.action) {
                    "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED" -> {
                        // Clearing active makes a later failProcess pass null instead of the key
                        // to onFailure.
                        active = false
                        logger.debug("ACTION_DATA_WRITE_FINISHED")
                    }
                    "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE" -> {
                        // EXTRA_DATA is handled as a hex string: its first two characters are a
                        // response code and the rest is payload.
                        val stringExtra = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA")
                        logger.debug("ACTION_DATA_AVAILABLE: $stringExtra when ${processContext.state}")

                        // Parse the received data to know if it's valid
                        when (processContext.state) {
                            ConnectState.WRITE_IDD_AND_AT -> {
                                // A valid reply is "03" plus 32 hex characters, 34 characters in
                                // all; anything else fails the step through unexpectedResponse.
                                if (stringExtra == null || stringExtra.length != 34 ||
                                    stringExtra.substring(0, 2) != "03") {
                                    // when an error is returned, the step finish with an error
                                    processContext.postEvent(ConnectEvent.unexpectedResponse)
                                    return
                                }
                                // First of all, save the random for next step (data available write)
                                processContext.token = stringExtra.substring(2)

                                processContext.postEvent(ConnectEvent.writeIddAndAtAck)
                            }
                            ConnectState.WRITE_SIGNED_RANDOM -> {
                                // The nonce is taken and cleared before any check, so it is
                                // consumed even when the response is then discarded.
                                val randomNonce = processContext.token
                                processContext.token = null

                                // These early returns post no event, so the machine stays in
                                // WRITE_SIGNED_RANDOM until another response or a disconnect
                                // arrives.
                                if (stringExtra.isNullOrEmpty()) return
                                if (stringExtra.length < 4) return

                                // For example "0500" passes: the code "05" matches, "00" becomes
                                // opStatus, and with under 6 characters no audits are parsed.
                                val tokenValue = stringExtra.substring(0, 2)
                                // Discard whole response
                                if (tokenValue != "05") return

                                // Keep only the opresult + audits
                                val responseOpResult = stringExtra.substring(2, 4)
                                val opStatus = if (responseOpResult.isValidHex()) {
                                    responseOpResult.parseHexByte()
                                } else null

                                // if the status property is invalid, discard everything
                                if (opStatus == null) return

                                // These stay empty and null unless a suitable audit element is
                                // found below.
                                val tlvsToEncode = mutableListOf<TlvElement>()
                                var toBeEncoded: ByteArray? = null

                                try {
                                    // audit
                                    if (stringExtra.length >= 6) {
                                        val tlvs = stringExtra.substring(4)
                                        val responseBytes = tlvs.hexToBytes()
                                        val audits = responseBytes.parseTlvs()
                                        audits.forEach {
                                            // TODO: Validate if we have to ensure we found the required elements
                                            val tagNumber = it.tagNumber
                                            // Only a tag 1 element with length 0x10 (16) is kept,
                                            // paired with a tag 2 element holding the first 26 hex
                                            // characters of the nonce (13 bytes), and the pair is
                                            // BER-TLV encoded; each further matching element is
                                            // added and the whole list is encoded again.
                                            if (tagNumber == 0x1L && randomNonce != null) {
                                                val randomLength = randomNonce.length
                                                if (randomLength >= 26) {
                                                    val configAudit = it.length
                                                    if (configAudit == 0x10) {
                                                        val randomToEncode =
                                                            randomNonce.substring(0,
                                                                26).hexToBytes()
                                                        val randomEl = TlvElement(0x2, randomToEncode)
                                                        tlvsToEncode.add(it)
                                                        tlvsToEncode.add(randomEl)
                                                        toBeEncoded =
                                                            BerTlvCodec().encode(tlvsToEncode)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // A parse error is only logged; whatever was encoded before
                                    // the error, or null, is used below.
                                    logger.error("Error parsing audits: ${e.localizedMessage}")
                                }

                                // With encoded audits, the status byte and the data go through
                                // applyCipher; without them, the report holds just the status
                                // byte.
                                var finalOpResultWithData: ByteArray
                                val responseData = toBeEncoded
                                if (responseData != null) {
                                    finalOpResultWithData = opStatus.applyCipher(responseData)
                                } else {
                                    // there's no data, forward operation status only
                                    finalOpResultWithData = byteArrayOf(opStatus)
                                }

                                // Save the last operation result
                                processContext.owner = OpResultReport(finalOpResultWithData)
                                // The report is stored in owner before the ack, because
                                // handleProcessOk reads it once PROCESS_OK is reached.
                                processContext.postEvent(ConnectEvent.writeRandomSignedAck)
                            }
                            else -> {}
                        }
                    }
                    "com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR" -> {
                        logger.debug("ACTION_GATT_WROTE_DESCRIPTOR received")

                        // This broadcast is what moves ENABLE_INDICATION on to WRITE_IDD_AND_AT.
                        processContext.postEvent(ConnectEvent.writeIddAndAt)
                    }
                    "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" -> {
                        logger.debug("ACTION_GATT_DISCONNECTED received")

                        // Clearing active first means the failure report carries no key;
                        // failProcess does nothing if the run already ended.
                        processStatus.connected = false
                        active = false
                        failProcess()
                    }
                    "com.oblevex.bluetooth.ACTION_GATT_CONNECTED" -> {
                        // Only the connected flag is updated; no event is posted on connection.
                        processStatus.connected = true
                    }
                }
            }
        }
        // The receiver listens for the actions in ProtocolRouter.createIntentFilter(); the when
        // branches above handle five of them.
        context.registerReceiverCompat(receiver, ProtocolRouter.createIntentFilter())
    }

    private fun handleProcessOk(sessionState: SessionState) {
        logger.debug("ENTER PROCESS_OK")

        // A missing owner, audit trail or opResult leads to UNKNOWN_RESULT, so owner!! below is
        // only reached when owner is non-null.
        var result = sessionState.owner?.auditTrail?.opResult?.let { OpResult.groupOf(it) }

        if (result == null) {
            result = OpResult.Group.UNKNOWN_RESULT
        }

        // ACCEPTED and REJECTED both count as a finished exchange and go to onSuccess; every other
        // group is mapped to a firmware error.
        if (result == OpResult.Group.ACCEPTED || result == OpResult.Group.REJECTED) {
            processCallback.onSuccess(sessionState.owner!!)
        } else {
            val opResult = sessionState.owner?.auditTrail?.opResult
            processCallback.onFailure(FirmwareErrorMapper.mapFirmwareError(opResult))
        }

        // Setting IDLE after the callback makes a later disconnect broadcast skip failProcess's
        // report.
        unregisterReceiver()
        processStatus.running = false
        processContext.state = ConnectState.IDLE

        evreZa = null
    }

    private fun requestRandomSigned(sessionState: SessionState) {
        sessionState.sendEvent(ConnectEvent.writeRandomSigned)
    }

    /**
     * The receiver is unregistered before registering again so it is not registered twice. The
     * context is reset and set to IDLE, the start of every transition, before the machine runs.
     * Then enableIndication starts the chain.
     */
    override fun onEvreZa(evreZa: DigitalKey) {
        this.evreZa = evreZa
        active = true
        unregisterReceiver()
        registerReceiver()
        processContext.reset()
        processContext.state = ConnectState.IDLE
        stateMachine?.execute(true, processContext)
        processContext.postEvent(ConnectEvent.enableIndication)
    }

    /**
     * Resetting to IDLE means a disconnect broadcast that arrives after stopping does not trigger
     * onFailure.
     */
    override fun stop() {
        super.stop()

        processContext.state = ConnectState.IDLE
    }
}
