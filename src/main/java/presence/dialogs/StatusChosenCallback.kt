/*
 * Passes a single chosen status id to the implementing listener.
 */
package presence.dialogs

interface StatusChosenCallback {
    fun onStatusChosen(chosenStatusId: Int)
}
