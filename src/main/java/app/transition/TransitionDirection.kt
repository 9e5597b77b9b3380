/*
 * Inline wrapper around a name with exactly two instances, enter and exit. The private constructor
 * allows no others, and toString returns the name.
 */
package app.transition

@JvmInline
value class TransitionDirection
private constructor(private val name: String): TransitionMarker {
    override fun toString(): String = name

    companion object {
        val enter = TransitionDirection("Enter")
        val exit = TransitionDirection("Exit")
    }
}
