/*
 * Plain BinaryVersion subtype that exposes two constants: version 1.0.3 and an EMPTY version built
 * with no numbers.
 */
package app.version

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class JvmMetadataVersion(vararg numbers: Int) : BinaryVersion(*numbers) {

    companion object {
        @JvmField
        val V1_0_3: JvmMetadataVersion = JvmMetadataVersion(1, 0, 3)

        @JvmField
        val EMPTY: JvmMetadataVersion = JvmMetadataVersion()
    }
}
