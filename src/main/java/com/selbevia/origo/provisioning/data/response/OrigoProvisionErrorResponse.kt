/*
 * Wraps a single ResponseHeader as a Serializable value with data-class style members for
 * destructuring, copying, equality, hashing and text output. Most of these members also step two
 * shared counters in the companion object, so calling them changes static state seen by every
 * instance. toString gets its fixed text fragments from unscrambleString, which reads charTable
 * and runs several characters through static methods found by reflection and kept in
 * ReflectionHelper.methodCache. decodeString supplies the names of those methods from
 * encodedBytes. The companion initializer fills encodedBytes and resets the counters and charTable
 * before any of this runs.
 */
package com.selbevia.origo.provisioning.data.response

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.core.cipher.CarReservationView

import java.io.Serializable
import java.lang.reflect.Method

import reflection.ReflectionHelper

/**
 * Equality and hashing depend only on responseHeader, so two instances with equal headers compare
 * equal and hash alike.
 */
class OrigoProvisionErrorResponse(
    responseHeader: ResponseHeader
) : Serializable {
    /**
     * Reading this property is not free of side effects: each read recomputes stateIndexC from
     * stateIndexD, for example D = 0 gives C = (0 + 85) % 128 = 85.
     */
    val responseHeader: ResponseHeader = responseHeader
        get() {
            val indexD = stateIndexD
            val header = field
            stateIndexC = (indexD + 85) % 128
            return header
        }

    /**
     * Sets stateIndexD to (stateIndexC + 123) % 128 and throws NullPointerException whenever that
     * sum is odd, which happens whenever stateIndexC is even; with the initial C = 1 the sum is
     * 124, so the header is returned and D ends as (1 + 23) % 128 = 24.
     */
    operator fun component1(): ResponseHeader {
        val indexC = stateIndexC
        val next = indexC + 123
        stateIndexD = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val header = responseHeader
        stateIndexD = (indexC + 23) % 128
        return header
    }

    /**
     * Builds a new instance around the given header, which defaults to the current one, so
     * instances are never mutated; only stateIndexD changes as a side effect.
     */
    fun copy(responseHeader: ResponseHeader = this.responseHeader): OrigoProvisionErrorResponse {
        val response = OrigoProvisionErrorResponse(responseHeader)
        stateIndexD = (stateIndexC + 109) % 128
        return response
    }

    /**
     * Builds the text as a decoded prefix, then the header's own string form, then a decoded
     * suffix; each fragment comes back from unscrambleString through a one-slot array and is
     * interned before it is appended.
     */
    override fun toString(): String {
        val header = responseHeader
        val builder = StringBuilder(60)
        val prefix = arrayOfNulls<Any?>(1)
        unscrambleString("", intArrayOf(), true, prefix)
        val withHeader = builder.append((prefix[0] as String).intern()).append(header)
        val suffix = arrayOfNulls<Any?>(1)
        unscrambleString("", intArrayOf(), true, suffix)
        val text = withHeader.append((suffix[0] as String).intern()).toString()
        // Throws NullPointerException after building the text whenever stateIndexC + 33 is odd,
        // that is whenever stateIndexC is even.
        val next = stateIndexC + 33
        stateIndexD = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        /**
         * Shared by all instances and updated without synchronization, so concurrent calls can
         * interleave their updates.
         */
        private var stateIndexC = 1
        private var stateIndexD = 0

            /**
             * Supplies the byte deltas that decodeString walks; initKeys sets it before anything
             * reads it.
             */
            private var encodedBytes: ByteArray? = null
            /**
             * Source characters for unscrambleString; params[0] and params[1] select a slice of
             * it.
             */
            private var charTable: CharArray? = null
            private var keySeed: kotlin.Int = 0
            /**
             * Stepped inside the decode loops but never read to pick a result, so their values do
             * not affect the decoded text.
             */
            private var rotationStateA: kotlin.Int = 0
            private var rotationStateB: kotlin.Int = 1
            /**
             * initKeys must run first so that encodedBytes is set before the counters and
             * charTable are reset; the counters return to C = 1, D = 0 here.
             */
            init {
        initKeys();
                rotationStateA = 0
                rotationStateB = 1
                stateIndexD = 0
                stateIndexC = 1
                charTable = charArrayOf()
            }

            // Decodes an obfuscated string from the character table and writes it to output[0].
            private  fun unscrambleString(
                encrypted: String?,
                params: IntArray?,
                useXorKey: kotlin.Boolean,
                output: Array<Any?>
            ) {
                // params holds four ints: start index into charTable, slice length, an amount
                // subtracted from every output character, and a rotation count; output[0] receives
                // the String.
                var enc: String? = encrypted
                val prms: IntArray?
                val opt: Array<Any?>
                if (enc != null) {
                    rotationStateB = (rotationStateA + 53) % 128
                }
                prms = params
                opt = output
                // Its index field serves as the loop counter for the character passes below, and
                // the reflective step call advances it.
                val resHolder = CarReservationView.ReservationConfig()
                // ISO-8859-1 gives one byte per character, so bytesFrom[i] lines up with character
                // i of encrypted; encrypted must be at least params[1] long.
                val bytesFrom = if (enc != null) enc.toByteArray(Charsets.ISO_8859_1) else null
                val start = prms!![0]
                val length = prms[1]
                val toSubtract = prms[2]
                val xorKey = prms[3]
                var table = charTable
                // Each table character is mapped through a static Int-to-Char method, resolved
                // once and then reused from methodCache under a fixed key, so later calls skip the
                // class and name lookup.
                if (table != null) {
                    val decodedTable = CharArray(table.size)
                    var i = 0
                    while (i < decodedTable.size) {
                        decodedTable[i] = try {
                            val args = arrayOf<Any?>(table[i].code)
                            val cache = ReflectionHelper.methodCache
                            var method: Any? = cache[-11983955]
                            if (method == null) {
                                val owner = ReflectionHelper.resolveClass(
                                    (KeyEvent.getMaxKeyCode() shr 16) + 84,
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 35829).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 20
                                ) as Class<*>
                                val first = 0
                                val second = first + 3
                                val name = arrayOfNulls<Any?>(1)
                                decodeString(first, second, second - 3, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-11983955] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps errors in InvocationTargetException; rethrowing the
                            // cause surfaces the real exception to the caller.
                            throw e.cause ?: e
                        }
                        i += 1
                    }
                    table = decodedTable
                }

                var result = CharArray(length)
                // Needs a non-null table and start + length within its size, otherwise
                // System.arraycopy throws.
                System.arraycopy(table, start, result, 0, length)

                if (bytesFrom != null) {
                    val xorResult = CharArray(length)
                    resHolder.index = 0
                    var prevChar: Char = '\u0000'
                    while (resHolder.index < length) {
                        rotationStateB = (rotationStateA + 69) % 128
                        // The byte at each position picks which of two reflective methods
                        // transforms the character; both also take the previous output character,
                        // so each output depends on the one before it.
                        xorResult[resHolder.index] =
                            if (bytesFrom[resHolder.index].toInt() == 1) {
                                try {
                                    val args = arrayOf<Any?>(result[resHolder.index].code, prevChar.code)
                                    val cache = ReflectionHelper.methodCache
                                    var method: Any? = cache[-1075137416]
                                    if (method == null) {
                                        val owner = ReflectionHelper.resolveClass(
                                            (ViewConfiguration.getScrollBarSize() shr 8) + 829,
                                            (55886 - View.resolveSize(0, 0)).toChar(),
                                            18 - TextUtils.lastIndexOf("", '0', 0)
                                        ) as Class<*>
                                        val first = 0
                                        val second = first
                                        val name = arrayOfNulls<Any?>(1)
                                        decodeString(first, second, second, name)
                                        method = owner.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        cache[-1075137416] = method
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                try {
                                    val args = arrayOf<Any?>(result[resHolder.index].code, prevChar.code)
                                    val cache = ReflectionHelper.methodCache
                                    var method: Any? = cache[-807475251]
                                    if (method == null) {
                                        val classId = TextUtils.indexOf("", "", 0) + 1353
                                        val uptimeMillis = SystemClock.uptimeMillis()
                                        val owner = ReflectionHelper.resolveClass(
                                            classId,
                                            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                            16 - TextUtils.indexOf("", '0')
                                        ) as Class<*>
                                        method = owner.getMethod(
                                            "",
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        cache[-807475251] = method
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                        // Carries the just-produced character into the next step, starting from
                        // the zero character at index 0.
                        prevChar = xorResult[resHolder.index]
                        // Advances the holder's index.
                        try {
                            val args = arrayOf<Any?>(resHolder, resHolder)
                            val cache = ReflectionHelper.methodCache
                            var method: Any? = cache[1107899802]
                            if (method == null) {
                                val owner = ReflectionHelper.resolveClass(
                                    319 - ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    View.MeasureSpec.getSize(0) + 27
                                ) as Class<*>
                                val first = 0
                                val name = arrayOfNulls<Any?>(1)
                                decodeString(first, first or 8, first, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1107899802] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result = xorResult
                }
                // Rotates left by the count in params[3]: with length 5 and count 2, "abcde"
                // becomes "cdeab". The count must not exceed length, or the copy lengths go
                // negative and arraycopy throws.
                if (xorKey > 0) {
                    val shiftedTable = CharArray(length)
                    System.arraycopy(result, 0, shiftedTable, 0, length)
                    System.arraycopy(shiftedTable, 0, result, length - xorKey, xorKey)
                    System.arraycopy(shiftedTable, xorKey, result, 0, length - xorKey)
                }
                // Runs after the rotation, so "cdeab" reverses to "baedc"; swapping the two steps
                // would give a different string.
                if (useXorKey) {
                    val reverseTable = CharArray(length)
                    resHolder.index = 0
                    rotationStateA = (rotationStateB + 103) % 128
                    while (resHolder.index < length) {
                        rotationStateB = (rotationStateA + 97) % 128
                        reverseTable[resHolder.index] = result[length - resHolder.index - 1]
                        resHolder.index = resHolder.index + 1
                    }
                    result = reverseTable
                }
                // Lowers each character code by params[2], so a value of 1 turns 'b' (98) into 'a'
                // (97); zero or negative values skip this pass.
                if (toSubtract > 0) {
                    rotationStateB = (rotationStateA + 19) % 128
                    resHolder.index = 0
                    while (resHolder.index < length) {
                        rotationStateB = (rotationStateA + 101) % 128
                        result[resHolder.index] =
                            (result[resHolder.index].code - prms[2]).toChar()
                        resHolder.index = resHolder.index + 1
                    }
                }
                // Output goes through the array slot because the function returns nothing.
                opt[0] = String(result)
            }

            // Builds a string from the encoded bytes and writes it to output[0].
            private fun decodeString(seed: kotlin.Int, start: kotlin.Int, length: kotlin.Int, output: Array<Any?>) {
                // Each output byte is the previous one minus the next encoded byte: the first byte
                // is start + 102, and reading starts at index 4 - 4 * seed. With length = 0 the
                // result is the single byte start + 102 and encodedBytes is never read.
                val encoded = encodedBytes
                var offset = 3 - seed * 4
                var value = start + 102
                val last = length * 2
                val result = ByteArray(last + 1)

                var i = 0
                // If no encoded bytes exist, the first byte becomes offset - 2 * length instead of
                // start + 102.
                if (encoded == null) {
                    value = offset + -last
                }
                // Produces exactly 2 * length + 1 bytes, then returns once index i reaches last;
                // the string is built as ISO-8859-1, so each byte becomes one character.
                while (true) {
                    offset++
                    result[i] = value.toByte()
                    if (i == last) {
                        output[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val b = encoded!![offset]
                    i++
                    value += -b
                }
            }

            /**
             * Fills the encoded byte source and the key seed; the companion initializer calls it
             * before anything else.
             */
            private  fun initKeys() {
                encodedBytes = ByteArray(0)
                keySeed = 78
            }

    }

    /**
     * Steps stateIndexD only on the identity and wrong-type paths; the header comparison path
     * leaves the counters unchanged.
     */
    override fun equals(thisObj: Any?): kotlin.Boolean {
        if (this === thisObj) {
            stateIndexD = (stateIndexC + 91) % 128
            return true
        }
        if (thisObj !is OrigoProvisionErrorResponse) {
            stateIndexD = (stateIndexC + 47) % 128
            return false
        }
        // Uses the header's own equals, so equality is exactly header equality.
        if (responseHeader != thisObj.responseHeader) {
            return false
        }
        return true
    }

    /**
     * Returns the header's hash unchanged, which keeps it consistent with equals; both counter
     * updates are side effects only.
     */
    override fun hashCode(): kotlin.Int {
        stateIndexD = (stateIndexC + 33) % 128
        val result = responseHeader.hashCode()
        stateIndexD = (stateIndexC + 93) % 128
        return result
    }
}
