/*
 * Backs a mutable interaction source with one shared flow that both emit paths write into and
 * collectors read through interactions.
 */
package interaction

import androidx.compose.runtime.Stable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

@Stable
internal class MutableInteractionSourceImpl : MutableInteractionSource {
    /**
     * With no replay, emissions made while nothing collects are lost; 16 extra slots and
     * DROP_OLDEST mean emit never suspends and tryEmit always succeeds.
     */
    private val interactionFlow = MutableSharedFlow<Interaction>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val interactions: MutableSharedFlow<Interaction>
        get() = interactionFlow

    override suspend fun emit(interaction: Interaction) {
        interactionFlow.emit(interaction)
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        return interactionFlow.tryEmit(interaction)
    }
}
