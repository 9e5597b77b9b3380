/*
 * Turns incoming command packets into one-byte status responses, with tag data added on a
 * successful read, under a two-state session of READY and CONNECTED. The first byte of a packet
 * picks OPEN, CLOSE, READ TAG or WRITE TAG. The command is checked against the current state and
 * its own size rules, then handled. OPEN passes the packet to the key provider, which yields the
 * key and a read/write permission. Reads and writes then look up tag records in that key and apply
 * the legacy, access-flag and secure-session rules. Writes to the audit and op-result tags are
 * re-encoded into the op-result tag rather than stored raw.
 */
package com.oblevex.justinmobile.obscured

import app.keys.Key
import app.logging.LoggerFactory
import com.oblevex.justinmobile.obscured.TagRecord.AccessFlag
import java.lang.System.arraycopy

/**
 * stateCoordinator is only used in initStateMachine, where its type is tested. keyProvider
 * supplies the key, either by parsing an OPEN packet or directly during init.
 */
open class JustinManager(private val stateCoordinator: HceStackLayer, private val keyProvider: KeyDataHandler) {
    private val logger = LoggerFactory.getLogger(JustinManager::class.java)
    /**
     * Stays null until an OPEN succeeds or init fetches it, and a failed OPEN resets it to null.
     * Every tag handler throws ProtocolException while it is null.
     */
    private var key: Key? = null
    /**
     * Gates writes to ordinary tags only; the op-result and audit tags get past it. It is set from
     * the second value of the parsed OPEN, or to true in init.
     */
    private var readWriteEnabled = false

    /**
     * Both fields are set in initStateMachine during construction, and processCommand dereferences
     * them with !! on that basis.
     */
    private var stateMachine: StateMachine<StateHandler>? = null
    private var state: StateHandler? = null

    /**
     * Fails fast when no key is present; otherwise readKeyTagBytes returns the raw data of the
     * knTagId tag, and also throws when that tag is absent.
     */
    open fun getKeyBytes(): ByteArray {
        if (key == null) {
            //No key is currently present, this is unexpected
            throw ProtocolException("No key selected, cannot provide kN")
        }
        return readKeyTagBytes()
    }

    /**
     * An empty packet or an unknown first byte throws from parseCommand before any state check. In
     * READY only OPEN is handled, and anything else gets the single byte 1; in CONNECTED a second
     * OPEN gets the same byte. Failed validation always yields a status-only response, while a
     * ProtocolException from a handler propagates to the caller. FlowException from the state
     * machine is rethrown as ProtocolException.
     */
    open fun processCommand(data: ByteArray, sessionEncryption: Boolean): ByteArray {
        logger.debug("JustIN Mobile Protocol layer, identifying command for packet: ${ByteArrayOps.bytesToHex(data)}")
        val cmd: CommandType = parseCommand(data)
        val responseData: ByteArray

        // currentState returns one of the NfsState values the machine was built with, so this cast
        // holds as long as init has started the machine.
        val nfsState = state!!.currentState() as NfsState
        try {
            when (nfsState) {
                NfsState.READY -> {
                    if (cmd == CommandType.Open) {
                        logger.debug("JustIN Mobile Protocol layer, treating OPEN command: ${ByteArrayOps.bytesToHex(data)}")
                        // A packet that passes validation gets a single byte: 0 on success, or 2
                        // when the key provider could not parse it. A packet that fails validation
                        // goes through encodeReadResult with a non-success status, so the sole
                        // byte 1 is sent.
                        val status = validateOpen(data)
                        var openStatus = status
                        if (status == Status.SUCCESS) {
                            openStatus = processOpen(data)
                            responseData = encodeCloseStatus(openStatus)
                        } else {
                            val result = Pair(status, ByteArray(0))
                            responseData = encodeReadResult(result)
                        }
                        logger.debug("JustIN Mobile Protocol layer, responding to OPEN command: ${ByteArrayOps.bytesToHex(responseData)}")
                        // Only a successful OPEN moves the session to CONNECTED; a failed OPEN
                        // leaves it at READY.
                        if (openStatus == Status.SUCCESS) {
                            stateMachine!!.trigger(NfcEvent.OnOpen, state)
                        }
                    } else {
                        responseData = encodeCloseStatus(Status.GENERIC_ERROR)
                        logger.debug("JustIN Mobile Protocol layer, received something aside from OPEN when READY")
                    }
                }
                NfsState.CONNECTED -> {
                    when (cmd) {
                        CommandType.Open -> {
                            responseData = encodeCloseStatus(Status.GENERIC_ERROR)
                        }
                        CommandType.Close -> {
                            //Command verifications
                            logger.debug("JustIN Mobile Protocol layer, treating CLOSE command: ${ByteArrayOps.bytesToHex(data)}")
                            // OnClose fires after the response is built, whatever the status, so
                            // any CLOSE returns the session to READY. It is not reached when
                            // handleClose throws because no key is present.
                            val status = validateClose(data)
                            if (status == Status.SUCCESS) {
                                responseData = encodeStatus(handleClose(data))
                            } else {
                                responseData = encodeStatus(status)
                            }
                            logger.debug("JustIN Mobile Protocol layer, responding to CLOSE command: ${ByteArrayOps.bytesToHex(responseData)}")
                            stateMachine!!.trigger(NfcEvent.OnClose, state)
                        }
                        CommandType.ReadTag -> {
                            //Command verifications
                            logger.debug("JustIN Mobile Protocol layer, treating READ TAG command: ${ByteArrayOps.bytesToHex(data)}")
                            // On failure, encodeReadResult drops the data part for a non-success
                            // status, so only the status byte 1 is sent.
                            val status = validateReadTag(data)
                            if (status == Status.SUCCESS) {
                                val result = handleReadTag(data, sessionEncryption)
                                responseData = encodeReadResult(result)
                            } else {
                                val result = Pair(status, byteArrayOf(0))
                                responseData = encodeReadResult(result)
                            }
                            logger.debug("JustIN Mobile Protocol layer, responding to READ TAG command: ${ByteArrayOps.bytesToHex(responseData)}")
                        }
                        CommandType.WriteTag -> {
                            logger.debug("JustIN Mobile Protocol layer, treating WRITE TAG command: ${ByteArrayOps.bytesToHex(data)}")
                            // sessionEncryption is passed through so that per-tag flags can refuse
                            // writes made outside a secure session.
                            val status = validateWriteTag(data)
                            if (status == Status.SUCCESS) {
                                responseData = encodeWriteStatus(handleWriteTag(data, sessionEncryption))
                            } else {
                                responseData = encodeWriteStatus(status)
                            }
                            logger.debug("JustIN Mobile Protocol layer, responding to WRITE TAG command: ${ByteArrayOps.bytesToHex(responseData)}")
                        }
                    }
                }
            }
        } catch (ex: FlowException) {
            logger.error("Invalid event, logic violation: ${ex.localizedMessage}")
            throw ProtocolException(ex.localizedMessage ?: "null")
        }
        return responseData
    }

    /**
     * Only the first byte is read. For example, 0x02 maps to ReadTag. Bytes above 0x7F become
     * negative ints and fall to the else branch.
     */
    private fun parseCommand(input: ByteArray): CommandType {
        if (input.isEmpty()) {
            throw ProtocolException("Invalid JustIN Mobile Protocol Command size")
        }
        return when (input[0].toInt()) {
            0 -> {
                logger.debug("JustIN Mobile Protocol layer, identified command OPEN for packet: ${ByteArrayOps.bytesToHex(input)}")
                CommandType.Open
            }
            1 -> {
                logger.debug("JustIN Mobile Protocol layer, identified command CLOSE for packet: ${ByteArrayOps.bytesToHex(input)}")
                CommandType.Close
            }
            2 -> {
                logger.debug("JustIN Mobile Protocol layer, identified command READ TAG for packet: ${ByteArrayOps.bytesToHex(input)}")
                CommandType.ReadTag
            }
            3 -> {
                logger.debug("JustIN Mobile Protocol layer, identified command WRITE TAG for packet: ${ByteArrayOps.bytesToHex(input)}")
                CommandType.WriteTag
            }
            else -> {
                throw ProtocolException("Invalid JustIN Mobile Protocol Command Tag")
            }
        }
    }

    /**
     * At least 9 bytes are needed and longer packets pass. The content past the command byte is
     * judged only by keyProvider.parseResponse.
     */
    private fun validateOpen(input: ByteArray): Status {
        if (input.size < 9) {
            logger.debug("Invalid OPEN size")
            return Status.GENERIC_ERROR
        } else if (input[0].toInt() != 0) {
            //OPEN Command tag should be 0
            logger.debug("Invalid OPEN Command value")
            return Status.GENERIC_ERROR
        }
        //Accept if the size needed is smaller than the provided amount.
        return Status.SUCCESS
    }

    /**
     * The two bytes are the command byte and the op-result byte that handleClose stores.
     */
    private fun validateClose(input: ByteArray): Status {
        if (input.size != 2) {
            //CLOSE size should be exactly 2 Bytes
            logger.debug("Invalid CLOSE size")
            return Status.GENERIC_ERROR
        } else if (input[0].toInt() != 1) {
            //CLOSE command tag should be 1
            logger.debug("Invalid CLOSE Command value")
            return Status.GENERIC_ERROR
        }
        return Status.SUCCESS
    }

    /**
     * The two bytes are the command byte and the id of the tag to read.
     */
    private fun validateReadTag(input: ByteArray): Status {
        if (input.size != 2) {
            //READ TAG size should be exactly 2 Bytes
            logger.debug("Invalid READ TAG size")
            return Status.GENERIC_ERROR
        } else if (input[0].toInt() != 2) {
            //READ TAG command tag should be 2
            logger.debug("Invalid READ TAG Command value")
            return Status.GENERIC_ERROR
        }
        return Status.SUCCESS
    }

    /**
     * Every byte from index 2 onward is tag data.
     */
    private fun validateWriteTag(input: ByteArray): Status {
        if (input.size < 2) {
            //WRITE TAG size should be at least 2 Bytes
            /*
             * NOTE: A size 2 command would send 0 tag data
             */
            logger.debug("Invalid WRITE TAG size")
            return Status.GENERIC_ERROR
        } else if (input[0].toInt() != 3) {
            //WRITE TAG command tag should be 3
            logger.debug("Invalid WRITE TAG Command value")
            return Status.GENERIC_ERROR
        }
        return Status.SUCCESS
    }

    /**
     * parseResponse yields the key together with the read/write permission. Any exception clears
     * the key and reports NOT_FOUND, and readWriteEnabled then keeps its previous value.
     */
    private fun processOpen(input: ByteArray): Status {
        return try {
            val parsedOpenSet = keyProvider.parseResponse(input)
            this.key = parsedOpenSet.first
            this.readWriteEnabled = parsedOpenSet.second
            Status.SUCCESS
        } catch (ex: Exception) {
            logger.debug("Failed processing OPEN Command: ${ex.localizedMessage}")
            this.key = null
            Status.NOT_FOUND
        }
    }

    /**
     * Writes input[1] into the first byte of the op-result tag. Failures inside updateOpResult are
     * logged and swallowed, so the CLOSE still reports SUCCESS.
     */
    private fun handleClose(input: ByteArray): Status {
        return if (key != null) {
            if (input.size > 1) {
                this.updateOpResult(input[1])
            }
            Status.SUCCESS
        } else {
            throw ProtocolException("No key is present")
        }
    }

    /**
     * The tag id is the single byte at index 1, wrapped in a ByteKey for lookup.
     */
    private fun handleReadTag(input: ByteArray, sec: Boolean): Pair<Status, ByteArray> {
        return if (this.key != null) {
            return this.getTagData(ByteKey(byteArrayOf(input[1])), sec)
        } else {
            throw ProtocolException("No key is present or requested tag is not valid")
        }
    }

    /**
     * For example, the packet 03 05 AA BB targets tag 05 with data AA BB, a copy of size 4 - 2 =
     * 2.
     */
    private fun handleWriteTag(input: ByteArray, sec: Boolean): Status {
        return if (this.key != null) {
            val tagNum = ByteKey(byteArrayOf(input[1]))
            val tagData = ByteArray(input.size - 2)
            arraycopy(input, 2, tagData, 0, input.size - 2)
            this.writeTagData(tagNum, tagData, sec)
        } else {
            throw ProtocolException("No key is present or requested tag is not valid")
        }
    }

    /**
     * Checks run in order. A missing tag gives NOT_FOUND, and a legacy tag is returned whatever
     * its flags. Any other tag needs READABLE, or gets NOT_FOUND. Outside a secure session it also
     * needs READ_WITHOUT_SECURITY, or gets GENERIC_ERROR. The flags!! assumes every non-legacy tag
     * carries flags.
     */
    private fun getTagData(tagNum: ByteKey, sec: Boolean): Pair<Status, ByteArray> {
        if (this.key != null) {
            val key = this.key!!
            logger.debug("JustIN Mobile Protocol layer (getTagData)")
            val tagRecord = key.getKeyTag(tagNum)
            if (tagRecord != null) {
                //For legacy TAGs return regardless
                return when {
                    tagRecord.isLegacyTag -> {
                        logger.debug("JustIN Mobile Protocol layer (getTagData - ${ByteArrayOps.bytesToHex(tagRecord.identifier.bytes)}): Sending ${tagRecord.rawDataHex}")
                        Pair(Status.SUCCESS, tagRecord.rawData)
                    }
                    //For NEW TAGs return based on flags and session permissions
                    !tagRecord.flags!!.contains(AccessFlag.READABLE) -> {
                        logger.debug("JustIN Mobile Protocol layer (getTagData - ${ByteArrayOps.bytesToHex(tagRecord.identifier.bytes)}): Tag not readable")
                        Pair(Status.NOT_FOUND, byteArrayOf(0))
                    }
                    !sec && !tagRecord.flags.contains(AccessFlag.READ_WITHOUT_SECURITY) -> {
                        /*
                        * The Secure Session is not enabled but the TAG requires security in order to be read
                        * */
                        logger.debug("JustIN Mobile Protocol layer (getTagData - ${ByteArrayOps.bytesToHex(tagRecord.identifier.bytes)}): READ_WITHOUT_SECURITY flag missing while not in a session")
                        Pair(Status.GENERIC_ERROR, byteArrayOf(0))
                    }
                    else -> {
                        logger.debug("JustIN Mobile Protocol layer (getTagData - ${ByteArrayOps.bytesToHex(tagRecord.identifier.bytes)}): Sending ${tagRecord.rawDataHex}")
                        Pair(Status.SUCCESS, tagRecord.rawData)
                    }
                }
            } else {
                //Invalid tagNum requested
                logger.debug("JustIN Mobile Protocol layer (getTagData): Tag doesn't exist in key")
                return Pair(Status.NOT_FOUND, byteArrayOf(0))
            }
        } else {
            throw ProtocolException("Key wasn't initialized")
        }
    }

    /**
     * Checks run in order. A legacy tag gives GENERIC_ERROR. A tag lacking WRITABLE gives
     * NOT_FOUND. Lacking WRITE_WITHOUT_SECURITY outside a session gives GENERIC_ERROR. The
     * op-result tag is then handled before the read/write gate, so it can be written even when
     * OPEN disabled read/write. With read/write disabled, only the audit tag passes the gate.
     */
    private fun writeTagData(tagNum: ByteKey, data: ByteArray, sec: Boolean): Status {
        if (this.key != null) {
            val key = this.key!!
            logger.debug("JustIN Mobile Protocol layer (writeTagData)")
            val tagRecord = key.getKeyTag(tagNum)
            if (tagRecord != null) {
                return when {
                    //For legacy TAGs fail as no TAGs are writable
                    tagRecord.isLegacyTag -> {
                        logger.debug("JustIN Mobile Protocol layer (writeTagData - ${ByteArrayOps.bytesToHex(tagRecord.identifier.bytes)}): Forbidden")
                        Status.GENERIC_ERROR
                    }
                    //For NEW TAGs fail if not writable
                    !tagRecord.flags!!.contains(AccessFlag.WRITABLE) -> {
                        logger.debug("JustIN Mobile Protocol layer (writeTagData - ${ByteArrayOps.bytesToHex(tagRecord.identifier.bytes)}): Tag not writable")
                        Status.NOT_FOUND
                    }
                    //The Secure Session is not enabled but the TAG requires security in order to be written
                    !sec && !tagRecord.flags.contains(AccessFlag.WRITE_WITHOUT_SECURITY) -> {
                        logger.debug("JustIN Mobile Protocol layer (writeTagData - ${ByteArrayOps.bytesToHex(tagRecord.identifier.bytes)}): WRITE_WITHOUT_SECURITY flag missing while not in a session")
                        Status.GENERIC_ERROR
                    }
                    //Library operation result information
                    tagRecord.identifier == ByteKey(DefaultTags.opResultTagId()) -> {
                        updateOpResultAndReport(data)
                        Status.SUCCESS
                    }
                    //No R/W operation is enabled for NOT SYSTEM TAGS
                    !readWriteEnabled && tagNum != ByteKey(DefaultTags.auditTagId()) -> {
                        logger.debug("JustIN Mobile Protocol layer (writeTagData - ${ByteArrayOps.bytesToHex(tagRecord.identifier.bytes)}): R/W operation not enabled")
                        Status.NOT_FOUND
                    }
                    else -> {
                        logger.debug("JustIN Mobile Protocol layer (writeTagData - ${ByteArrayOps.bytesToHex(tagRecord.identifier.bytes)}): Got ${ByteArrayOps.bytesToHex(data)}")
                        when {
                            //Legacy audit
                            tagRecord.identifier == ByteKey(DefaultTags.auditTagId()) -> {
                                updateAudit(data)
                                Status.SUCCESS
                            }
                            tagRecord.identifier == ByteKey(DefaultTags.opResultTagId()) -> {
                                updateOpResultAndReport(data)
                                Status.SUCCESS
                            }
                            else -> {
                                // The record is changed in place, and updateKeyTag stores it back
                                // into the key.
                                tagRecord.rawData = data
                                key.updateKeyTag(tagRecord)
                                Status.SUCCESS
                            }
                        }
                    }
                }
            } else {
                //Invalid tagNum requested
                logger.debug("JustIN Mobile Protocol layer (writeTagData): Invalid tagNum code")
                return Status.NOT_FOUND
            }
        } else {
            throw ProtocolException("Key wasn't retrieved on initialization")
        }
    }

    /**
     * Only byte 0 is replaced and any later bytes are kept; an empty value becomes a one-byte
     * array. A missing tag makes the !! throw, which is caught and logged, so no error reaches the
     * caller.
     */
    private fun updateOpResult(opResult: Byte) {
        if (this.key != null) {
            val key = this.key!!
            try {
                val opResultTag = key.getKeyTag(ByteKey(DefaultTags.opResultTagId()))
                opResultTag!!
                val previousValue = opResultTag.rawData
                if (previousValue.isEmpty()) {
                    opResultTag.rawData = byteArrayOf(opResult)
                } else {
                    previousValue[0] = opResult
                    opResultTag.rawData = previousValue
                }
                key.updateKeyTag(opResultTag)
                logger.debug("JustIN Mobile Protocol layer, updateOpResult set as ${opResult.toInt()}")
            } catch (ex: Exception) {
                logger.error("JustIN Mobile Protocol layer,updateOpResult: ${ex.localizedMessage}")
            }
        } else {
            throw ProtocolException("Key wasn't retrieved on initialization")
        }
    }

    /**
     * The audit tag itself is left unchanged. The 29 bytes are split into bytes 0 to 12, stored as
     * TLV type 2, and bytes 13 to 28, stored as TLV type 1. The encoded TLVs are ciphered, wrapped
     * in an OpResultReport and stored as the op-result tag's raw data. Errors after the size check
     * are logged and swallowed.
     */
    private fun updateAudit(auditData: ByteArray) {
        val key = this.key ?: throw ProtocolException("Key wasn't retrieved on initialization")
        //Size should be 29 Bytes in order to perform the following TLV splitting
        if (auditData.size == 29) {
            try {
                val opResultTag = key.getKeyTag(ByteKey(DefaultTags.opResultTagId()))
                opResultTag!!
                val previousValue = opResultTag.rawData

                //Decode report
                val reportHandler = ByteArray(13)
                arraycopy(auditData, 0, reportHandler, 0, 13)
                val tlvList: MutableList<TlvElement> = ArrayList()
                val reportData = ByteArray(16)
                arraycopy(auditData, 13, reportData, 0, 16)
                tlvList.add(TlvElement(2, reportHandler))
                tlvList.add(TlvElement(1, reportData))
                val audit = TlvEncoder.encodeTlvs(tlvList)

                //Apply Encryption and codification
                var k = 0.toByte()
                if(previousValue.isNotEmpty()){
                    k = previousValue[0]
                }
                val report = AuditCipher.applyCipher(k, audit)

                opResultTag.rawData = OpResultReport(report).rawData
                key.updateKeyTag(opResultTag)
            } catch (ex: Exception) {
                logger.error("JustIN Mobile Protocol layer, updateAudit: ${ex.localizedMessage}")
            }
        } else {
            throw ProtocolException("Invalid legacy audit size")
        }
    }

    /**
     * The whole payload is parsed as an OpResultReport, and its rawData replaces the op-result
     * tag. Empty data throws. Parse or lookup errors are logged and swallowed, so writeTagData
     * still reports SUCCESS.
     */
    private fun updateOpResultAndReport(data: ByteArray) {
        val key = this.key ?: throw ProtocolException("Key wasn't retrieved on initialization")
        //ByteArray representing a OpResult and Audit together
        if (data.isNotEmpty()) {
            try {
                val opResultTag = key.getKeyTag(ByteKey(DefaultTags.opResultTagId()))
                val opreport = OpResultReport(data)
                opResultTag!!
                opResultTag.rawData = opreport.rawData
                key.updateKeyTag(opResultTag)
            } catch (ex: Exception) {
                logger.error("JustIN Mobile Protocol layer, updateAudit: ${ex.localizedMessage}")
            }
        } else {
            throw ProtocolException("Invalid audit and opResult size")
        }
    }

    /**
     * Throws both when no key is present and when the key lacks the knTagId tag.
     */
    private fun readKeyTagBytes(): ByteArray {
        val kTag : TagRecord = this.key?.getKeyTag(ByteKey(DefaultTags.knTagId()))
                ?: throw ProtocolException("Key wasn't initialized")
        return kTag.rawData
    }

    /* Decoding and encoding */
    private fun encodeCloseStatus(status: Status): ByteArray {
        return byteArrayOf(status.statusCode)
    }

    private fun encodeWriteStatus(status: Status): ByteArray {
        return byteArrayOf(status.statusCode)
    }

    private fun encodeStatus(status: Status): ByteArray {
        return byteArrayOf(status.statusCode)
    }

    /**
     * For example, SUCCESS with data AA BB encodes to 00 AA BB, and NOT_FOUND encodes to the
     * single byte 02 whatever data is given.
     */
    private fun encodeReadResult(readResult: Pair<Status, ByteArray>): ByteArray {
        val firstPackage = byteArrayOf(readResult.first.statusCode)
        return if (readResult.first == Status.SUCCESS) {
            //Generate a bigger response composed by the StatusCode and the tag data
            val out = ByteArray(readResult.second.size + 1)
            arraycopy(firstPackage, 0, out, 0, 1)
            arraycopy(readResult.second, 0, out, 1, readResult.second.size)
            out
        } else {
            firstPackage
        }
    }

    /* Initialization and Validation */
    private fun initStateMachine() {
        //Build states
        stateMachine = StateMachineBuilder
                .from(NfsState.READY)
                .transit(
                        StateMachineBuilder.on(NfcEvent.OnOpen).to(NfsState.CONNECTED).transit(
                                StateMachineBuilder.on(NfcEvent.OnClose).to(NfsState.READY).finish()
                        )
                )
                .withErrorHandler(DefaultFlowErrorHandler())
        state = StateHandler()
        stateMachine!!.start(state)



        //Setup
        if (stateCoordinator !is HceStackCoordinator) {
            stateMachine!!.safeTrigger(NfcEvent.OnOpen, state)
            try {
                //Set Open Outcome
                this.key = keyProvider.key
                this.readWriteEnabled = true
            } catch (ex: Exception) {
                logger.debug("Failed retrieving Key: ${ex.localizedMessage}")
                this.key = null
            }
        }
    }

    /* Handling enums */
    private enum class NfsState : ProcessState {
        /**
         * Both states report the same stateType string.
         */
        READY, CONNECTED;

        override fun stateType(): String {
            return "nfs_state"
        }
    }

    private enum class NfcEvent : EventId {
        OnOpen,
        OnClose;

        override fun eventType(): String {
            return "nfc_event"
        }
    }

    /**
     * The holder passed to start and trigger; processCommand reads its currentState.
     */
    private inner class StateHandler : BaseResult() 

    private enum class CommandType {
        Open,
        Close,
        ReadTag,
        WriteTag
    }

    /**
     * statusCode is the first byte of every response: 0, 1 or 2.
     */
    private enum class Status(val statusCode: Byte) {
        SUCCESS(0.toByte()),
        GENERIC_ERROR(1.toByte()),
        NOT_FOUND(2.toByte());
    }

    companion object {}

    /**
     * The init block is placed after all property declarations, so logger is set and key and
     * readWriteEnabled take their defaults before initStateMachine runs. Otherwise the values it
     * assigns would be overwritten.
     */
    init {
        logger.debug("Initializing JustIN Mobile Protocol layer")
        initStateMachine()
        logger.debug("JustIN Mobile Protocol layer initialized")
    }
}
