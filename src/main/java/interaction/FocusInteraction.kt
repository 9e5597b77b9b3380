/*
 * Interaction wrapping a single Focus instance, exposed read-only as focus.
 */
package interaction

public class FocusInteraction(
    public val focus: Focus
) : Interaction
