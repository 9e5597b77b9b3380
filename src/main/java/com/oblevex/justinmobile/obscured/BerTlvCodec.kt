/*
 * Turns a byte array into a flat list of BER-TLV elements and turns elements back into bytes.
 * Decoding runs decodeLimited, then decodeTlvAt, then readTlv. readTlv takes class and form from
 * the first identifier byte, then calls readTag, readLength and readValue in that order; each
 * returns the bytes it read and the next index. Every read is guarded by checkAvailable, which
 * throws IndexOutOfBoundsException when data runs short. Encoding passes each element through
 * encodeTlv, which joins an identifier from the TlvEncoder companion, a short-form or long-form
 * length and the raw value. The class keeps no state.
 */
package com.oblevex.justinmobile.obscured

import kotlin.experimental.and
import kotlin.experimental.or
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.pow

@Suppress("TooManyFunctions")
internal class BerTlvCodec {

    /**
     * Reads TLVs back to back from offset until the data ends, or until maxTlvs are collected when
     * maxTlvs is positive; zero or a negative value means no limit. For example, maxTlvs = 2 over
     * three consecutive TLVs returns the first two. Only top-level elements come back, and nested
     * ones stay inside their parent's value.
     */
    @JvmOverloads
    fun decodeLimited(data: ByteArray, offset: Int = 0, maxTlvs: Int = -1): List<TlvElement> {
        var index = offset
        val list = mutableListOf<TlvElement>()
        while (maxTlvs <= 0 || maxTlvs != list.size) {
            val (found, result) = decodeTlvAt(data, index)
            if (!found) {
                break
            }
            // result.second is the number of bytes readTlv consumed, so index lands on the start
            // of the next element.
            index += result.second
            result.first?.let { list.add(it) }
        }
        return list
    }

    /**
     * reduce throws on an empty list, so at least one element must be passed.
     */
    fun encode(tlvs: List<TlvElement>): ByteArray = tlvs.map(::encodeTlv).concatAll()

    private fun encodeTlv(tlv: TlvElement): ByteArray {
        val id = TlvEncoder.encodeIdentifier(tlv)
        val len = encodeValueLength(tlv)
        val value = getValueBytes(tlv)
        val result = TlvEncoder.allocateBytes(id.size + len!!.size + value.size)
        id.copyInto(result)
        len.copyInto(result, id.size)
        value.copyInto(result, id.size + len.size)
        return result
    }

    private fun List<ByteArray>.concatAll(): ByteArray = reduce { acc, byteArray -> acc + byteArray }

    private fun encodeValueLength(tlv: TlvElement): ByteArray? =
        encodeLength(tlv.value.size.intToBytes())

    /**
     * Trims leading zero bytes, then picks the form. Nothing left gives 0x00, and a single byte
     * below 128 is the short form. Anything else is prefixed with 0x80 ORed with its byte count,
     * so a trimmed [0xC8] becomes [0x81, 0xC8].
     */
    private fun encodeLength(length: ByteArray): ByteArray? {
        val bytes = TlvEncoder.trimLeadingZeros(length)
        return when {
            bytes.isEmpty() -> byteArrayOf(0)
            bytes.size == 1 && bytes[0].toUByte() < 128u -> byteArrayOf(bytes[0])
            else -> ByteArrayOps.concat(byteArrayOf(bytes.size.or(0x80).toByte()), bytes)
        }
    }

    private fun getValueBytes(tlv: TlvElement): ByteArray = tlv.value

    private fun Int.intToBytes(): ByteArray = ByteArrayOps.intToBytes(this)

    // Joins the 7-bit groups of a multi-byte tag number into one value
    private fun ByteArray.bytesToLong(): Long {
        // Walks from the last byte to the first. Each pass isolates byte counter in an otherwise
        // zero array, shifts it by i bits through ByteArrayOps.shiftRight and ORs it into result,
        // so bytes nearer the front are shifted further.
        var counter = this.size - 1
        var result: ByteArray? = ByteArray(this.size)
        for (i in 0 until this.size) {
            val shiftedValue = ByteArray(this.size)
            shiftedValue[counter] = this[counter]
            result = if (result != null) {
                ByteArrayOps.bitwiseOr(ByteArrayOps.shiftRight(shiftedValue, i), result)
            } else {
                null
            }
            counter--
        }

        var paddedBytes = result!!
        // ByteArrayOps.bytesToLong is given a power-of-two length, so 3 bytes gain one leading
        // zero byte to make 4, while 1, 2 or 4 bytes stay as they are.
        val pad = (paddedBytes.size.roundUpToPowerOfTwo() - paddedBytes.size)
        if (pad > 0) {
            val tempBytes = ByteArray(paddedBytes.size + pad)
            paddedBytes.copyInto(tempBytes, pad)
            paddedBytes = tempBytes
        }

        return ByteArrayOps.bytesToLong(paddedBytes)
    }

    @Suppress("MagicNumber")
    private fun Int.roundUpToPowerOfTwo(): Int =
        2.0.pow(ceil(ln(this.toDouble()) / ln(2.0))).toInt()

    /**
     * Masking with 3 leaves only the values 0 to 3, so the else branch is never taken.
     */
    private fun getTagClass(input: Byte): TagClass {
        return when ((input.toInt() shr 6) and 3) { // 6, 7 bit from the right
            0 -> TagClass.Universal
            1 -> TagClass.Application
            2 -> TagClass.ContextSpecific
            3 -> TagClass.Private
            else -> throw IllegalArgumentException("this should never happen.")
        }
    }

    private fun getTagForm(input: Byte): TagForm {
        return if (((input.toInt() shr 5) and 1) == 0) TagForm.Primitive else TagForm.Constructed // 5th bit from the right
    }

    @Suppress("MagicNumber")
    private fun readLength(data: ByteArray, offset: Int): Pair<ByteArray, Int> {
        var index = offset

        checkAvailable(data, index, 1)
        val firstByte = data[index++]
        val numberOfSubsequentBytes = firstByte.toInt() and 0x7F

        if ((firstByte.toInt() and 0x80) == 0x00) {
            val firstByteToByteArray = byteArrayOf(numberOfSubsequentBytes.toByte())
            return firstByteToByteArray to index
        }
        if (numberOfSubsequentBytes > Long.SIZE_BYTES) {
            throw IllegalArgumentException("Unsupported TLV length size: $numberOfSubsequentBytes")
        }
        checkAvailable(data, index, numberOfSubsequentBytes.toLong())
        val value = ByteArray(numberOfSubsequentBytes)
        for (i in 0 until numberOfSubsequentBytes) {
            value[i] = data[index++]
        }

        return value to index
    }

    @Suppress("MagicNumber")
    private fun readTag(data: ByteArray, offset: Int): Pair<ByteArray, Int> {
        var index = offset
        checkAvailable(data, index, 1)
        val firstByte = data[index++]
        val tagNumber = firstByte.toInt() and 0x1F

        if (tagNumber != 0x1F) {
            return byteArrayOf(tagNumber.toByte()) to index
        }
        val tempRawBytes = mutableListOf<Byte>()
        do {
            // Checked for each byte, so a continuation bit on the final byte of data throws
            // instead of reading past the end.
            checkAvailable(data, index, 1)
            val rawNextByte = data[index++].toInt().and(0x7F).toByte()
            tempRawBytes.add(rawNextByte)
        } while (data[index - 1].toInt().shr(7).and(1) == 1)

        val rawBytes = ByteArray(tempRawBytes.size)
        for (i in 0 until rawBytes.size) {
            rawBytes[i] = tempRawBytes[i]
        }

        return rawBytes to index
    }

    private fun readValue(data: ByteArray, length: Long, offset: Int): Pair<ByteArray, Int> {
        // The check runs before length.toInt(), so any length that passes fits the remaining array
        // and cannot be cut short by the conversion.
        checkAvailable(data, offset, length)
        val end = offset + length.toInt()
        val value = data.copyOfRange(offset, end)
        return value to end
    }

    private fun readTlv(data: ByteArray, offset: Int): Pair<TlvElement?, Int> {
        var index = offset
        // decodeTlvAt has already ensured offset lies inside data, so this first read needs no
        // check.
        val tagClass = getTagClass(data[index])
        val tagForm = getTagForm(data[index])
        val (tagBytes, tagEnd) = readTag(data, index)
        index = tagEnd

        val tagNumber = tagBytes.bytesToLong()
        val (rawLength, valueEnd) = readLength(data, index)
        index = valueEnd

        val longLength = rawLength.toLongPadded()
        val (value, end) = readValue(data, longLength, index)
        index = end

        // The second value is the number of bytes this element occupied, not an absolute index.
        return TlvElement(tagClass, tagForm, tagNumber, value) to index - offset
    }

    private fun ByteArray.toLongPadded(): Long {
        var bytes = this
        val pad = (this.size.roundUpToPowerOfTwo() - this.size)
        if (pad > 0) {
            val tempBytes = ByteArray(this.size + pad)
            this.copyInto(tempBytes, pad)
            bytes = tempBytes
        }
        return ByteArrayOps.bytesToLong(bytes)
    }

    private fun checkAvailable(data: ByteArray, offset: Int, count: Long) {
        // offset may equal data.size only when count is 0. count is a Long, so an eight-byte
        // length is compared without overflow.
        if (offset < 0 || offset > data.size || count < 0 || count > (data.size - offset).toLong()) {
            throw IndexOutOfBoundsException("TLV data too short at offset $offset for $count bytes")
        }
    }

    private fun decodeTlvAt(data: ByteArray, offset: Int): Pair<Boolean, Pair<TlvElement?, Int>> {
        // Reaching the end is the normal stop for decodeLimited, reported as not found rather than
        // as an error.
        if (offset >= data.size) {
            return Pair(false, Pair(null, 0))
        }
        return Pair(true, readTlv(data, offset))
    }

    companion object TlvEncoder {

        private fun allocateBytes(n: Int): ByteArray {
            return ByteArray(n)
        }

        private fun encodeIdentifier(tlv: TlvElement): ByteArray {
            // Class goes into the top two bits and form into bit 5, ORed over the first byte that
            // encodeTag produced.
            val classBits: Byte = tlv.tlvClass.tagClassBits()
            val contentTypeBits: Byte = tlv.contentType.formBits()
            val encodedTagNumber: ByteArray = tlv.tagNumber.encodeTagNumber()!!
            val tag = encodeTag(encodedTagNumber)
            tag[0] = (tag[0] or classBits or contentTypeBits)
            return tag
        }

        private fun TagClass.tagClassBits(): Byte =
            (((this.bits shl 6) and 0xC0)).toByte()

        private fun TagForm.formBits(): Byte =
            (((bits shl 5) and 0x20)).toByte()

        // Spreads the tag number over 7-bit groups
        private fun Long.encodeTagNumber(): ByteArray? {

            // The Long is narrowed to Int first. bitMasks has four entries, one for each pass:
            // every pass ANDs with bitMasks[i], shifts left by i bits and ORs the result in. A
            // null from ByteArrayOps returns null, which the !! in encodeIdentifier turns into
            // NullPointerException.
            val tagNumberBytes = ByteArrayOps.intToBytes(toInt())
            var paddedTagNumberBytes = ByteArray(tagNumberBytes.size)
            for (i in tagNumberBytes.indices) {
                paddedTagNumberBytes = ByteArrayOps.bitwiseOr(
                    ByteArrayOps.shiftLeft(ByteArrayOps.bitwiseAnd(tagNumberBytes, bitMasks[i]), i),
                    paddedTagNumberBytes
                ) ?: return null
            }
            return paddedTagNumberBytes
        }

        private fun encodeTag(tag: ByteArray): ByteArray {
            // trimLeadingZeros returns a copy, so the bit changes below leave the caller's array
            // untouched. A single byte up to 0x1E stays as the short form. Otherwise every byte
            // but the last gets its high bit set, the last has it cleared, and 0x1F.applyCipher
            // builds the result.
            val tagBytes = trimLeadingZeros(tag)
            return when {
                tagBytes.isEmpty() -> byteArrayOf(0)
                tagBytes.size == 1 && tagBytes[0] <= 0x1E -> tagBytes
                else -> {
                    tagBytes.forEachIndexed { index, byte -> if (index != tagBytes.size - 1) tagBytes[index] = byte or (-128).toByte() }
                    tagBytes[tagBytes.size - 1] = (tagBytes[tagBytes.size - 1] and 127)
                    0x1F.toByte().applyCipher(tagBytes)
                }
            }
        }

        @Suppress("MagicNumber")
        private fun trimLeadingZeros(data: ByteArray): ByteArray {
            // An empty or all-zero input gives an empty array, which encodeLength and encodeTag
            // turn into a single zero byte.
            val index = data.indexOfFirst { it != 0.toByte() }
            return if (index != -1) data.copyOfRange(index, data.size) else ByteArray(0)
        }

        @Suppress("TopLevelPropertyNaming")
        private val bitMasks = listOf(
            byteArrayOf(0x0, 0x0.toByte(), 0x0.toByte(), 0x7F.toByte()),
            byteArrayOf(0x0.toByte(), 0x0.toByte(), 0x3F.toByte(), 0x80.toByte()),
            byteArrayOf(0x0.toByte(), 0x1F.toByte(), 0xC0.toByte(), 0x0.toByte()),
            byteArrayOf(0xF.toByte(), 0xE0.toByte(), 0x0.toByte(), 0x0.toByte())
        )
    }
}
