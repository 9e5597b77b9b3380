/*
 * Holds an unlocking mode and a technology version, set through a fluent Builder whose setters
 * return the builder itself and whose defaults are STANDARD_MODE and V1.
 */
package com.oblevex.justinmobile.sdk.common

class UnlockingParams(
    val unlockingMode: UnlockingMode,
    val technologyVersion: TechnologyVersion
) {

    data class Builder(
        private var unlockingMode: UnlockingMode = UnlockingMode.STANDARD_MODE,
        private var technologyVersion: TechnologyVersion = TechnologyVersion.V1
    ) {
        fun unlockingMode(unlockingMode: UnlockingMode) = apply {
            this.unlockingMode = unlockingMode
        }

        fun technologyVersion(technologyVersion: TechnologyVersion) = apply {
            this.technologyVersion = technologyVersion
        }

        /**
         * Each call creates a new UnlockingParams from the builder's current values.
         */
        fun build() = UnlockingParams(unlockingMode, technologyVersion)
    }
}
