/*
 * Parses an installation id, and for some versions a unit id, from raw bytes into hex strings,
 * with the layout chosen by the given NfcVersion. NFC 1 treats the whole array as an 8-byte id.
 * NFC 2 and BLE 2 read TLV elements, using tags 1 and 2 for NFC 2 and tags 0 and 1 for BLE 2. BLE
 * 1 sets nothing. Any failure during parsing, including one from parseTlvs, is rethrown from the
 * constructor as an IllegalArgumentException.
 */
package com.oblevex.justinmobile.obscured

internal class InstallationInfo(data: ByteArray?, version: NfcVersion) {
    var installationId: String? = null
        private set
    var unitId: String? = null
        private set

    init {
        runCatching {
            when (version) {
                NfcVersion.VERSION_NFC_1 -> {
                    // NFC 1 needs exactly 8 bytes, so a null or wrongly sized array fails
                    // construction instead of leaving the id null.
                    if (data == null || data.size != 8) throw IllegalArgumentException("Invalid installationId size, got " + data?.size + " bytes")
                    this.installationId = ByteArrayOps.bytesToHex(data)
                }
                NfcVersion.VERSION_NFC_2 -> {
                    // A null array leaves both ids null without any error.
                    data?.let { tag ->
                        val tlvs = tag.parseTlvs()

                        // First the installationId
                        val installationTlv = tlvs.find { t -> t.tagNumber == 1L }
                        val installationBytes = installationTlv?.value
                        // A missing TLV is allowed and leaves the id null; only a present value of
                        // the wrong length, such as 7 bytes, fails. A correct 8-byte value gives a
                        // 16-character hex string.
                        if (installationBytes != null && installationBytes.size != 8) throw IllegalArgumentException("Invalid installationId size, got " + installationBytes.size + " bytes")

                        this.installationId = installationBytes?.let { ByteArrayOps.bytesToHex(it) }

                        // Next, the unitId (if any)
                        val unitTlv = tlvs.find { t -> t.tagNumber == 2L }
                        val unitBytes = unitTlv?.value
                        // The unitId value must be 4 bytes, which gives 8 hex characters.
                        if (unitBytes != null && unitBytes.size != 4) throw IllegalArgumentException("Invalid unitId size, got " + unitBytes.size + " bytes")

                        this.unitId = unitBytes?.let { ByteArrayOps.bytesToHex(it) }
                    }
                }
                // BLE 1 carries no ids here, so both stay null.
                NfcVersion.VERSION_BLE_1 -> {
                }
                NfcVersion.VERSION_BLE_2 -> {
                    data?.let { tag ->
                        val tlvs = tag.parseTlvs()

                        // First the installationId
                        val installationTlv = tlvs.find { t -> t.tagNumber == 0L }
                        val installationBytes = installationTlv?.value
                        if (installationBytes != null && installationBytes.size != 8) throw IllegalArgumentException("Invalid installationId size, got " + installationBytes.size + " bytes")

                        this.installationId = installationBytes?.let { ByteArrayOps.bytesToHex(it) }

                        // Next, the unitId (if any)
                        val unitTlv = tlvs.find { t -> t.tagNumber == 1L }
                        val unitBytes = unitTlv?.value
                        if (unitBytes != null && unitBytes.size != 4) throw IllegalArgumentException("Invalid unitId size, got " + unitBytes.size + " bytes")

                        this.unitId = unitBytes?.let { ByteArrayOps.bytesToHex(it) }
                    }
                }
            }
        }.exceptionOrNull()?.let { error ->
            // Any failure surfaces as an IllegalArgumentException
            throw error as? IllegalArgumentException ?: IllegalArgumentException(error)
        }
    }

}
