/*
 * Converts a key's tags between BER-TLV bytes and a map of TagRecord entries keyed by ByteKey.
 * parseTags seeds the map with writable ekey and fkey entries, stores the three legacy tags as raw
 * values, and unpacks each general-purpose element into a flag byte plus one nested tag.
 * encodeTags walks the map in sorted order and builds the outer layout back into a string. The
 * defaultTags list is shared: those identifiers are skipped when parsing the global area, never
 * encoded, and removed from a DigitalKey by removeDefaultTags, while addOfficeModeTag adds the
 * office-mode one only in office mode.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.common.UnlockingMode
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import model.DigitalKey
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic

object EvreZaTags {
    private val logger = org.slf4j.LoggerFactory.getLogger(
        EvreZaTags::class.java
    )
    /**
     * Compared by content in isDefaultTag and removeDefaultTags, since == on ByteArray checks
     * identity.
     */
    private val defaultTags: List<ByteArray> =
        listOf(
            DefaultTags.instance.fkeyTagId(),
            DefaultTags.instance.ekeyTagId(),
            DefaultTags.instance.officeModeTagId(),
        )


    /**
     * Deletes every tag from getTagSet() whose bytes equal one of defaultTags; other tags stay.
     */
    fun removeDefaultTags(key: DigitalKey) {
        key.getTagSet().removeAll{
            defaultTags.any { el -> el.contentEquals(it.bytes) }
        }
    }

    fun addOfficeModeTag(key: DigitalKey, unlockingMode: UnlockingMode) {
        //Only add the office mode tag if we are in office mode
        if(unlockingMode != UnlockingMode.OFFICE_MODE){
            return
        }

        // The tag is READABLE and non-legacy, and its one data byte is the mode's getType() value,
        // so updateKeyTag receives it ready to encode.
        val tagVal = ArrayList<TagRecord.AccessFlag>()
        tagVal.add(TagRecord.AccessFlag.READABLE)
        val tagId = ByteKey(DefaultTags.instance.officeModeTagId())
        val tagData = byteArrayOf(unlockingMode.getType())
        val officeModeTag = TagRecord(tagId, tagData, tagVal, false)
        key.updateKeyTag(officeModeTag)
    }

    /**
     * Decode failure, a null tagData (the !! throws inside the try) or a result without all three
     * legacy tags throws JustinException(402); a broken general-purpose element is only logged and
     * skipped, so the rest still parse.
     */
    @Throws(JustinException::class)
    @JvmStatic
    fun parseTags(tagData: ByteArray?): Map<ByteKey, TagRecord> {
        val keyTags: MutableMap<ByteKey, TagRecord> = ConcurrentHashMap()

        val codec = BerTlvCodec()

        val globalTags: List<TlvElement>
        try {
            globalTags = codec.decodeLimited(tagData!!)
        } catch (e: Exception) {
            throw JustinException(402)
        }

        // All keys have write access to ekey tag
        val defaultEkeyTagVal = ArrayList<TagRecord.AccessFlag>()
        defaultEkeyTagVal.add(TagRecord.AccessFlag.WRITABLE)
        defaultEkeyTagVal.add(TagRecord.AccessFlag.WRITE_WITHOUT_SECURITY)
        val defaultEkeyTagId: ByteKey = ByteKey(DefaultTags.instance.ekeyTagId())
        // Empty data; the isDefaultTag checks below keep any element in tagData from replacing
        // this entry or the fkey one.
        val defaultEkeyTag = TagRecord(defaultEkeyTagId, ByteArray(0), defaultEkeyTagVal, false)
        keyTags[defaultEkeyTagId] = defaultEkeyTag

        // All keys have write access to fkey tag
        val fkeyTagVal = ArrayList<TagRecord.AccessFlag>()
        fkeyTagVal.add(TagRecord.AccessFlag.WRITABLE)
        fkeyTagVal.add(TagRecord.AccessFlag.WRITE_WITHOUT_SECURITY)
        val defaultFkeyTagId: ByteKey = ByteKey(DefaultTags.instance.fkeyTagId())
        val defaultFkeyTag = TagRecord(defaultFkeyTagId, ByteArray(0), fkeyTagVal, false)
        keyTags[defaultFkeyTagId] = defaultFkeyTag

        for (tag in globalTags) {
            // A fresh flag list per element; legacy tags keep it empty, and general-purpose tags
            // fill it from their flag byte.
            val controlTags = ArrayList<TagRecord.AccessFlag>()
            // Converts the tag number to identifier bytes so it can be matched by content against
            // DefaultTags.
            val currentTagId = AuditCipher.toTagId(LongBytesConverter.toBytes(tag.tagNumber))
            // fixed tags should not appear in global area
            if (!isDefaultTag(currentTagId)) {
                // Handle fixed tags
                if (currentTagId.contentEquals(DefaultTags.instance.firstLegacyTagId())) {
                    // Legacy tags are marked isLegacyTag and stored under a fixed key, so a
                    // repeated legacy element overwrites the earlier one.
                    val tagDataF: ByteArray = tag.value
                    val encodedCurrentF = ByteKey(DefaultTags.instance.firstLegacyTagId())
                    keyTags[encodedCurrentF] = TagRecord(encodedCurrentF, tagDataF, controlTags, true)
                } else if (currentTagId.contentEquals(DefaultTags.instance.secondLegacyTagId())) {
                    val tagDataD: ByteArray = tag.value
                    val encodedCurrentD = ByteKey(DefaultTags.instance.secondLegacyTagId())
                    keyTags[encodedCurrentD] = TagRecord(encodedCurrentD, tagDataD, controlTags, true)
                } else if (currentTagId.contentEquals(DefaultTags.instance.thirdLegacyTagId())) {
                    val tagDataC: ByteArray = tag.value
                    val encodedCurrentC = ByteKey(DefaultTags.instance.thirdLegacyTagId())
                    keyTags[encodedCurrentC] = TagRecord(encodedCurrentC, tagDataC, controlTags, true)
                } else if (currentTagId.contentEquals(DefaultTags.instance.generalPurposeTagId())) {
                    // general purpose tags are special. They are stored inside this tag in TLV format
                    val mifareTagData: ByteArray = tag.value
                    // An empty value makes the index below throw, which the closing catch logs,
                    // skipping this element.
                    try {
                        val controlTagsFlags = mifareTagData[0] //first byte indicate the flags for the general purpose tag
                        // Each check masks one AccessFlag bit; e.g. a flag byte 0x2C (bits 5, 3,
                        // 2) yields WRITE_WITHOUT_SECURITY, WRITABLE and READABLE in that order.
                        if ((TagRecord.AccessFlag.WRITE_WITHOUT_SECURITY.value.toInt() and
                                    controlTagsFlags.toInt()).toByte() == TagRecord.AccessFlag.WRITE_WITHOUT_SECURITY.value
                        ) {
                            controlTags.add(TagRecord.AccessFlag.WRITE_WITHOUT_SECURITY)
                        }
                        if ((TagRecord.AccessFlag.READ_WITHOUT_SECURITY.value.toInt() and
                                    controlTagsFlags.toInt()).toByte() == TagRecord.AccessFlag.READ_WITHOUT_SECURITY.value
                        ) {
                            controlTags.add(TagRecord.AccessFlag.READ_WITHOUT_SECURITY)
                        }
                        if ((TagRecord.AccessFlag.WRITABLE.value.toInt() and controlTagsFlags.toInt()).toByte() == TagRecord.AccessFlag.WRITABLE.value) {
                            controlTags.add(TagRecord.AccessFlag.WRITABLE)
                        }
                        if ((TagRecord.AccessFlag.READABLE.value.toInt() and controlTagsFlags.toInt()
                                    ).toByte() == TagRecord.AccessFlag.READABLE.value
                        ) {
                            controlTags.add(TagRecord.AccessFlag.READABLE)
                        }
                        if ((TagRecord.AccessFlag.REMOVE_IF_ABSENT.value.toInt() and
                                    controlTagsFlags.toInt()).toByte() == TagRecord.AccessFlag.REMOVE_IF_ABSENT.value
                        ) {
                            controlTags.add(TagRecord.AccessFlag.REMOVE_IF_ABSENT)
                        }
                        if ((controlTagsFlags.toInt() and
                                    TagRecord.AccessFlag.OVERWRITE_IF_PRESENT.value.toInt()).toByte() ==
                                    TagRecord.AccessFlag.OVERWRITE_IF_PRESENT.value) {
                            controlTags.add(TagRecord.AccessFlag.OVERWRITE_IF_PRESENT)
                        }

                        val mifareTLV: List<TlvElement> = try {
                            // The JustinException thrown here is caught by the enclosing catch, so
                            // it is only logged, not propagated.
                            codec.decodeLimited(mifareTagData, 1)
                        } catch (e: Exception) {
                            throw JustinException(402)
                        }

                        // A value decoding to zero or several elements is dropped without a log
                        // entry.
                        if (mifareTLV.size == 1) {
                            val mifareTag = mifareTLV[0]
                            val encodedCurrent =
                                ByteKey(AuditCipher.toTagId(LongBytesConverter.toBytes(mifareTag.tagNumber)))
                            // Inner default or legacy identifiers are skipped; for a repeated
                            // inner identifier the first occurrence wins because of the exists
                            // check.
                            if (!isDefaultTag(AuditCipher.toTagId(LongBytesConverter.toBytes(mifareTag.tagNumber)))) {
                                val exists = keyTags.keys.stream()
                                    .anyMatch { e: ByteKey -> e == encodedCurrent }

                                // Ignore fixed tags in global area
                                if (!encodedCurrent.bytes.contentEquals(DefaultTags.instance.firstLegacyTagId()) &&
                                    !encodedCurrent.bytes.contentEquals(DefaultTags.instance.secondLegacyTagId()) &&
                                    !encodedCurrent.bytes.contentEquals(DefaultTags.instance.thirdLegacyTagId())
                                ) {
                                    if (!exists) {
                                        // Stored as non-legacy with the flags read from this
                                        // element's first byte.
                                        keyTags[encodedCurrent] =
                                            TagRecord(
                                                encodedCurrent, mifareTag.value, controlTags, false)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        logger.error("Error adding general purpose tags", e)
                    }
                }
            }
        }

        // Missing any legacy tag fails the whole parse, discarding the entries built so far.
        if (!keyTags.containsKey(ByteKey(DefaultTags.instance.firstLegacyTagId())) ||
            !keyTags.containsKey(ByteKey(DefaultTags.instance.secondLegacyTagId())) ||
            !keyTags.containsKey(ByteKey(DefaultTags.instance.thirdLegacyTagId()))
        ) {
            throw JustinException(402)
        }

        return keyTags
    }

    /**
     * Identifiers are sorted in ByteKey's natural order, so the same map always gives the same
     * output; legacy tags go out as plain elements under their own number, and all others are
     * wrapped in a general-purpose element.
     */
    @JvmStatic
    fun encodeTags(key: Map<ByteKey, TagRecord>): String {
        val codec = BerTlvCodec()
        val currentTagIds = ArrayList(key.keys).sorted()
        val unencodedTags: MutableList<TlvElement> = ArrayList()
        for (currentTagId in currentTagIds) {
            // The id came from key's own key set, so the lookup finds an entry.
            val currentTag = key[currentTagId]!!
            //Ignore default tags, those shouldn't be encoded
            if (!isDefaultTag(currentTag.identifier.bytes)) {
                //Treat legacy tags separately
                if (currentTag.isLegacyTag) {
                    unencodedTags.add(
                        TlvElement(
                        AuditCipher.toTagNumber(currentTag.identifier.bytes),
                            currentTag.rawData
                    )
                    )
                } else {
                    // The tag is first encoded on its own as one TLV element, which becomes the
                    // payload of the general-purpose element.
                    val tagValue = codec.encode(
                        arrayListOf(
                            TlvElement(
                            AuditCipher.toTagNumber(currentTag.identifier.bytes),
                            currentTag.rawData
                        )
                    )
                    )
                    // Build access flags to achieve ((isReadable << 2) | (isReadableWithoutSecurity << 4) |
                    // (isWritable << 3) | (isWritableWithoutSecurity << 5) | (overwriteIfPresent << 0) | removeIfAbsent << 1))
                    var tagFlagByte: Byte = 0
                    // A non-legacy record with null flags throws here. ORing, e.g. READABLE (0x04)
                    // and WRITABLE (0x08), gives 0x0C.
                    val flags = currentTag.flags!!
                    for (flag in flags) {
                        tagFlagByte = (tagFlagByte.toInt() or flag.value.toInt()).toByte()
                    }

                    // parseTags reads the flags from byte 0 of a general-purpose value, which
                    // whatever applyCipher produces has to match.
                    val data = tagFlagByte.applyCipher(tagValue)
                    unencodedTags.add(
                        TlvElement(
                        AuditCipher.toTagNumber(DefaultTags.instance.generalPurposeTagId()),
                        data
                    )
                    )
                }
            }
        }

        //Encode tags with the correct format, then return the binary data as a string
        return AuditCipher.encodeToString(codec.encode(unencodedTags))
    }

    /**
     * Used by parseTags to skip default identifiers and by encodeTags to leave them out.
     */
    private fun isDefaultTag(tag: ByteArray): Boolean {
        return defaultTags.any { it.contentEquals(tag) }
    }
}
