package com.oblevex.justinmobile.obscured

/**
 * Callback that receives a JustinHexResponse through onEvreZa.
 */
interface ProcessBaseCallbacks {
    fun onEvreZa(evreZa: justin.result.JustinHexResponse)
}
