/*
 * Interaction wrapping a single Enter instance, exposed read-only as enter.
 */
package interaction

public class EnterInteraction(
    public val enter: Enter
) : Interaction
