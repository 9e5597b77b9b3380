/*
 * Callbacks for an image request's start, error and success, each doing nothing by default.
 */
package app.coil

import coil3.Image

interface RequestTarget {
    fun onStart(placeholder: Image?) {}

    fun onError(error: Image?) {}

    fun onSuccess(result: Image) {}
}
