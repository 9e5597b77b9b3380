/*
 * Runs one emulation session for the chosen stack version: the constructor builds a ProtocolStack
 * for known versions, passing itself twice, and processCommand hands each incoming byte array to
 * that stack. parseResponse turns a response into KeyRequestParams, fetches the key through
 * keyRetriever and snapshots its hex form. processResult later compares against that snapshot and
 * reports a result or an error to the SdkConfig user callback. parseResponse must therefore run
 * before processResult, because completion needs the key and credentials it sets.
 */
package com.oblevex.justinmobile.obscured

import params.KeyRequestParams
import logging.LoggerFactory
import logging.Logger
import config.SdkConfig
import com.oblevex.justinmobile.sdk.common.OpResult
import model.DigitalKey

/**
 * Coordinator of the execution flow for the current JustIN stack selected.
 */
internal open class HceStackCoordinator(
    private val stackVersion: StackVersion,
    private val keyRetriever: KeyRetriever,
) : KeyDataHandler, HceStackLayer {

    private val layerLogger: Logger =
        LoggerFactory.getLogger(HceStackCoordinator::class.java)
    // Variable holding the current Stack process
    private var protocolStack: ProtocolStack? = null
    /**
     * Set only by parseResponse and read by completeProcess; null until a key has been retrieved.
     */
    private var currentKey: EvreZa? = null
    /**
     * Hex form of currentKey taken at retrieval time, so completeProcess can tell whether a
     * different key is present at the end.
     */
    private var lastKeyHex: String? = null
    /**
     * Parameters parsed from the response; completeProcess passes them to onNewEvreZa and requires
     * them to be non-null.
     */
    private var credentials: KeyRequestParams? = null
    /**
     * Code mapped by JustinErrorMapper when the key carries no result data; setErrorCode
     * overwrites it.
     */
    private var errorCode: Int = 400

    init {
        layerLogger.debug("Initializing HceStackCoordinator layer")
        // For STACK_UNKNOWN and any other value, protocolStack stays null, so every processCommand
        // call throws.
        when (stackVersion) {
            StackVersion.STACK_0100 -> {
                protocolStack = ProtocolStack(this, this)
                layerLogger.debug("HceStackCoordinator booting JustIN Mobile Protocol v1")
            }
            StackVersion.STACK_0200 -> {
                protocolStack = ProtocolStack(this, this)
                layerLogger.debug("HceStackCoordinator booting JustIN Mobile Protocol v1")
            }
            StackVersion.STACK_UNKNOWN -> layerLogger.error("HceStackCoordinator error: Unknown stack version")
            else -> { }
        }
        layerLogger.debug("HceStackCoordinator layer initialized")
    }

    /**
     * Each failed precondition (no key, no result tag, no callback, no credentials) only logs and
     * returns, so the user callback hears nothing in those cases.
     */
    private fun completeProcess() {
        // Sanity check (key is mandatory)
        if (currentKey == null) {
            layerLogger.debug("HceStackCoordinator error: Process completed prior to obtaining a key")
            return
        }
        currentKey?.let { k ->
            if (!k.containsKeyTag(TagId(ResultTag.resultTag.bytes))) {
                layerLogger.error("HceStackCoordinator error: Key doesn't contain no result nor audit data!")
                return
            }
            val hook: EvreZaHookBase? = SdkConfig.getUserCallback()
            if (hook == null) {
                layerLogger.error("HceStackCoordinator error: No user callback defined!")
                return
            }
            if (credentials == null) {
                layerLogger.error("HceStackCoordinator error: Unlocking failed prior to selecting a key!")
                return
            }
            val result: TagRecord? = k.getKeyTag(TagId(ResultTag.resultTag.bytes))

            // Check whether the key has been modified (new key has been returned)
            if (!(lastKeyHex!!.equals(k.buildHexData(), ignoreCase = true))) {
                if (hook is EvreZaListener) {
                    hook.onNewEvreZa(k, credentials!!)
                }
            }
            // Without result, we cannot callback to the user -> error
            if (result == null || result.rawData == null || result.rawData!!.isEmpty()) {
                hook.onError(
                    JustinErrorMapper.mapFirmwareError(
                        errorCode,
                    ),
                )
                return
            }
            // Accepted and rejected operations are reported as results, anything else as an error
            val auditTrail = OpResultReport(result.rawData!!)
            // A code in the ACCEPTED or REJECTED group goes to onResult with the audit trail; a
            // code in any other group is mapped and sent to onError.
            when (OpResult.getGroup(auditTrail.auditTrail.opResult)) {
                OpResult.Group.ACCEPTED,
                OpResult.Group.REJECTED,
                -> hook.onResult(
                    auditTrail.auditTrail,
                )
                else ->
                    hook.onError(
                        JustinErrorMapper.mapFirmwareError(
                            auditTrail.auditTrail.opResult,
                        ),
                    )
            }
        }
    }

    /**
     * The getter always throws, so callers get the key from the pair that parseResponse returns.
     */
    override val key: EvreZa
        get() {
            // This version only supports NFC RW keys
            throw UnsupportedOperationException("This version only supports rw keys")
        }

    override fun parseResponse(data: ByteArray): Pair<EvreZa, Boolean> {
        // The first byte is dropped before parsing, so a 10-byte response gives 9 bytes to
        // InstallationInfo.
        val responseData = data.drop(1).toByteArray()

        // runCatching to handle a possible error in the request parsing
        val keyParameters = runCatching {
            // STACK_0100 builds parameters from installationId alone, while STACK_0200 adds
            // unitId. Other versions yield null without failing, so the !! at retrieval fails
            // inside runCatching and ends in CoordinatorException.
            when (stackVersion) {
                StackVersion.STACK_0100 -> {
                    val info = InstallationInfo(responseData, NfcVersion.VERSION_NFC_1)
                    KeyRequestParams(info.installationId)
                }
                StackVersion.STACK_0200 -> {
                    val info = InstallationInfo(responseData, NfcVersion.VERSION_NFC_2)
                    KeyRequestParams(info.installationId, info.unitId)
                }
                else -> null
            }
        }
        if (keyParameters.isFailure) {
            throw UnsupportedOperationException("This version only supports rw keys")
        }
        // Assigned before key retrieval, so it stays set even if retrieval then throws.
        credentials = keyParameters.getOrNull()
        // Retrieve the key for the request parameters
        val parsedKey = runCatching {
            keyRetriever.retrieveEvreZa(keyParameters.getOrNull()!!)
        }
        if (parsedKey.isFailure) {
            throw CoordinatorException("Cannot retrieve Key: KeyRetriever returned null")
        }
        currentKey = parsedKey.getOrNull()
        lastKeyHex = currentKey!!.buildHexData()
        // The flag reflects SdkConfig at parse time, not at completion.
        val canSave = SdkConfig.isCallbackEnabled()
        return Pair(currentKey!!, canSave)
    }

    override fun processResult() {
        completeProcess()
    }

    override fun setErrorCode(errorCode: Int) {
        this.errorCode = errorCode
    }

    /**
     * A missing stack and a null reply from the stack both end in CoordinatorException.
     */
    override fun processCommand(input: ByteArray): ByteArray {
        protocolStack?.let {
            val result = it.process(input)
            if (result != null) {
                return result
            }
        }
        throw CoordinatorException("HceStackCoordinator error: NO stack initialized")
    }

    /**
     * After this, processCommand throws, while key, credentials and error code are kept.
     */
    override fun shutdown() {
        protocolStack = null
    }
}
