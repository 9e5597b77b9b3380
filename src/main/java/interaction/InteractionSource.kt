/*
 * Read-only contract exposing interactions as a Flow for collectors.
 */
package interaction

import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.Flow

@Stable
public interface InteractionSource {
    public val interactions: Flow<Interaction>
}
