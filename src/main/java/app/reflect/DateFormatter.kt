/*
 * Builds a date pattern at runtime and formats a Date with it. formatDate asks decodeChars for the
 * pattern. decodeChars walks a slice of the chars table and passes each char through static
 * methods found by reflection, which are cached in ReflectionHelper.cache under fixed integer
 * keys. decodeText supplies those method names from keyBytes. Counters and key bytes live in
 * shared mutable fields with no locking, and the two init blocks must run in the order shown so
 * that keyBytes is filled after its null initializer.
 */
package app.reflect

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoding.runtime.LoopState
import reflection.ReflectionHelper
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.properties.Delegates

object DateFormatter {

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date): String {
        // decodeChars hands back its result through this one-slot array instead of a return value;
        // slot 0 holds the finished String.
        val out = arrayOfNulls<Any>(1)
        decodeChars(
            (59155 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
            ViewConfiguration.getMinimumFlingVelocity() shr 16,
            18 - ExpandableListView.getPackedPositionType(0L),
            out
        )
        val obj = out[0] as String
        // Interning makes equal patterns share one String instance, while SimpleDateFormat is
        // built fresh on each call, so no formatter object is shared between calls.
        val internedObj = obj.intern()
        val simpleDateFormat = SimpleDateFormat(internedObj)
        val formattedDate = simpleDateFormat.format(date)
        // step is only set in init, so next is 1 + 53 = 54 and cursor becomes 54; since 54 is
        // even, the branch below is not taken and the formatted text is returned.
        val next = step + 53
        cursor = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return formattedDate
    }

    /**
     * Passed unchanged as the key argument of the second reflective call for every char; the shown
     * code only reads it.
     */
    private var seed: Long = -8686559205534509681L
    /**
     * decodeChars reads indexes base through base + length - 1, so that range must lie inside
     * these 18 entries or an ArrayIndexOutOfBoundsException is thrown.
     */
    private val chars: CharArray
    /**
     * Delegates.notNull throws IllegalStateException if the property is read before its first
     * assignment, so these counters must be set in init before any use.
     */
    private var cursor: Int by Delegates.notNull()
    private var step: Int by Delegates.notNull()

    init {
        cursor = 0
        step = 1
        chars = charArrayOf(
            '\u16b3', '\ub2f8', '\u5e6c', '\ufa7b', '\u87d6', '\u23d9', '\ucf6c', '\u68a3', '\u34f6',
            '\ud054', '\u7c51', '\u1986', '\ua569', '\u4175', '\ueaa0', '\ub688', '\u5214', '\ufe5f'
        )
    }

    /**
     * Stays null until initKeys runs in the second init block; decodeText reads it and takes a
     * different starting path when it is null.
     */
    private var keyBytes: ByteArray? = null
    private var keyIndex = 0


    private var offset: Int by Delegates.notNull()
    private var phase: Int by Delegates.notNull()

    /**
     * For each of length positions, one reflective call turns the char into a Long code, a second
     * combines that code with its index, seed and start, and a third moves the index. A second
     * pass narrows every Long to a Char, and the resulting text goes to out[0]. With length 0, no
     * reflective call is made.
     */
    private fun decodeChars(start: Char, base: Int, length: Int, out: Array<Any?>) {
        // The loop counter is an object rather than a local Int because the reflective call
        // receives it and changes state.index; both loops end only through that call.
        val state = LoopState()
        val values = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val position = state.index
            phase = (offset + 67) % 128
            val c: Char = chars[base + position]
            val cache: MutableMap<Int, Any> = ReflectionHelper.cache
            val code: Long =
                try {
                    val args = arrayOf<Any?>(c.code)
                    // The Method is looked up once and then cached, so later chars and later calls
                    // skip the class lookup and the name building.
                    var method = cache[-719734517]
                    if (method == null) {
                        val classId = 923 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionHelper.findClass(
                            classId,
                            (elapsedRealtime.compareTo(0L) - 1).toChar(),
                            19 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeText(0, 0, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache[-719734517] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (th: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so rethrowing its cause lets callers see the
                    // original exception type.
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw th
                    }
                }

            val index: Long = state.index.toLong()
            val key: Long = seed
            val decoded: Any? =
                try {
                    // invoke matches these four slots to the parameter types long, long, long, int
                    // set below, so code, index and seed must be Longs and start.code an Int.
                    val params = arrayOfNulls<Any>(4)
                    params[3] = start.code
                    params[2] = key
                    params[1] = index
                    params[0] = code
                    var method: Any? = cache[-1040197129]
                    if (method == null) {
                        val cls = ReflectionHelper.findClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13594).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 17
                        ) as Class<*>
                        val types = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        types[0] = longType
                        types[1] = longType
                        types[2] = longType
                        types[3] = Int::class.javaPrimitiveType
                        method = cls.getMethod("j", *types)
                        cache[-1040197129] = method
                    }
                    (method as Method).invoke(null, *params)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
            // The cast fails with ClassCastException if the invoked method returns anything other
            // than a Long.
            values[position] = decoded as Long

            // advances state.index
            try {
                val args = arrayOf<Any?>(state, state)
                // This is the same cache key as the lookup in the second loop, so whichever loop
                // reaches it first stores the Method that the other reuses.
                var method = cache[-1536256189]
                if (method == null) {
                    val classId = ImageFormat.getBitsPerPixel(0) + 1140
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val cls = ReflectionHelper.findClass(
                        classId,
                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 30530).toChar(),
                        20 - Color.alpha(0)
                    ) as Class<*>
                    // keyIndex is 31 after initKeys, so flag is 1 and shifted is 0, and decodeText
                    // receives y = 0, which gives a one-byte result.
                    val flag = (keyIndex and 1).toByte()
                    val shifted = (flag - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeText(flag, shifted.toShort(), shifted, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache[-1536256189] = method
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
        }
        val decodedChars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val position = state.index
            phase = (offset + 45) % 128
            // toInt().toChar() keeps only the low 16 bits of each Long, so larger values wrap
            // around.
            decodedChars[position] = values[position].toInt()
                .toChar()
            // advances state.index
            try {
                val args = arrayOf<Any?>(state, state)
                val cache: MutableMap<Int, Any> = ReflectionHelper.cache
                var method = cache[-1536256189]
                if (method == null) {
                    val cls = ReflectionHelper.findClass(
                        Color.argb(0, 0, 0, 0) + 1139,
                        (Process.getGidForName("") + 30531).toChar(),
                        20 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>
                    val flag = (keyIndex and 1).toByte()
                    val shifted = (flag - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeText(flag, shifted.toShort(), shifted, nameOut)
                    method = cls.getMethod(
                        nameOut[0] as String,
                        Any::class.java,
                        Any::class.java
                    )
                    cache[-1536256189] = method
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
        }
        val text = String(decodedChars)
        phase = (offset + 7) % 128
        out[0] = text
    }

    /**
     * Builds a string of 1 - 2*y bytes. The first byte comes from x, or from the key position when
     * keyBytes is null. Each later byte adds the next keyBytes entry, starting at index 4 - 4*z,
     * to the running value. With x = 0, y = 0 and z = 0, the array has one byte and the loop
     * returns on its first pass without touching keyBytes.
     */
    private fun decodeText(x: Byte, y: Short, z: Byte, out: Array<Any?>) {
        val key = keyBytes
        val doubled = y * 2
        var value = x * 3 + 100
        var keyPosition = 4 - z * 4
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position = 0
        if (key == null) {
            val previous = keyPosition
            keyPosition++
            value = previous + last
        }
        while (true) {
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // ISO-8859-1 maps each byte to the char with the same unsigned value, so the byte
                // arithmetic above sets the characters directly.
                out[0] = String(bytes, Charset.forName("ISO-8859-1"))
                return
            }
            // When more than one byte is needed, this line reads keyBytes, so keyBytes must be set
            // and keyPosition must stay within its four entries.
            val delta = key!![keyPosition]
            keyPosition++
            value += delta
            position = next
        }
    }

    /**
     * Called from the second init block, after the keyBytes = null initializer has run; reversing
     * that order would leave keyBytes null.
     */
    private fun initKeys() {
        keyBytes = byteArrayOf(
            73, -95, -23, -103
        )
        keyIndex = 31
    }

    /**
     * Runs after every property initializer above it, which is why keyBytes and keyIndex keep the
     * values set here.
     */
    init {
        initKeys()
        offset = 0
        phase = 1
    }
}
