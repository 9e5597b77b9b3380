/*
 * Callback with one hook, onReady, which other code calls to signal readiness.
 */
package app.door

interface BleCallback {
    fun onReady()
}
