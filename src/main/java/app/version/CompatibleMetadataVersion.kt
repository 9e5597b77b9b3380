/*
 * Binary metadata version with its own compatibility rule. Version 1.0 is always rejected. With
 * the latest flag set, the check is delegated to isCompatibleTo against 1.1.15.
 */
package app.version

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class CompatibleMetadataVersion(versionArray: IntArray, private val compatibleWithLatest: Boolean) :
    BinaryVersion(*versionArray) {

    constructor(vararg numbers: Int) : this(numbers, false)

    fun isCompatible(): Boolean {
        if (major == 1 && minor == 0) return false
        return if (compatibleWithLatest) {
            isCompatibleTo(V1_1_15)
        } else {
            // Without the flag any 1.x up to 1.4 passes: for example 1.3.0 passes, while 1.5.0 and
            // 2.0.0 fail.
            major == 1 && minor <= 4
        }
    }

    companion object {
        @JvmField
        val V1_1_15: CompatibleMetadataVersion = CompatibleMetadataVersion(1, 1, 15)

        @JvmField
        val EMPTY: CompatibleMetadataVersion = CompatibleMetadataVersion()
    }
}
