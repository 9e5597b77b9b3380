/*
 * A Compose node contract with a pre-scroll and a main callback for rotary scroll events.
 */
package app.rotary

import androidx.compose.ui.input.rotary.RotaryScrollEvent
import androidx.compose.ui.node.DelegatableNode

interface RotaryScrollHandler : DelegatableNode {
    fun onRotaryScroll(event: RotaryScrollEvent): Boolean
    fun onPreRotaryScroll(event: RotaryScrollEvent): Boolean
}
