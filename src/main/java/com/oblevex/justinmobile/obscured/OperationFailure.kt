package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Encapsulates the logic of an unsuccessful operation
 */
abstract class OperationFailure: BaseResult() {
    /**
     * Gets the error which resulted in this operation failure.
     */
    @JvmField
    public var error: JustinException? = null

    /**
     * An empty companion still lets Kotlin code add companion extensions to OperationFailure.
     */
    companion object {

    }
}
