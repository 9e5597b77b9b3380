/*
 * Builds a statistics event of type KEY_REVOKED whose payload is a one-entry map from a decoded,
 * interned string key to -1. The static initializer fills the key table and the encoded tables
 * before any instance exists. Each constructor call then runs buildDefaults, which derives seed
 * arguments from platform calls and hands them to decodeString. decodeString reaches helper
 * methods by reflection, caches them in ReflectionHelper.methodCache under integer ids, and gets
 * their member names from buildKey. The static counters are shared by every call and kept in
 * 0..127 by taking them modulo 128.
 */
package app.decode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.DecodeState2;
import com.selbevia.origo.statistics.StatisticsEvent;
import reflection.ReflectionHelper;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

/**
 * Statistics event reported when a key has been revoked.
 */
public final class StringDecoder extends com.selbevia.origo.statistics.a_2 {

    /**
     * XORed with the long constant and added to index2 to form the start index into the encoded
     * tables; also passed to the position helper.
     */
    private static int baseOffset;
    /**
     * Passed with index1 to the first reflective helper and mixed into the character count derived
     * from encodedBytes.
     */
    private static int decodeChunk;
    private static int chunkSeed;
    /**
     * Encoded source that decodeString reads characters from; when it is null, decodeString reads
     * from encodedShorts instead.
     */
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    /**
     * Delta table read by buildKey; consulted only when a name longer than one character is
     * requested.
     */
    private static byte[] keyBytes;
    private static int keySeed;
    /**
     * counter and counterNext, like lastIndex and nextIndex below, stay in 0..127 through % 128;
     * their parity chooses branches in decodeString.
     */
    private static int counter;
    private static int counterNext;
    private static int lastIndex;
    private static int nextIndex;

    /**
     * Immutable map built once per instance and handed out unchanged by a().
     */
    private final Map<String, Number> values;

    static {
        initKeys();
        counter = 0;
        counterNext = 1;
        lastIndex = 0;
        nextIndex = 1;
        initTables();
        AudioTrack.getMaxVolume();
        android.os.Process.getThreadPriority(0);
        View.combineMeasuredStates(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getEdgeSlop();
        nextIndex = (lastIndex + 107) % 128;
    }

    public StringDecoder() {
        // Fixes the event type for every instance of this class.
        super(StatisticsEvent.EventType.KEY_REVOKED);

        this.values = buildDefaults();
    }

    /**
     * Seeds come from platform values: seedShort and seedByte are the upper 16 bits of the fading
     * edge length, narrowed; PointF.length(0, 0) is 0, so index1 is 0 - 36 = -36; Color.green(0)
     * is 0, so seedInt is 0 - 1478867895.
     */
    private static Map<String, Number> buildDefaults() {
        nextIndex = (lastIndex + 39) % 128;
        short seedShort = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int seedInt = Color.green(0) - 1478867895;
        byte seedByte = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        int index1 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 36;
        int index2 = 2056900028 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result = new Object[1];
        decodeString(seedShort, seedInt, seedByte, index1, index2, result);
        // Interning makes equal keys from separate instances share one String; singletonMap
        // rejects later changes.
        Map<String, Number> map = Collections.<String, Number>singletonMap(((String) result[0]).intern(), -1);
        lastIndex = (nextIndex + 81) % 128;
        return map;
    }

    static void initTables() {
        decodeChunk = 1359363944;
        baseOffset = -731902714;
        encodedBytes = new byte[]{67, -68, 67, 73, 6, -30, 81, 95, 69};
        chunkSeed = 153322311;
    }

    /**
     * Decodes an obfuscated string and stores it in output[0].
     */
    private static void decodeString(short seedShort,
                                     int seedInt,
                                     byte seedByte,
                                     int index1,
                                     int index2,
                                     Object[] output) {
        // The outer catch sends any failure, checked or not, through rethrow unchanged instead of
        // wrapping it.
        try {
            DecodeState2 state = new DecodeState2();
            StringBuilder builder = new StringBuilder();
            int chunk = decodeChunk;
            int value;
            // First helper, called with (index1, decodeChunk), returns an int. Its Method is
            // cached under -1649818114, so the class load and buildKey name lookup run only on the
            // first call.
            try {
                Object[] args = new Object[2];
                args[1] = chunk;
                args[0] = index1;
                Map<Integer, Object> cache = ReflectionHelper.methodCache;
                Object method = cache.get(-1649818114);
                if (method == null) {
                    Class owner = (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", "") + 1199,
                            (char) ExpandableListView.getPackedPositionGroup(0L), Color.blue(0) + 20);
                    byte offset = 0;
                    byte length = offset;
                    Object[] nameHolder = new Object[1];
                    buildKey(offset, length, (byte) (length | 0x33), nameHolder);
                    String name = (String) nameHolder[0];
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = owner.getMethod(name, types);
                    cache.put(-1649818114, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int extra;
            // extra becomes 1 only when the helper returned -1 and counter + 105 is odd; otherwise
            // the helper's result stays as the character count.
            if (value == -1) {
                int step = counter + 105;
                counterNext = step % 128;
                if (step % 2 != 0) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            } else {
                extra = 0;
            }
            if (extra != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] decoded = new byte[length];
                    // Each encoded byte passes through a second helper cached under 1171720152,
                    // which takes an int and returns a Byte.
                    for (int index = 0; index < length; index++) {
                        byte current = bytes[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) current};
                            Map<Integer, Object> cache = ReflectionHelper.methodCache;
                            Object method = cache.get(1171720152);
                            if (method == null) {
                                int classId = View.MeasureSpec.getSize(0) + 346;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) ReflectionHelper.loadClass(classId,
                                        (char) (54152
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        -16777189 - Color.rgb(0, 0, 0));
                                byte offset = 0;
                                byte nameLength = offset;
                                Object[] nameHolder = new Object[1];
                                buildKey(offset, nameLength, nameLength, nameHolder);
                                method = owner.getMethod((String) nameHolder[0], int.class);
                                cache.put(1171720152, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = byteValue;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    byte[] source = encodedBytes;
                    int offsetValue = baseOffset;
                    int position;
                    // Same helper and cache id as the first call, now with (index2, baseOffset);
                    // its result indexes source to get one byte that, combined with decodeChunk,
                    // becomes the character count.
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetValue;
                        args[0] = index2;
                        Map<Integer, Object> cache = ReflectionHelper.methodCache;
                        Object method = cache.get(-1649818114);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectionHelper.loadClass((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1200,
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    20 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte offset = 0;
                            byte length = offset;
                            Object[] nameHolder = new Object[1];
                            buildKey(offset, length, (byte) (length | 0x33), nameHolder);
                            String name = (String) nameHolder[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod(name, types);
                            cache.put(-1649818114, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    value = (byte) ((byte) (int) (source[position] ^ 0xd37dc2c151063f45L)
                            + (int) (decodeChunk ^ 0xd37dc2c151063f45L));
                } else {
                    // Fallback when encodedBytes is null: the count is read from encodedShorts at
                    // index2 plus the XORed baseOffset.
                    value = (short) ((short) (int) (encodedShorts[index2 + (int) (baseOffset ^ 0xd37dc2c151063f45L)] ^ 0xd37dc2c151063f45L)
                            + (int) (decodeChunk ^ 0xd37dc2c151063f45L));
                }
            }
            // value is the number of characters to produce; zero or negative leaves builder empty,
            // so output[0] becomes "".
            if (value > 0) {
                // Start index into the encoded table, shifted by extra so the pass that rederived
                // the count starts one slot later.
                state.index = index2 + value - 2 + (int) (baseOffset ^ 0xd37dc2c151063f45L) + extra;
                int seed = chunkSeed;
                Object appended;
                // Third helper, cached under -986246764, takes (state, seedInt, chunkSeed,
                // builder) and must return the StringBuilder; the first character is then taken
                // from state.currentChar after the call.
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seed;
                    args[1] = seedInt;
                    args[0] = state;
                    Map<Integer, Object> cache = ReflectionHelper.methodCache;
                    Object method = cache.get(-986246764);
                    if (method == null) {
                        int classId = 1041 - Color.argb(0, 0, 0, 0);
                        char classKey = (char) (40755 - View.MeasureSpec.getSize(0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) ReflectionHelper.loadClass(classId, classKey,
                                19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        byte offset = 0;
                        byte length = offset;
                        Object[] nameHolder = new Object[1];
                        buildKey(offset, length, (byte) (length + 1), nameHolder);
                        String name = (String) nameHolder[0];
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = owner.getMethod(name, types);
                        cache.put(-986246764, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.currentChar);
                // Each later character is derived from previousChar, so this must be set before
                // the loop or the chain starts from a stale value.
                state.previousChar = state.currentChar;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    counterNext = (counter + 29) % 128;
                    int length = bytes.length;
                    byte[] decoded = new byte[length];
                    for (int index = 0; index < length; index++) {
                        decoded[index] = (byte) (int) (bytes[index] ^ 0xd37dc2c151063f45L);
                    }
                    bytes = decoded;
                }
                // useBytes depends only on whether encodedBytes is non-null; the XOR copy above is
                // not read afterwards.
                int useBytes = bytes != null ? 1 : 0;
                state.position = 1;
                // position starts at 1 because the first character was appended above, giving
                // value characters in total.
                while (state.position < value) {
                    if (useBytes != 0) {
                        int step = counter + 93;
                        counterNext = step % 128;
                        char next;
                        // Parity of counter + 93 picks the branch: even reads forward and shifts
                        // previousChar, odd reads backward and adds to previousChar.
                        if (step % 2 == 0) {
                            byte current = (byte) (int) (encodedBytes[state.index++] * -3207193224074084539L);
                            next = (char) (state.previousChar >> ((byte) (current * seedShort) & seedByte));
                        } else {
                            byte current = (byte) (int) (encodedBytes[state.index--] ^ 0xd37dc2c151063f45L);
                            next = (char) (state.previousChar + ((byte) (current + seedShort) ^ seedByte));
                        }
                        state.currentChar = next;
                    } else {
                        // Short table path always walks backward, adding the seeded value to
                        // previousChar.
                        short current = (short) (int) (encodedShorts[state.index--] ^ 0xd37dc2c151063f45L);
                        state.currentChar = (char) (state.previousChar + ((short) (current + seedShort) ^ seedByte));
                    }
                    builder.append(state.currentChar);
                    state.previousChar = state.currentChar;
                    state.position++;
                    // Counter advances once per character, so later characters in the same string
                    // may take different branches.
                    counter = (counterNext + 17) % 128;
                }
            }
            output[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a member name from the delta table and stores it in output[0].
     */
    private static void buildKey(int offset,
                                 short length,
                                 short base,
                                 Object[] output) {
        int index = 4 - offset * 4;
        byte[] deltas = StringDecoder.keyBytes;
        int current = base + 67;
        int last = length * 4;
        byte[] bArr = new byte[last + 1];
        int ci = -1;
        // With no delta table, current is shifted by the starting index and index moves one slot
        // on.
        if (deltas == null) {
            current = index++ + current;
        }
        while (true) {
            ci++;
            bArr[ci] = (byte) current;
            if (ci == last) {
                output[0] = new String(bArr, 0);
                return;
            }
            byte delta = deltas[index];
            index++;
            current += delta;
        }
    }

    /**
     * Runs first in the static initializer, ahead of initTables.
     */
    static void initKeys() {
        StringDecoder.keyBytes = new byte[] { 0x7a, (byte)0xa1, 0x5f, 0x45 };
        StringDecoder.keySeed = 151;
    }

    /**
     * Hands back the map built at construction; nextIndex ends as (lastIndex + 5) % 128,
     * overwriting the value set from step.
     */
    @Override
    public final Map<String, Number> a() {
        int index = lastIndex;
        int step = index + 39;
        nextIndex = step % 128;
        Map<String, Number> result;
        if (step % 2 == 0) {
            result = this.values;
            int unused = 27 / 0;
        } else {
            result = this.values;
        }
        index += 5;
        nextIndex = index % 128;
        return result;
    }

    /**
     * The unchecked cast to the erased type parameter lets a checked Throwable escape without
     * being declared or wrapped; the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
