/*
 * Maps a Boolean to Compose's ToggleableState and never produces Indeterminate.
 */
package app.ui.toggle

import androidx.compose.ui.state.ToggleableState

object ToggleableStateMapper {

    @JvmStatic
    fun toToggleableState(value: Boolean) =
        if (value) ToggleableState.On else ToggleableState.Off
}
