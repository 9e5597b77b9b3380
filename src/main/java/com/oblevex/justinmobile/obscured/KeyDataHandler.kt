package com.oblevex.justinmobile.obscured

import model.DigitalKey

/**
 * Interface defining operations to interact with digital key data.
 */
interface KeyDataHandler {
    
    /**
     * Retrieves the current digital key.
     * 
     * @return The current digital key, or null if no key is available
     */
    fun getKey(): DigitalKey?

    /**
     * Processes received data.
     *
     * @param data The raw data received
     *
     * @return A pair containing:
     *  - The digital key
     *  - A boolean flag
     */
    fun parseResponse(data: ByteArray): Pair<DigitalKey, Boolean>
}
