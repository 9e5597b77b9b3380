/*
 * Extends InteractionSource with a suspending emit and a non-suspending, Boolean-returning
 * tryEmit.
 */
package interaction

import androidx.compose.runtime.Stable

@Stable
public interface MutableInteractionSource : InteractionSource {
    public suspend fun emit(interaction: Interaction)
    public fun tryEmit(interaction: Interaction): Boolean
}
