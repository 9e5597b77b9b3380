/*
 * Named like the interface; each call returns a new, independent implementation.
 */
package interaction

public fun MutableInteractionSource(): MutableInteractionSource = MutableInteractionSourceImpl()
